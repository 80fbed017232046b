/*
 * Plays one audio source at a time through a shared static MediaPlayer and reports start, progress
 * and finish to a single listener. play stores the uri, start position and listener in static
 * fields. initMediaPlayer then resets the player, sets the source and prepares it asynchronously.
 * Once prepared, playMedia seeks, starts and posts tracker, which reports the position every 50 ms
 * until completion, stop or the next play. Each call to play replaces the previous source and
 * listener.
 */
package com.sg.mivedor.unseen.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;

import com.lw.internalmarkiting.MainApplication;

import timber.log.Timber;

import java.io.File;
import java.io.IOException;

public class SoundManager {

    private static final int    DELAY  = 50;
    private static final int    ONE_SEC    = 1000;
    /**
     * A Handler built without a Looper binds to the looper of the thread that loads the class,
     * normally the main thread. Progress callbacks run on that thread.
     */
    private static final Handler handler   = new Handler();
    private static MediaPlayer  instance;

    private static int       currentProgress;
    private static Uri          uri;
    private static OnMediaListener listener;
    /**
     * Reschedules itself only while a listener is set. Completion, stop and the start of a new
     * play each remove it.
     */
    private static final Runnable tracker = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                final int currentPosition = instance.getCurrentPosition();
                Timber.d("Current progress : %s", currentPosition);
                listener.onProgressChanged(currentPosition);
                handler.postDelayed(this, DELAY);
            }
        }
    };

    /**
     * The listeners are set again on every call, even on a reused player; each call simply
     * replaces the previous ones.
     */
    private static void initMediaPlayer() {
        if (instance == null) {
            instance = new MediaPlayer();
        }

        instance.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(final MediaPlayer mp) {
                handler.removeCallbacks(tracker);
                if (listener != null)
                    listener.onMediaFinished();
            }
        });

        instance.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback begins as soon as asynchronous preparation finishes.
                playMedia();
            }
        });

        // The reused player may be in any state, and setDataSource is only allowed after reset
        // returns it to Idle. The previous tracker stops first, so it polls no reset player.
        handler.removeCallbacks(tracker);
        instance.reset();

        instance.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            instance.setDataSource(MainApplication.getContext(), uri);
        } catch (IOException e) {
            // Nothing to play: the player stays Idle, where prepareAsync would throw.
            e.printStackTrace();
            return;
        }
        instance.prepareAsync();
    }

    public static boolean isPlaying() {
        return instance != null && instance.isPlaying();
    }

    public static void play(final Uri uri, final int currentPosition, final OnMediaListener onMediaListener) {

        SoundManager.uri = uri;
        SoundManager.listener = onMediaListener;
        // The position is in milliseconds, as seekTo expects. For example, 15000 resumes 15 s into
        // the file.
        SoundManager.currentProgress = currentPosition;
        initMediaPlayer();
    }

    public static void play(final File file, final int currentPosition, final OnMediaListener onMediaListener) {
        play(Uri.fromFile(file), currentPosition, onMediaListener);
    }

    private static void playMedia() {
        // If the player is already playing, there is no seek, no started callback and no second
        // tracker.
        if (!instance.isPlaying()) {
            if (listener != null)
                listener.onMediaStarted();

            // The started callback fires before the seek. The first tracker tick is queued on the
            // handler rather than run immediately.
            instance.seekTo(currentProgress);
            handler.post(tracker);

            instance.start();
        }
    }

    /**
     * A player that was never created or is not playing is left alone. Stopping does not call
     * onMediaFinished, which fires only when playback completes. A stopped player is reset by
     * initMediaPlayer before it is reused.
     */
    public static void stop() {

        if (instance == null)
            return;

        if (instance.isPlaying()) {
            handler.removeCallbacks(tracker);
            instance.stop();
        }
    }

    public interface OnMediaListener {
        void onMediaFinished();

        void onMediaStarted();

        void onProgressChanged(int currentPosition);
    }
}
