package com.sg.mivedor.unseen.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.database.Repository;
import com.sg.mivedor.unseen.databinding.ActivityMainScreenBinding;
import com.sg.mivedor.unseen.fragments.MainChatFragment;
import com.sg.mivedor.unseen.fragments.OnBackPressed;

/**
 * The captured chats, the media and the statuses as tabs of one pager.
 */
public class MainActivity extends ThemedActivity<ActivityMainScreenBinding> {

    /**
     * The chat head starts this from the application context, which needs a new task.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_main_screen;
    }

    @Override
    protected void onReady() {
        binding.ivDelete.setVisibility(View.GONE);
        binding.backgo.setOnClickListener(v -> onBackPressed());
        binding.viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.tabIndicator.setViewPager(binding.viewPager);
        if (Repository.INSTANCE.isPasswordEnabled()) {
            showLock();
        }
    }

    /**
     * The PIN pad (layout_lock) stands in front of the tabs until the stored PIN is entered.
     */
    private void showLock() {
        ViewGroup content = findViewById(android.R.id.content);
        View lock = getLayoutInflater().inflate(R.layout.layout_lock, content, false);
        content.addView(lock);
        binding.getRoot().setVisibility(View.GONE);
        new CheckPasswordHelper(this, (ViewGroup) lock, () -> {
            content.removeView(lock);
            binding.getRoot().setVisibility(View.VISIBLE);
        }).initPinView();
    }

    /**
     * The page in front (the only resumed one) that implements OnBackPressed has the first say.
     */
    @Override
    public void onBackPressed() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OnBackPressed && fragment.isResumed()
                    && ((OnBackPressed) fragment).onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    private class MainPagerAdapter extends FragmentPagerAdapter {

        MainPagerAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return MainChatFragment.newInstance();
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(R.string.tab_chats);
        }
    }
}
