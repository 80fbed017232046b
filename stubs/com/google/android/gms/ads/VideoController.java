// Stand-in for Google Mobile Ads' VideoController (not served): the blank ad has no video, so the
// callbacks are kept and never called.
package com.google.android.gms.ads;

import androidx.annotation.Nullable;

public final class VideoController {
    private VideoLifecycleCallbacks callbacks;

    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(@Nullable VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
