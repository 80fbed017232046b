/*
 * Shows a countdown of how long ads stay disabled and refreshes once a second. Each tick it reads
 * the remaining time from Repository instead of decrementing a local counter. When that time
 * reaches zero, or when App.disableAdsLifeTime is set at construction, it hides itself with a
 * transition.
 */
package com.sg.mivedor.unseen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.transition.TransitionManager;

import com.sg.mivedor.unseen.App;
import com.sg.mivedor.unseen.database.Repository;

import java.util.Locale;
import java.util.concurrent.TimeUnit;


public class AdsExpireTimeView extends AppCompatTextView {

    public final static int ONE_SEC = 1000;

    /**
     * Reposts itself every second only while time remains. The first non-positive reading hides
     * the view and ends the loop.
     */
    private final Runnable timer = new Runnable() {
        @Override
        public void run() {
            final long millisToExpire = Repository.INSTANCE.getMillisToExpire();

            if (millisToExpire > 0) {
                displayTime(millisToExpire);
                postDelayed(timer, ONE_SEC);
            } else {
                hideView();
            }
        }
    };

    public AdsExpireTimeView(Context context) {
        this(context, null);
    }

    public AdsExpireTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdsExpireTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (App.disableAdsLifeTime)
            hideView();
        else {
            setVisibility(VISIBLE);
            // The first tick runs through the view's message queue rather than inline, so the text
            // is set after construction finishes.
            post(timer);
        }
    }

    private void displayTime(long millis) {
        long days = TimeUnit.MILLISECONDS.toDays(millis);
        // Each unit subtracts the whole larger units. For example, 90,061,000 ms gives 1 day, 1 h,
        // 1 min and 1 s, which shows as "1 days 01:01:01".
        long hours = TimeUnit.MILLISECONDS.toHours(millis) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millis));
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis));
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis));

        setText("Ads disabled for " + format(days, hours, minutes, seconds));
    }

    private String format(long days, long hours, long minutes, long seconds) {
        StringBuilder builder = new StringBuilder();
        if (days > 0) {
            builder.append(String.format(Locale.US, "%d days ", days));
            builder.append(String.format(Locale.US, "%02d:", hours));
            builder.append(String.format(Locale.US, "%02d:", minutes));
            builder.append(String.format(Locale.US, "%02d", seconds));
        } else if (hours > 0) {
            builder.append(String.format(Locale.US, "%02d:", hours));
            builder.append(String.format(Locale.US, "%02d:", minutes));
            builder.append(String.format(Locale.US, "%02d", seconds));
        } else {
            // Below an hour, zero minutes are omitted: 5 s shows "05", while 65 s shows "01:05".
            if (minutes > 0)
                builder.append(String.format(Locale.US, "%02d:", minutes));
            builder.append(String.format(Locale.US, "%02d", seconds));
        }
        return builder.toString();
    }

    private void hideView() {
        ViewParent parent = getParent();
        try {
            // The cast or the transition can throw, for instance if there is no ViewGroup parent.
            // The exception is printed and the view is still set to GONE.
            TransitionManager.beginDelayedTransition((ViewGroup) parent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setVisibility(GONE);
    }

}
