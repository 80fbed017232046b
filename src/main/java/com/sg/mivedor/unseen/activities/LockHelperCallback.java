package com.sg.mivedor.unseen.activities;

/**
 * Defines the callback for a successful login.
 */
@FunctionalInterface
public interface LockHelperCallback {
    /**
     * Called by CheckPasswordHelper once a PIN matches or a new PIN is confirmed.
     */
    void onSuccess();
}
