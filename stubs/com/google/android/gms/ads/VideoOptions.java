// Stand-in for Google Mobile Ads' VideoOptions (not served).
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public final class VideoOptions {
    private VideoOptions() {
    }

    public static final class Builder {
        /**
         * Ignores startMuted, which the real builder keeps.
         */
        @NonNull
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        @NonNull
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
