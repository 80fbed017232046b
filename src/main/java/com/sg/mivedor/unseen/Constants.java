/*
 * Holds the WhatsApp package name as a shared constant.
 */
package com.sg.mivedor.unseen;

public class Constants {

    public static final String WHATS_APP = "com.whatsapp";

}
