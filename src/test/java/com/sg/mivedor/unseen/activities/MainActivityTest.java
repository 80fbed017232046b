/*
 * Exercises the chat list screen against a repository that setUp seeds with three chats, Anna, Bob
 * and Carl, each written through OffMain.io. launch builds the activity and drains the main
 * looper; list forces a fixed layout so rows exist as children; row finds a row by its title;
 * nextStarted returns the next started screen that names a component. The tests cover the tabs and
 * rows, what a row tap opens for free and premium users, an owned subscription, multi-select
 * delete, a long list with and without ad rows, and a reload that arrives while rows are shown.
 * tearDown restores the ad switch, OffMain and the purchases given to TestPurchases, so each test
 * starts from the same state.
 */
package com.sg.mivedor.unseen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.TestPurchases;
import com.android.billingclient.api.Purchase;
import com.google.android.material.tabs.TabLayout;
import com.lw.internalmarkiting.MainApplication;
import com.sg.mivedor.unseen.OffMain;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.database.Repository;
import com.sg.mivedor.unseen.models.ChatModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;


@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The Robolectric application, used for shared preferences and string resources.
     */
    private Context context;

    /**
     * Builds a message with the given id, name and text under one fixed package and stores it
     * through the repository inside OffMain.io. The lambda returns null because OffMain.io takes a
     * value-returning callable. The method is package-private and static, so it needs no test
     * instance.
     */
    static void save(long id, String name, String text) {
        ChatModel m = new ChatModel();
        m.setId(id);
        m.setName(name);
        m.setText(text);
        m.setPack("com.whatsapp");
        OffMain.io(() -> {
            Repository.INSTANCE.saveTrackUploadedFile(m);
            return null;
        });
    }

    @Before
    public void setUp() {
        // Runs before the three saves that go through OffMain.io; tearDown undoes it with
        // OffMain.reset.
        OffMain.install();
        context = RuntimeEnvironment.getApplication();
        save(1000L, "Anna", "Hi Anna");
        save(2000L, "Bob", "Hi Bob");
        save(3000L, "Carl", "Hi Carl");
    }

    @After
    public void tearDown() {
        // The long-list test sets this static flag to false; restoring it here keeps that change
        // out of later tests.
        MainApplication.enableAds = true;
        OffMain.reset();
        // Null clears any purchase list a test installed, as
        // ownedSubscriptionDoesNotRelaunchTheScreen does.
        TestPurchases.set(null);
    }

    private MainActivity launch() {
        // setup runs create, start and resume. Idling the main looper afterwards runs the tasks
        // the activity posted during start-up before any assertion.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private RecyclerView list(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // An unmeasured RecyclerView has no size and creates no child rows, so an exact 1080 by
        // 4000 measure and layout gives the seeded rows room to attach.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /**
     * Lays the list out again, then scans only the attached children for a title equal to name.
     * Rows beyond the laid-out height are not searched, and a miss fails the test with an
     * AssertionError.
     */
    private View row(MainActivity activity, String name) {
        RecyclerView list = list(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView title = child.findViewById(R.id.title);
            if (title != null && name.equals(title.getText().toString())) return child;
        }
        throw new AssertionError("no row " + name);
    }

    /** The next started screen; the media tabs' permission requests are skipped. */
    private Intent nextStarted() {
        Intent intent;
        // Intents without a component are dropped. The loop stops at the first intent that names a
        // class, or at null once the queue is empty.
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    @Test
    public void showsTabsAndChatRows() {
        MainActivity activity = launch();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // Expects three tabs and a Carl row showing its last text and a non-empty time. The
        // welcome row is looked up under ChatModel.UNSEEN_TEAM, though setUp never saves it.
        assertEquals(3, tabs.getTabCount());
        View carl = row(activity, "Carl");
        assertEquals("Hi Carl", ((TextView) carl.findViewById(R.id.text)).getText().toString());
        assertTrue(((TextView) carl.findViewById(R.id.tvTime)).getText().length() > 0);
        row(activity, ChatModel.UNSEEN_TEAM);
    }

    @Test
    public void welcomeRowOpensChatAndOtherChatAsksToSubscribe() {
        MainActivity activity = launch();
        row(activity, ChatModel.UNSEEN_TEAM).performClick();
        // For a free user the welcome row opens ChatActivity. Another chat starts nothing and
        // instead shows the subscribe pop-up with that chat's name.
        assertEquals(ChatActivity.class.getName(), nextStarted().getComponent().getClassName());

        row(activity, "Bob").performClick();
        assertNull(nextStarted());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutPopUp).getVisibility());
        assertEquals("Bob", ((TextView) activity.findViewById(R.id.tvSuscribeName)).getText().toString());
    }

    @Test
    public void subscriberOpensChat() {
        // commit writes the premium flag synchronously, so it is stored before launch. With it
        // set, the same tap opens ChatActivity with the chat's name as the "name" extra.
        context.getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE).edit().putBoolean("premium", true).commit();
        MainActivity activity = launch();
        row(activity, "Bob").performClick();
        Intent intent = nextStarted();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Bob", intent.getStringExtra("name"));
    }

    @Test
    public void ownedSubscriptionDoesNotRelaunchTheScreen() throws Exception {
        // The purchase JSON names the subscription product id, with purchaseState 0 and
        // acknowledged true. With that purchase in place, launching starts no other screen.
        TestPurchases.set(Collections.singletonList(new Purchase(
                "{\"productIds\":[\"" + context.getString(R.string.subscription_id) + "\"],\"purchaseState\":0,\"acknowledged\":true}", "sig")));
        launch();
        assertNull(nextStarted());
    }

    @Test
    public void multiSelectClearDeletesOnlySelectedChats() {
        MainActivity activity = launch();
        // A long click on Anna starts selection, so the plain click on Bob adds Bob instead of
        // opening the chat. The dialog's negative button does the delete, and idling lets it
        // finish before the repository is queried.
        row(activity, "Anna").performLongClick();
        row(activity, "Bob").performClick();
        activity.findViewById(R.id.clearMessages).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Only the two selected chats are gone; Carl keeps its one message.
        assertTrue(OffMain.io(() -> Repository.INSTANCE.findAll("Anna")).isEmpty());
        assertTrue(OffMain.io(() -> Repository.INSTANCE.findAll("Bob")).isEmpty());
        assertEquals(1, OffMain.io(() -> Repository.INSTANCE.findAll("Carl")).size());
    }

    /** The chat names that the adapter's rows show, position by position, ad rows left out. */
    @SuppressWarnings("unchecked")
    private static List<String> shownChats(RecyclerView list) {
        // Binds each position into a freshly created holder instead of reading attached views, so
        // every position counts, even ones off screen.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<String> names = new ArrayList<>();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            TextView title = holder.itemView.findViewById(R.id.title);
            if (title != null) names.add(title.getText().toString());
        }
        return names;
    }

    @Test
    public void longListShowsEachChatOnceWithOrWithoutAdsAndClearsEverySelection() {
        // 88 added chats, the three from setUp and the welcome row make 92. The two size checks
        // show that every chat appears once, with none repeated or lost around ad rows.
        for (int i = 0; i < 88; i++) save(10_000L + i, "Chat " + i, "hi"); // 92 chats with the welcome row
        MainActivity activity = launch();
        RecyclerView list = list(activity);
        List<String> shown = shownChats(list);
        assertEquals(92, shown.size());
        assertEquals(92, new HashSet<>(shown).size());

        // A chat after the first ad row is selected, then back clears the selection.
        list.findViewHolderForAdapterPosition(12).itemView.performLongClick();
        list(activity);
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(12).itemView.findViewById(R.id.viewSelected).getVisibility());
        activity.onBackPressed();
        list(activity);
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(12).itemView.findViewById(R.id.viewSelected).getVisibility());

        // With ads switched off, the same adapter must still bind 92 distinct names.
        MainApplication.enableAds = false;
        shown = shownChats(list);
        assertEquals(92, shown.size());
        assertEquals(92, new HashSet<>(shown).size());
    }

    @Test
    public void chatRowsStayWhileANewMessageReloadsTheList() {
        MainActivity activity = launch();
        // The io scheduler now only queues its runnables, which holds back the reload that the new
        // Dina message causes. Bob's row must still be found while that work waits.
        List<Runnable> reload = new ArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(reload::add));
        save(4000L, "Dina", "Hi Dina");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(reload.isEmpty());
        row(activity, "Bob");
        // The index loop reads reload.size() on every pass, so tasks queued while earlier ones run
        // are also run inside OffMain.io. After the looper drains, Dina's row appears.
        for (int i = 0; i < reload.size(); i++) {
            Runnable work = reload.get(i);
            OffMain.io(() -> {
                work.run();
                return null;
            });
        }
        shadowOf(Looper.getMainLooper()).idle();
        row(activity, "Dina");
    }
}
