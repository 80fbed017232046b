/*
 * Declares an empty public class with no fields or methods.
 */
package com.sg.mivedor.unseen;

public class DataBindingInfo {
}
