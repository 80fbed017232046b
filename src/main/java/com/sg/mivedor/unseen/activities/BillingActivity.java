/*
 * Abstract activity that ties in-app billing and view binding to the activity lifecycle. onReady
 * binds views and creates the BillingProcessor with a handler whose callbacks show toasts, refresh
 * enableAds and call the subclass's updateUI. onActivityResult offers results to the processor
 * first, and onDestroy releases the processor and unbinds views if they were created. The bp and
 * unbinder getters throw until onReady assigns them, so code using them must run after onReady.
 */
package com.sg.mivedor.unseen.activities;

import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lw.internalmarkiting.MainApplication;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.billing.v3.BillingProcessor;
import com.sg.mivedor.unseen.billing.v3.TransactionDetails;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * Base screen that owns the BillingProcessor and the view binding. It sets MainApplication.enableAds to
 * the opposite of whether PRODUCT_ID is purchased, and subclasses redraw in updateUI.
 */
public abstract class BillingActivity extends BaseActivity {
    /**
     * Holds no members; it exists only as this static instance.
     */
    public static final Companion Companion = new Companion(null);
    public static final String PRODUCT_ID = "com.sg.mivedor.unseen.paid";
    /**
     * Null until onReady; getBp throws while it is unset, but subclasses may also read the field
     * directly.
     */
    protected BillingProcessor bp;
    protected Unbinder unbinder;
    /**
     * Maps view ids to found views; it is created on first lookup and emptied by
     * _$_clearFindViewByIdCache.
     */
    private HashMap _$_findViewCache;

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A null lookup is stored too, but the get above returns null for it again, so that id is
        // searched anew on each call.
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    protected final BillingProcessor getBp() {
        BillingProcessor billingProcessor = this.bp;
        if (billingProcessor != null) {
            return billingProcessor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bp");
        throw null;
    }

    protected final Unbinder getUnbinder() {
        Unbinder unbinder2 = this.unbinder;
        if (unbinder2 != null) {
            return unbinder2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("unbinder");
        throw null;
    }

    /**
     * Results go to the processor first and reach super only when handleActivityResult returns
     * false; a result arriving before onReady throws because bp is unset.
     */
    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        BillingProcessor billingProcessor = this.bp;
        if (billingProcessor != null) {
            if (!billingProcessor.handleActivityResult(i, i2, intent)) {
                super.onActivityResult(i, i2, intent);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bp");
            throw null;
        }
    }

    @Override
    protected void onDestroy() {
        // The null checks let an activity destroyed before onReady skip release and unbind; the
        // processor is released before super.onDestroy runs.
        if (this.bp != null) {
            BillingProcessor billingProcessor = this.bp;
            if (billingProcessor != null) {
                billingProcessor.release();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bp");
                throw null;
            }
        }
        if (this.unbinder != null) {
            Unbinder unbinder2 = this.unbinder;
            if (unbinder2 != null) {
                unbinder2.unbind();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("unbinder");
                throw null;
            }
        }
        super.onDestroy();
    }

    @Override
    public void onReady() {
        // The returned Unbinder is kept so onDestroy can release these bindings.
        Unbinder unbinder = ButterKnife.bind(this.activity);
        Intrinsics.checkExpressionValueIsNotNull(unbinder, "ButterKnife.bind(activity)");
        this.unbinder = unbinder;
        String string = this.context.getString(R.string.license);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.license)");
        // An unavailable service only produces a toast; the processor is still created below.
        if (!BillingProcessor.isIabServiceAvailable(this.context)) {
            showToast("In-app billing service is unavailable, please upgrade Android Market/Play");
        }
        // The handler callbacks fire later; enableAds is also set right after construction, below.
        this.bp = new BillingProcessor(this.context, string, null, new BillingProcessor.IBillingHandler() {
            @Override
            public void onBillingError(int errorCode, Throwable error) {
                BillingActivity.this.showToast("onBillingError: " + errorCode);
            }

            @Override
            public void onBillingInitialized() {
                BillingActivity.this.showToast("onBillingInitialized");
                BillingActivity.this.updateUI();
            }

            @Override
            public void onProductPurchased(String productId, TransactionDetails details) {
                Intrinsics.checkParameterIsNotNull(productId, "productId");
                BillingActivity.this.showToast("onProductPurchased: " + productId);
                // For example, once PRODUCT_ID is owned, isPurchased returns true and enableAds
                // becomes false.
                MainApplication.enableAds = !BillingActivity.this.getBp().isPurchased(PRODUCT_ID);
                BillingActivity.this.updateUI();
            }

            @Override
            public void onPurchaseHistoryRestored() {
                BillingActivity.this.showToast("onPurchaseHistoryRestored");
                // Shows one toast per owned product and per owned subscription before recomputing
                // enableAds.
                for (String product : BillingActivity.this.getBp().listOwnedProducts()) {
                    BillingActivity.this.showToast("Owned Managed Product: " + product);
                }
                for (String subscription : BillingActivity.this.getBp().listOwnedSubscriptions()) {
                    BillingActivity.this.showToast("Owned Subscription: " + subscription);
                }
                MainApplication.enableAds = !BillingActivity.this.getBp().isPurchased(PRODUCT_ID);
                BillingActivity.this.updateUI();
            }
        });
        BillingProcessor billingProcessor = this.bp;
        if (billingProcessor != null) {
            // Sets the flag from the processor's state at creation, without waiting for
            // onBillingInitialized.
            MainApplication.enableAds = !billingProcessor.isPurchased(PRODUCT_ID);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bp");
            throw null;
        }
    }

    /**
     * Rejects a null argument with an exception before storing it.
     */
    protected final void setBp(BillingProcessor billingProcessor) {
        Intrinsics.checkParameterIsNotNull(billingProcessor, "<set-?>");
        this.bp = billingProcessor;
    }

    protected final void setUnbinder(Unbinder unbinder2) {
        Intrinsics.checkParameterIsNotNull(unbinder2, "<set-?>");
        this.unbinder = unbinder2;
    }

    /**
     * Called from onBillingInitialized, onProductPurchased and onPurchaseHistoryRestored to redraw
     * the purchase state.
     */
    public abstract void updateUI();

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
