/*
 * Lets a screen handle a back press itself. MainChatFragment returns what the adapter reports for
 * removing multi-selection.
 */
package com.sg.mivedor.unseen.fragments;

public interface OnBackPressed {

    boolean onBackPressed();

}
