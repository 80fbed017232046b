/*
 * Gates entry to the app behind a Google Play subscription and keeps premium status as the boolean
 * "premium" in the "PREFERENCES" shared preferences. On creation it connects a BillingClient and
 * queries existing subscriptions; any it finds go through handlePurchases before the user moves on
 * to SplashActivity. The subscribe button launches the Play billing flow for the subscription id
 * from resources, and the result comes back through onPurchasesUpdated, which also passes
 * purchases to handlePurchases and then continues to the splash screen. handlePurchases grants
 * premium only after the purchase signature checks out against the license key, and it
 * acknowledges new purchases; the acknowledgement callback stores the flag and recreates the
 * screen. The try-it button skips buying, showing a preloaded interstitial ad first when one is
 * ready.
 */
package com.sg.mivedor.unseen.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.database.Repository;
import com.sg.mivedor.unseen.utils.Security;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SubscriptionActivity extends Activity implements PurchasesUpdatedListener {

    private Button suscribeButton;
    private TextView tryItButton;
    private InterstitialAd mInterstitialAd;
    private BillingClient billingClient;

    /**
     * Runs when acknowledgePurchase completes. On OK it stores premium and recreates the activity,
     * so onCreate's premium check runs again and forwards the user to SplashActivity. Any other
     * response code leaves the stored flag and the screen as they are.
     */
    AcknowledgePurchaseResponseListener ackPurchase = new AcknowledgePurchaseResponseListener() {
        @Override
        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                SharedPreferences p = getSharedPreferences("PREFERENCES", 0);
                SharedPreferences.Editor e = p.edit();
                e.putBoolean("premium", true);
                e.apply();
                recreate();
            }
        }
    };

    /**
     * Asks Play for the details of the single configured subscription id, but only when the
     * device's Play store reports subscription support. Otherwise the user goes on to the splash
     * screen. The billing flow runs asynchronously, and its outcome arrives in onPurchasesUpdated,
     * not here.
     */
    private void initiatePurchase() {
        List<String> skuList = new ArrayList<>();
        skuList.add(getString(R.string.subscription_id));
        SkuDetailsParams.Builder paramsBuilder = SkuDetailsParams.newBuilder();
        paramsBuilder.setSkusList(skuList).setType("subs");
        BillingResult responseCode = billingClient.isFeatureSupported("subscriptions");
        if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            billingClient.querySkuDetailsAsync(paramsBuilder.build(), new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                        // If no details come back for the id, the user continues to the splash
                        // screen instead of being left on a button that cannot buy anything.
                        if (skuDetailsList != null && skuDetailsList.size() > 0) {
                            for (SkuDetails skuDetail : skuDetailsList) {
                                // The flow is launched only when a returned entry has the
                                // configured id.
                                if (skuDetail.getSku().equals(getString(R.string.subscription_id))) {
                                    BillingFlowParams billingFlowParams =
                                            BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                    billingClient.launchBillingFlow(SubscriptionActivity.this, billingFlowParams);
                                }
                            }
                        } else {
                            startLoadingActivity();
                        }
                    }
                }
            });
        } else {
            startLoadingActivity();
        }
    }

    /**
     * Shared exit path: opens SplashActivity and finishes this screen, so pressing back from the
     * splash screen does not return here.
     */
    private void startLoadingActivity() {
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }

    /**
     * Checks the raw purchase JSON against its Play signature using the license key string
     * resource. An IOException from Security counts as an invalid signature, so premium is not
     * granted.
     */
    private boolean verifyValidSignature(String signedData, String signature) {
        try {
            return Security.verifyPurchase(
                    getString(R.string.license_key), signedData, signature);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Only purchases that include the configured subscription id change anything; other products
     * are skipped. A purchased one with a valid signature stores premium=true at once and is
     * acknowledged if it still needs it. A pending or unspecified one stores premium=false.
     */
    void handlePurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            if (purchase.getProducts().contains(getResources().getString(R.string.subscription_id))
                    && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                SharedPreferences p = getSharedPreferences("PREFERENCES", 0);
                SharedPreferences.Editor e = p.edit();
                // A failed signature check stops the loop, so purchases later in the list are not
                // examined at all.
                if (verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature())) {
                    e.putBoolean("premium", true);
                    e.apply();
                    // Play Billing expects new purchases to be acknowledged; ackPurchase then
                    // stores the flag again and recreates the screen.
                    if (!purchase.isAcknowledged()) {
                        AcknowledgePurchaseParams acknowledgePurchaseParams =
                                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams, ackPurchase);
                    } else if (!getSharedPreferences("PREFERENCES", 0).getBoolean("premium", false)) {
                        e.putBoolean("premium", true);
                        e.apply();
                        recreate();
                    }
                } else {
                    break;
                }
            } else if (purchase.getProducts().contains(getResources().getString(R.string.subscription_id))
                    && purchase.getPurchaseState() == Purchase.PurchaseState.PENDING
                    || purchase.getProducts().contains(getResources().getString(R.string.subscription_id))
                    && purchase.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                SharedPreferences p = getSharedPreferences("PREFERENCES", 0);
                SharedPreferences.Editor e = p.edit();
                e.putBoolean("premium", false);
                e.apply();
            }
        }
    }

    /**
     * Builds the client with this activity as the purchase listener and connects. After a
     * successful setup it queries active subscriptions. If setup fails or the service disconnects,
     * the stored flag stays as it was and the user remains on this screen.
     */
    public void initBillingProcessor() {
        try {
            billingClient = BillingClient.newBuilder(this)
                    .enablePendingPurchases()
                    .setListener(SubscriptionActivity.this)
                    .build();
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        billingClient.queryPurchasesAsync(
                                QueryPurchasesParams.newBuilder().setProductType("subs").build(),
                                new PurchasesResponseListener() {
                                    @Override
                                    public void onQueryPurchasesResponse(
                                            BillingResult billingResult, List<Purchase> purchases) {
                                        // Any returned subscription moves the user past this
                                        // screen after handlePurchases, whatever its state. An
                                        // empty result clears premium and keeps the paywall
                                        // showing.
                                        if (purchases.size() > 0) {
                                            handlePurchases(purchases);
                                            startLoadingActivity();
                                        } else {
                                            SharedPreferences p = getSharedPreferences("PREFERENCES", 0);
                                            SharedPreferences.Editor e = p.edit();
                                            e.putBoolean("premium", false);
                                            e.apply();
                                        }
                                    }
                                });
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before content is set, so the window setup runs ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);

        // A previously stored premium flag sends the user straight to SplashActivity and finishes
        // this screen.
        if (getSharedPreferences("PREFERENCES", 0).getBoolean("premium", false)) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        }

        TextView policyText = findViewById(R.id.policyText);
        policyText.setMovementMethod(LinkMovementMethod.getInstance());
        MobileAds.initialize(this);
        // A single ad request is built here and reused by the interstitial load below.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Starts the billing connection before the subscribe button is wired. If the user taps
        // before it is ready, subscribe() builds a fresh client.
        initBillingProcessor();

        suscribeButton = findViewById(R.id.suscribeButton);
        suscribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                subscribe();
            }
        });

        // mInterstitialAd becomes non-null only after a successful load, and it is set back to
        // null when loading or showing fails. The try-it button relies on this to decide between
        // showing the ad and going straight to the splash screen.
        InterstitialAd.load(this, getString(R.string.admob_interstitial), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        startLoadingActivity();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        mInterstitialAd = null;
                    }

                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });

        tryItButton = findViewById(R.id.tryItButton);
        tryItButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving through this button calls disableFirstRun first, whether or not an ad is
                // shown.
                Repository.INSTANCE.disableFirstRun();
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(SubscriptionActivity.this);
                } else {
                    startLoadingActivity();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Exceptions from ending the connection are only printed, so super.onDestroy always runs.
        try {
            if (billingClient != null)
                billingClient.endConnection();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * A successful update with a non-null list goes through handlePurchases. ITEM_ALREADY_OWNED
     * triggers a fresh query of owned subscriptions instead. Cancellation and other errors are
     * only logged. In every case the user ends on the splash screen.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            handlePurchases(purchases);
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType("subs").build(),
                    new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(
                                BillingResult queryResult, List<Purchase> ownedPurchases) {
                            if (ownedPurchases != null) {
                                handlePurchases(ownedPurchases);
                            }
                            startLoadingActivity();
                        }
                    });
            // Returning here means the splash screen opens only once, from the query callback,
            // after the owned purchases have been handled.
            return;
        } else {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                Log.d("ERROR_BILLING", "Purchase canceled");
            } else {
                Log.d("ERROR_BILLING", "Purchase error");
            }
        }
        startLoadingActivity();
    }

    /**
     * If the client is not ready, a new client replaces the field and the purchase starts once
     * setup succeeds. A failed setup does nothing visible, so the user can tap again.
     */
    public void subscribe() {
        if (billingClient.isReady()) {
            initiatePurchase();
        } else {
            // Reconnect to the billing service before starting the purchase
            billingClient = BillingClient.newBuilder(SubscriptionActivity.this)
                    .enablePendingPurchases()
                    .setListener(SubscriptionActivity.this)
                    .build();
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        initiatePurchase();
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                }
            });
        }
    }

}
