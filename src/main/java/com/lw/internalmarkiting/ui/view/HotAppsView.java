package com.lw.internalmarkiting.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lw.internalmarkiting.AdConfig;
import com.lw.internalmarkiting.LayoutIds;
import com.lw.internalmarkiting.ViewIds;
import com.lw.internalmarkiting.repository.AdRepository;
import com.lw.internalmarkiting.repository.DatabaseAdRepository;
import com.lw.internalmarkiting.util.AdQueries;
import com.lw.internalmarkiting.ui.activities.HotAppsActivity;

/**
 * A menu view that shows the hot apps menu item for the {@link com.lw.internalmarkiting.ui.activities.HotAppsActivity}.
 */
public class HotAppsView extends FrameLayout {

    private AdRepository repository;
    private Context context;
    /**
     * Bound once in the constructor and later written to from the count callbacks.
     */
    final TextView countView;

    /**
     * Creates a new instance of {@link HotAppsView}.
     *
     * @param context An application context.
     */
    public HotAppsView(Context context) {
        this(context, null);
    }

    /**
     * Creates a new instance of {@link HotAppsView}.
     *
     * @param context An application context.
     * @param attrs An {@link AttributeSet} that may contain resource identifier.
     */
    public HotAppsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Creates a new instance of {@link HotAppsView}.
     *
     * @param context An application context.
     * @param attrs An {@link AttributeSet} that may contain resource identifier.
     * @param defStyleAttr A default style attribute to be applied during initialization.
     */
    public HotAppsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        // Inflated without a parent and then added, so the layout root's own layout params are
        // ignored in favour of addView defaults.
        View rootView = FrameLayout.inflate(getContext(), LayoutIds.layout_menu_hot_apps, null);
        addView(rootView);

        countView = (TextView) rootView.findViewById(ViewIds.textViewHotAppCount);
        rootView.setOnClickListener(v -> {
            HotAppsActivity.start(context);
            refreshCount();
        });

        // Visibility follows AdConfig.enableAds here and in refreshCount, which also hides the view
        // when there are no apps.
        setVisibility(AdConfig.enableAds ? VISIBLE : GONE);
    }

    /**
     * Refreshes the count of available apps.
     */
    public void refreshCount() {
        // Created on the first refresh and reused afterwards.
        if(repository == null) {
            repository = new DatabaseAdRepository(context);
        }

        AdQueries.getTotalCount(repository, allApps -> {
            // With zero apps the view hides, but the badge count is still fetched and handed to
            // HotAppsCountCallback.
            if(allApps > 0) {
                AdQueries.getBadgeCount(repository, count-> {
                    setVisibility(AdConfig.enableAds ? VISIBLE : GONE);
                    countView.setText(String.valueOf(count));
                });
            } else {
                setVisibility(GONE);
                AdQueries.getBadgeCount(repository, new HotAppsCountCallback(this));
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Every attach re-reads the count, so the badge is current each time the view returns to a
        // window.
        refreshCount();
    }
}
