package com.lw.internalmarkiting.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lw.internalmarkiting.AnimIds;
import com.lw.internalmarkiting.LayoutIds;
import com.lw.internalmarkiting.ViewIds;
import com.lw.internalmarkiting.repository.model.AdItem;

/**
 * A view that shows an ad image with a pop-out and pop-in animation. It is hidden when the
 * image fails to load; used by {@link RandomMenuAdView}.
 */
public class PopAdView extends FrameLayout {

    private ImageView imageView;
    private View rootAd;
    private final Animation popOutAnimation;
    private final Animation popInAnimation;

    /**
     * Default constructor for a {@link PopAdView}.
     *
     * @param context An application context.
     */
    public PopAdView(Context context) {
        this(context, null);
    }

    /**
     * Default constructor for a {@link PopAdView}.
     *
     * @param context An application context.
     * @param attrs An {@link AttributeSet} that may hold resource identifiers.
     */
    public PopAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Default constructor for a {@link PopAdView}.
     *
     * @param context An application context.
     * @param attrs An {@link AttributeSet} that may hold resource identifiers.
     * @param defStyleAttr A default style attribute to be applied during layout.
     */
    public PopAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = FrameLayout.inflate(getContext(), LayoutIds.layout_pop_ad, null);
        addView(rootView);

        this.imageView = (ImageView) rootView.findViewById(ViewIds.imageView);
        // This is the view hidden when the image fails, while the PopAdView itself stays visible.
        this.rootAd = rootView.findViewById(ViewIds.rootAd);

        popOutAnimation = AnimationUtils.loadAnimation(context, AnimIds.pop_out);
        popInAnimation = AnimationUtils.loadAnimation(context, AnimIds.pop_in);
    }

    /**
     * Pop-out plays first and its end starts pop-in. Pop-in starts nothing, so one call gives a
     * single out-then-in cycle.
     */
    private void playAnimations() {
        if(popOutAnimation != null) {
            // Started before the interpolator and listener are set. Both are set synchronously
            // before the first frame, so they still apply.
            startAnimation(popOutAnimation);
            popOutAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            // Setting a listener replaces the previous one, so repeated calls do not stack
            // callbacks.
            popOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    startAnimation(popInAnimation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}
            });
        }

        if(popInAnimation != null) {
            popInAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            popInAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {}

                @Override
                public void onAnimationRepeat(Animation animation) {}
            });
        }
    }

    /**
     * Shows an advertisement item.
     *
     * @param hotApp The advertisement item to be shown.
     */
    public void showAd(AdItem hotApp) {
        // The image result only toggles rootAd's visibility.
        AdImageLoader.load(getContext(), hotApp.getImageUrl(), imageView, new AdImageLoader.LoadListener() {
            @Override
            public void onError() {
                rootAd.setVisibility(GONE);
            }

            @Override
            public void onSuccess() {
                rootAd.setVisibility(VISIBLE);
            }
        });
        // Plays at once, without waiting for the image to arrive, and plays whether or not the
        // load succeeds.
        playAnimations();
    }

}
