// Stand-in for com.amirarcane.lockscreen.andrognito.pinlockview.PinLockListener of the PIN pad
// library (com.amirarcane.lock-screen:lockscreen), which is not served.
package com.amirarcane.lockscreen.andrognito.pinlockview;

public interface PinLockListener {

    void onComplete(String pin);

    void onEmpty();

    void onPinChange(int pinLength, String intermediatePin);
}
