/*
 * Shows up to three image ads fetched from a per-account URL, in a frame that stays hidden until
 * an image loads. The constructor runs inflateLayout, which inflates the layout into this view,
 * reads the account attribute, builds the URL, collects the three image views and then calls
 * loadItems. The fetcher delivers items one at a time. Each one is appended to adItems, and
 * showAds then binds every item to the image view at the same index through Picasso. A successful
 * image load makes the whole frame visible, and a click on an image opens that item's ad.
 */
package com.lw.internalmarkiting;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lw.internalmarkiting.repository.model.SmallAdItem;
import com.lw.internalmarkiting.util.SmallAdFetcher;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SmallAdMarketing extends FrameLayout {

    private Context context;
    /**
     * Items in the order they were fetched; the item at index i is shown in adViews.get(i).
     */
    private List<SmallAdItem> adItems;
    private List<ImageView> adViews;
    /**
     * Stays empty if inflateLayout throws before building it, and loadItems still runs with that
     * value.
     */
    private String adUrl = "";
    private ViewGroup container;

    public SmallAdMarketing(Context context) {
        this(context, null);
    }

    public SmallAdMarketing(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmallAdMarketing(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        adItems = new ArrayList<>();
        adViews = new ArrayList<>();
        // Used both as the inflate root and as the view whose visibility the image callbacks
        // toggle.
        container = this;

        inflateLayout(attrs);
    }

    private String buildAdUrl(int accountNumber) {
        // Formats the string resource with the package name, the account number and the device
        // language code, for example "en".
        return context.getResources().getString(StringIds.SmallAdUrl, context.getPackageName(), accountNumber, Locale.getDefault().getLanguage());
    }

    private void loadItems() {
        SmallAdFetcher.fetchSmallAds(context, adUrl, item -> {
            adItems.add(item);
            // Binds all items gathered so far, not just the new one, so earlier images load again
            // on each delivery.
            showAds();
        });
    }

    private void showAds() {
        try {
            for (int i = 0; i < adItems.size(); ++i) {
                final SmallAdItem item = adItems.get(i);
                final ImageView imageView = adViews.get(i);
                Picasso.get().load(item.getImageUrl()).into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        // One successful image is enough to reveal the whole frame.
                        container.setVisibility(VISIBLE);
                        imageView.setVisibility(VISIBLE);
                    }

                    @Override
                    public void onError(Exception e) {
                        imageView.setVisibility(GONE);
                    }
                });
                imageView.setOnClickListener(v -> onAdClicked(item));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onAdClicked(SmallAdItem item) {
        AdActions.openAd(context, item.getPackageName(), item.getAdId(), 4);
    }

    void inflateLayout(AttributeSet attrs) {
        try {
            // Inflating with a root attaches the layout and returns that root, which is this view,
            // so the cast holds.
            SmallAdMarketing adLayout = (SmallAdMarketing) LayoutInflater.from(context).inflate(LayoutIds.layout_small_ad, container);

            TypedArray styledAttrs = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.SmallAdMarketing, 0, 0);
            // Falls back to account 1 when the attribute is absent.
            int accountNumber = styledAttrs.getInt(StyleableIds.SmallAdMarketing_account_name, 1);
            styledAttrs.recycle();

            // hide account info from small ad
            ((TextView) adLayout.findViewById(ViewIds.tvAccountInfo)).setVisibility(GONE);

            adUrl = buildAdUrl(accountNumber);
            adViews.add((ImageView) adLayout.findViewById(ViewIds.ad1));
            adViews.add((ImageView) adLayout.findViewById(ViewIds.ad2));
            adViews.add((ImageView) adLayout.findViewById(ViewIds.ad3));

            // start with gone state
            container.setVisibility(GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs even if the try block above threw.
        loadItems();
    }
}
