// Stand-in for Google Mobile Ads' MediaContent (not served).
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public interface MediaContent {
    @NonNull
    VideoController getVideoController();
}
