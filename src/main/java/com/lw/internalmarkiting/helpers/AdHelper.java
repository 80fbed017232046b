package com.lw.internalmarkiting.helpers;

import android.view.View;
import android.view.ViewGroup;

/**
 * Readies the view that is about to show a loaded ad.
 */
public final class AdHelper {
    private AdHelper() {
    }

    /**
     * Makes the container visible; ad views may start hidden until an ad arrives.
     */
    public static void prepareContainer(ViewGroup container) {
        container.setVisibility(View.VISIBLE);
    }
}
