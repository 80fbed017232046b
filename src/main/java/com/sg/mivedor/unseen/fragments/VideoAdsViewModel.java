package com.sg.mivedor.unseen.fragments;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lw.internalmarkiting.MainApplication;
import com.sg.mivedor.unseen.App;
import com.sg.mivedor.unseen.database.Repository;

import java.util.concurrent.TimeUnit;

/**
 * Shared by the remove-ads screens of one activity: how many videos the chosen option needs
 * (1 = 10 minutes, 2 = 3 hours, 3 = 6 hours, 10 = lifetime) and how many have been watched.
 */
public class VideoAdsViewModel extends ViewModel {

    public static final int LIFE_TIME_VIDEOS = 10;

    private final MutableLiveData<Integer> videoAdCount = new MutableLiveData<>();
    private final MutableLiveData<Integer> watchedAds = new MutableLiveData<>(0);

    public LiveData<Integer> getVideoAdCount() {
        return videoAdCount;
    }

    public LiveData<Integer> getWatchedAds() {
        return watchedAds;
    }

    public void setVideoAdCount(int count) {
        videoAdCount.setValue(count);
    }

    public void incrementWatchedAds() {
        Integer watched = watchedAds.getValue();
        watchedAds.setValue(watched == null ? 1 : watched + 1);
    }

    /**
     * Forgets the progress, so the next try starts from zero.
     */
    public void setDefault() {
        watchedAds.setValue(0);
    }

    /**
     * Stores when the ad-free time of the chosen option ends and turns the ad switches off.
     */
    public void setRewardExpireTime() {
        Integer count = videoAdCount.getValue();
        if (count == null) return;
        long now = System.currentTimeMillis();
        long expiry;
        switch (count) {
            case 1:
                expiry = now + TimeUnit.MINUTES.toMillis(10);
                break;
            case 2:
                expiry = now + TimeUnit.HOURS.toMillis(3);
                break;
            case 3:
                expiry = now + TimeUnit.HOURS.toMillis(6);
                break;
            case LIFE_TIME_VIDEOS:
                App.disableAdsLifeTime = true;
                expiry = Long.MAX_VALUE;
                break;
            default:
                return;
        }
        Repository.INSTANCE.setRewardExpireTime(expiry);
        MainApplication.enableAds = false;
    }
}
