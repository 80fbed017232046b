/*
 * Lists the latest message of each stored chat for one fixed package name, lets the user
 * multi-select chats and delete them, and puts opening most chats behind a subscription.
 * onCreateView inflates the layout and then calls init. init wires the clear button and the
 * recycler with its adapter, reads the premium flag from SharedPreferences, connects the billing
 * client, observes the live chat names and sets up the subscribe pop-up. lastChatMessageList is
 * shared with the adapter and is only changed on the main thread after a background load. Purchase
 * lists from the startup query and from onPurchasesUpdated go through handlePurchases. That method
 * and the acknowledgement listener write the premium flag and recreate the activity when premium
 * is newly granted.
 */
package com.sg.mivedor.unseen.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.sg.mivedor.unseen.Common;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.activities.ChatActivity;
import com.sg.mivedor.unseen.activities.MainActivity;
import com.sg.mivedor.unseen.adapters.MainChatAdapter;
import com.sg.mivedor.unseen.database.Repository;
import com.sg.mivedor.unseen.models.ChatModel;
import com.sg.mivedor.unseen.utils.Security;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public class MainChatFragment extends Fragment implements MainChatAdapter.OnItemClick, OnBackPressed, PurchasesUpdatedListener {

    private RelativeLayout layoutNotFound;
    /**
     * Subscribe pop-up, assigned in suscribeDialog. onItemClicked shows it when a non-premium user
     * taps a chat whose isFromUnseenTeam is false.
     */
    RelativeLayout layoutPopUp;
    /**
     * Read once in init, so a later write to the stored flag reaches this field only when the
     * fragment is built again, as after the recreate calls below.
     */
    private boolean premium;
    private Context context;
    private View rootView;
    private View clearMessages;
    private TextView tvSuscribeName;
    private Button buttonSuscribe;
    /**
     * The adapter gets this same instance in setUpRecyclerView, so the list is changed in place
     * with clear and addAll, never reassigned.
     */
    private ArrayList<ChatModel> lastChatMessageList;
    private RecyclerView recyclerView;
    private BillingClient billingClient;
    private MainChatAdapter adapter;
    /**
     * The negative button carries the "yes" label and runs deleteSelection. The positive button
     * carries "no" and only dismisses the dialog.
     */
    private final View.OnClickListener clearMessagesClickListener = view -> {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setMessage(R.string.clear_selected_chat_message);
        builder.setTitle(R.string.clear_selected_chat);
        builder.setNegativeButton(R.string.yes, ((dialog, which) -> {
            deleteSelection();
            dialog.dismiss();
        }));
        builder.setPositiveButton(R.string.no, ((dialog, which) -> dialog.dismiss()));
        builder.show();
    };

    public static MainChatFragment newInstance() {
        return new MainChatFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept for the preference, billing and activity-start calls that run later in callbacks.
        context = container.getContext();
        rootView = inflater.inflate(R.layout.fragment_main_chat, container, false);
        layoutNotFound = rootView.findViewById(R.id.not_found_layout);
        // Created before init so that setUpRecyclerView hands this instance to the adapter.
        lastChatMessageList = new ArrayList<>();

        init();
        return rootView;
    }

    @Override
    public boolean onBackPressed() {
        // Returns false while no adapter exists; otherwise returns what the adapter reports.
        return removeMultiSelection();
    }

    /**
     * Shows the empty-state layout when the list is empty, else the list. It runs after the
     * adapter is set and after each load or delete.
     */
    private void checkList() {
        if (lastChatMessageList.size() == 0) {
            layoutNotFound.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            layoutNotFound.setVisibility(View.GONE);
        }
    }

    private void deleteSelection() {
        // The list is null only before onCreateView has run.
        if (lastChatMessageList == null) return;
        // One task over every selected chat; its completion clears the selection once.
        List<ChatModel> selected = new ArrayList<>();
        // The selection is copied on the main thread, so the background task never walks the list
        // the adapter reads.
        for (ChatModel chatModel : lastChatMessageList) {
            if (chatModel != null && chatModel.isSelected()) selected.add(chatModel);
        }
        Observable.<Void>create(emitter -> {
            for (ChatModel chatModel : selected) {
                // Chats are deleted by name. Every row findAll returns for that name is removed,
                // not only the last message shown.
                List<ChatModel> list = Repository.INSTANCE.findAll(chatModel.getName());
                for (int j = 0; j < list.size(); j++) {
                    ChatModel model = list.get(j);
                    Repository.INSTANCE.deleteTrack(model);
                }
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Void>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(Void unused) {

            }

            @Override
            public void onError(Throwable e) {

            }

            // observeOn puts this on the main thread, where the adapter's selection is cleared and
            // the empty state is rechecked.
            @Override
            public void onComplete() {
                Toast.makeText(getContext(), requireContext().getString(R.string.chat_deleted), Toast.LENGTH_SHORT).show();
                adapter.clearMultipleSelection();
                checkList();
            }
        });
    }

    public boolean removeMultiSelection() {
        if (adapter == null) return false;
        return adapter.removeMultiSelection();
    }

    @Override
    public void onMultipleSelectionToggle(boolean enabled) {
        toggleClearButton(enabled);
    }

    private void init() {
        // Any exception here is caught and printed, and the steps after the failing one are
        // skipped.
        try {
            clearMessages = rootView.findViewById(R.id.clearMessages);
            clearMessages.setOnClickListener(clearMessagesClickListener);
            // Comes after clearMessages is looked up, because toggleClearButton uses that view.
            toggleClearButton(false);
            recyclerView = rootView.findViewById(R.id.recycler_view);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            // Read before loadListLive, whose loads use it to decide whether unread counts are
            // fetched.
            premium = context.getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE).getBoolean("premium", false);
            initBillingProcessor();
            Timber.d("Setting up recycler view");
            setUpRecyclerView();
            // Comes after setUpRecyclerView because each finished load calls
            // adapter.notifyDataSetChanged.
            loadListLive();
            // Assigns layoutPopUp and tvSuscribeName, which onItemClicked uses.
            suscribeDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the client for details of the single subscription id. If subscriptions are supported
     * and details come back, it launches the purchase flow. An unsupported feature or an empty
     * details list opens MainActivity instead, and a non-OK details result does nothing.
     */
    private void initiatePurchase() {
        List<String> skuList = new ArrayList<>();
        skuList.add(getString(R.string.subscription_id));
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
        // "subscriptions" is the value of BillingClient.FeatureType.SUBSCRIPTIONS.
        if (billingClient.isFeatureSupported("subscriptions").getResponseCode() == BillingClient.BillingResponseCode.OK) {
            billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        if (skuDetailsList != null && skuDetailsList.size() > 0) {
                            for (SkuDetails skuDetails : skuDetailsList) {
                                if (skuDetails.getSku().equals(getString(R.string.subscription_id))) {
                                    BillingFlowParams flowParams = BillingFlowParams
                                            .newBuilder()
                                            .setSkuDetails(skuDetailsList
                                                    .get(0))
                                            .build();
                                    billingClient.launchBillingFlow(getActivity(), flowParams);
                                }
                            }
                        } else {
                            MainActivity.start(context);
                        }
                    }
                }
            });
        } else {
            MainActivity.start(context);
        }
    }

    private void loadListLive() {
        // Observed with the view lifecycle owner, so emissions stop once the view is destroyed.
        // Each emission of names starts a new load.
        Repository.INSTANCE.getAllChatsLive("com.whatsapp").observe(getViewLifecycleOwner(), names -> {
            // Filled off the main thread and swapped in on it, as the adapter reads the shown list.
            List<ChatModel> loaded = new ArrayList<>();
            Observable.<Void>create(emitter -> {
                // Null or empty names complete with an empty list, so checkList then shows the
                // empty-state layout.
                if (names != null && names.size() > 0) {
                    for (int i = 0; i < names.size(); i++) {
                        String name = names.get(i);
                        // Names with no last message are dropped. For example, three names where
                        // one lookup returns null give two rows.
                        ChatModel model = Repository.INSTANCE.getLastMessage("com.whatsapp", name);
                        if (model != null) {
                            // Unread counts are fetched only for premium users; otherwise the
                            // model keeps the count it came with.
                            if (premium) {
                                model.setCount(Repository.INSTANCE.getUnreadCount("com.whatsapp", name));
                            }
                            loaded.add(model);
                        }
                    }
                }
                emitter.onComplete();
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Void>() {
                @Override
                public void onSubscribe(Disposable disposable) { }

                @Override
                public void onNext(Void unused) {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                    // Replaced in place so the adapter, which holds this same list, sees the new
                    // rows.
                    lastChatMessageList.clear();
                    lastChatMessageList.addAll(loaded);
                    adapter.notifyDataSetChanged();
                    checkList();
                }
            });

        });
    }

    /**
     * The adapter gets this fragment as its click and selection callback. checkList shows the
     * empty layout until the first load finishes, because the list starts empty.
     */
    private void setUpRecyclerView() {
        adapter = new
                MainChatAdapter(rootView.getContext(), lastChatMessageList, this);
        recyclerView.setAdapter(adapter);
        checkList();
    }

    private void toggleClearButton(boolean visible) {
        if (visible) {
            clearMessages.setVisibility(View.VISIBLE);
            Common.makeVisible(clearMessages);
        } else {
            clearMessages.setVisibility(View.GONE);
            Common.makeGone(clearMessages);
        }
    }

    /**
     * Checks the purchase JSON against its signature with the license key resource. An IOException
     * from Security counts as invalid.
     */
    private boolean verifyValidSignature(String signedData, String signature) {
        try {
            return Security.verifyPurchase(getString(R.string.license_key), signedData, signature);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Handle a purchase object from google play
     */
    void handlePurchases(List<Purchase> purchases) {
        // Only purchases that contain the subscription id are handled. A PURCHASED one with a
        // valid signature is acknowledged if needed, or else premium is granted when not yet
        // stored. PENDING or UNSPECIFIED_STATE sets premium to false. An invalid signature returns
        // at once and skips the rest of the list.
        for (Purchase purchase : purchases) {
            //if item is purchased
            if (purchase.getProducts().contains(getResources().getString(R.string.subscription_id))
                    && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                if (!verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature()))
                    // Invalid purchase
                    return;

                // else purchase is valid
                //if item is purchased and not acknowledged
                if (!purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                            ackPurchase);
                }
                // Grant entitlement to the user on item purchase
                // restart activity
                else if (!context.getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE).getBoolean("premium", false)) {
                    // Reached only for an acknowledged purchase while the stored flag is still
                    // false. After the recreate, the new fragment queries again, finds the flag
                    // true and does not recreate a second time.
                    SharedPreferences.Editor editorTwo = context.getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE).edit();
                    editorTwo.putBoolean("premium", true);
                    editorTwo.apply();
                    getActivity().recreate();
                }
            }
            //if purchase is pending or in an unspecified state
            else if (purchase.getProducts().contains(getResources().getString(R.string.subscription_id))
                    && purchase.getPurchaseState() == Purchase.PurchaseState.PENDING
                    || purchase.getProducts().contains(getResources().getString(R.string.subscription_id))
                    && purchase.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                // The condition groups as (subscription and PENDING) or (subscription and
                // UNSPECIFIED_STATE), because && binds tighter than ||.
                SharedPreferences.Editor editor = context.getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE).edit();
                editor.putBoolean("premium", false);
                editor.apply();
            }
        }
    }

    //if item newly purchased
    AcknowledgePurchaseResponseListener ackPurchase = new AcknowledgePurchaseResponseListener() {
        @Override
        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
            // Only an OK acknowledgement grants premium. Other codes leave the flag and the
            // activity alone, and the purchase stays unacknowledged, so handlePurchases
            // acknowledges it again on the next query.
            int responseCode = billingResult.getResponseCode();
            if (responseCode == BillingClient.BillingResponseCode.OK) {
                //if purchase is acknowledged
                // Grant entitlement to the user. and restart activity
                SharedPreferences.Editor editor = context.getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE).edit();
                editor.putBoolean("premium", true);
                editor.apply();
                // Recreating rebuilds the fragment, so init reads the new premium value into the
                // field.
                getActivity().recreate();

            }
        }
    };

    /**
     * Builds the client with this fragment as the purchases listener and connects it. After a
     * successful setup it queries owned subscriptions: any it finds go to handlePurchases, and
     * none at all stores premium as false, so a lapsed subscription is turned off at the next
     * start.
     */
    public void initBillingProcessor() {
        try {
            billingClient = BillingClient.newBuilder(context)
                    .enablePendingPurchases()
                    .setListener(this)
                    .build();
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        //queryPurchases
                        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.SUBS).build();
                        billingClient.queryPurchasesAsync(queryPurchasesParams, new PurchasesResponseListener() {
                            @Override
                            public void onQueryPurchasesResponse(BillingResult result, List<Purchase> list) {
                                if (list.size() > 0) {
                                    // handle purchase event; this screen is MainActivity already
                                    handlePurchases(list);
                                } else {
                                    SharedPreferences.Editor editor = context.getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE).edit();
                                    editor.putBoolean("premium", false);
                                    editor.apply();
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

    /**
     * Negative or out-of-range positions are ignored. A non-premium user tapping a chat not marked
     * isFromUnseenTeam gets the pop-up with that chat's name; every other tap opens ChatActivity.
     */
    @Override
    public void onItemClicked(int position) {
        if (position < 0) return;
        if (position < lastChatMessageList.size()) {
            if (!premium && !lastChatMessageList.get(position).isFromUnseenTeam()) {
                layoutPopUp.setVisibility(View.VISIBLE);
                tvSuscribeName.setText(lastChatMessageList.get(position).getName());
            } else {
                ChatActivity.start(context, lastChatMessageList.get(position));
            }
        }
    }

    /**
     * With a ready client it goes straight to initiatePurchase. Otherwise it replaces
     * billingClient with a new connected client and purchases only after setup succeeds; a failed
     * setup does nothing.
     */
    public void subscribe() {
        if (billingClient.isReady()) {
            initiatePurchase();
        } else {
            billingClient = BillingClient.newBuilder(context)
                    .enablePendingPurchases()
                    .setListener(this)
                    .build();
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                        initiatePurchase();
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {

                }
            });
        }
    }


    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK && list != null) {
            handlePurchases(list);
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d("ERROR_BILLING", "Purchase canceled");
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.SUBS).build();
            billingClient.queryPurchasesAsync(queryPurchasesParams, new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
                    if (purchases != null && purchases.size() > 0) {
                        handlePurchases(purchases);
                    }
                }
            });
        } else {
            Log.d("ERROR_BILLING", "Purchase error");
        }
        // Runs for every result code and before the asynchronous owned-subscription query has
        // answered.
        MainActivity.start(context);
    }

    /**
     * Looks up the pop-up views and wires them: tapping the background hides the pop-up, and the
     * button calls subscribe.
     */
    public void suscribeDialog() {
        layoutPopUp = rootView.findViewById(R.id.layoutPopUp);
        tvSuscribeName = rootView.findViewById(R.id.tvSuscribeName);
        buttonSuscribe = rootView.findViewById(R.id.buttonSuscribe);
        RelativeLayout layoutBackground = rootView.findViewById(R.id.layoutBackground);
        layoutBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutPopUp.setVisibility(View.GONE);
            }
        });
        buttonSuscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                subscribe();
            }
        });
    }

}
