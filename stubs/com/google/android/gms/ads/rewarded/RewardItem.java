// Stand-in for Google Mobile Ads' RewardItem (not served): the blank ad's reward, one unit.
package com.google.android.gms.ads.rewarded;

import androidx.annotation.NonNull;

public interface RewardItem {
    default int getAmount() {
        return 1;
    }

    @NonNull
    default String getType() {
        return "";
    }
}
