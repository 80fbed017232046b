package com.lw.internalmarkiting.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lw.internalmarkiting.AnimIds;

/**
 * An image view that endlessly alternates a zoom-in and a zoom-out animation.
 * The animation is started right in the constructor.
 */
public class AnimatingAdView extends androidx.appcompat.widget.AppCompatImageView {

    /**
     * Simply a constructor for an {@link AnimatingAdView}.
     *
     * @param context An application context.
     */
    public AnimatingAdView(Context context) {
        this(context, null);
    }

    /**
     * Simply a constructor for an {@link AnimatingAdView}.
     *
     * @param context An application context.
     * @param attrs An {@link AttributeSet} that may hold resource identifiers.
     */
    public AnimatingAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Simply a constructor for an {@link AnimatingAdView}.
     *
     * @param context An application context.
     * @param attrs An {@link AttributeSet} that may hold resource identifiers.
     * @param defStyleAttr A default style attribute to be applied during layout.
     */
    public AnimatingAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Animation animZoomIn = AnimationUtils.loadAnimation(context, AnimIds.zoomin);

        // zoom out
        final Animation animZoomOut = AnimationUtils.loadAnimation(context, AnimIds.zoom_out);

        // Started before the listeners are attached. The constructor finishes before any frame is
        // drawn, so no end event is missed.
        startAnimation(animZoomIn);

        // The end of either animation starts the other, so the two alternate for as long as the
        // view keeps playing them.
        animZoomIn.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationRepeat(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                startAnimation(animZoomOut);
            }
        });

        animZoomOut.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                startAnimation(animZoomIn);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
