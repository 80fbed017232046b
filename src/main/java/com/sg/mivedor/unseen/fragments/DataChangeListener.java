/*
 * Callback with one no-argument notice that some data has changed.
 */
package com.sg.mivedor.unseen.fragments;

public interface DataChangeListener {
    void onDataChange();
}
