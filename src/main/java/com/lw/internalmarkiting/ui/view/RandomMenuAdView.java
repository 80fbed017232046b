package com.lw.internalmarkiting.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lw.internalmarkiting.LayoutIds;
import com.lw.internalmarkiting.ViewIds;
import com.lw.internalmarkiting.repository.AdRepository;
import com.lw.internalmarkiting.repository.DatabaseAdRepository;
import com.lw.internalmarkiting.util.AdQueries;
import com.lw.internalmarkiting.tracking.click.AdClickTracker;

/**
 * A menu item view that shows an random advertisement item in the menu.
 */
public class RandomMenuAdView extends FrameLayout {

    private View adContainer;
    private AdRepository repository;
    private PopAdView popAdView;
    private TextView appNameView;
    private Context context;

    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // Created on the first run and reused afterwards.
            if(repository == null) {
                repository = new DatabaseAdRepository(context);
            }

            AdQueries.getRandomApp(repository, hotApp -> {
                // Visibility is only set here, so the container keeps its layout visibility until
                // an app is delivered.
                adContainer.setVisibility(VISIBLE);
                popAdView.showAd(hotApp);
                appNameView.setText(hotApp.getAppName());

                // Replaced on every refresh, so a click always targets the app currently shown.
                adContainer.setOnClickListener(v -> AdClickTracker.handleClick(context, repository, hotApp));
            });
        }
    };

    /**
     * Initializes an new instance of {@link RandomMenuAdView}.
     *
     * @param context An application context.
     */
    public RandomMenuAdView(Context context) {
        this(context, null);
    }

    /**
     * Initializes an new instance of {@link RandomMenuAdView}.
     *
     * @param context An application context.
     * @param attrs An {@link AttributeSet} that may hold resource identifiers.
     */
    public RandomMenuAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Initializes an new instance of {@link RandomMenuAdView}.
     *
     * @param context An application context.
     * @param attrs An {@link AttributeSet} that may hold resource identifiers.
     * @param defStyleAttr A default style attribute to be applied during layout.
     */
    public RandomMenuAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View rootView = FrameLayout.inflate(getContext(), LayoutIds.layout_menu_random_ad, null);
        addView(rootView);
        this.context = context;
        adContainer = rootView.findViewById(ViewIds.adContainer);
        popAdView = (PopAdView) rootView.findViewById(ViewIds.popAdView);
        appNameView = (TextView) rootView.findViewById(ViewIds.textViewAppName);
    }

    /**
     * Loads a new advertisement item.
     */
    public void refresh() {
        // Posted to the view's queue, so the query starts after the current attach or layout pass
        // finishes.
        post(refreshTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach loads a new random app.
        refresh();
    }
}
