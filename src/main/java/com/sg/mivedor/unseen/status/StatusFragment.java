/*
 * Hosts a two-page pager of media lists, with a tab strip and two text buttons that also switch
 * pages. setBindingData takes the views from the binding and wires the buttons. It builds the tabs
 * only when the storage permission is already held. Otherwise it asks for the permission, and
 * onRequestPermissionsResult either builds the tabs on grant or shows a toast on denial. A page
 * listener keeps the button colours in step with the selected page, and choosing the second page
 * through its button also shows an interstitial ad.
 */
package com.sg.mivedor.unseen.status;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lw.internalmarkiting.ads.InterstitialAdHelper;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.databinding.FragmentStatusesBinding;
import com.sg.mivedor.unseen.fragments.BaseFragment;
import com.sg.mivedor.unseen.media.MediaFragment;
import com.sg.mivedor.unseen.utils.StorageUtils;

import static com.sg.mivedor.unseen.utils.Utils.getColor;

public class StatusFragment extends BaseFragment<FragmentStatusesBinding> implements View.OnClickListener {

    /**
     * Request code that ties the request made in checkStoragePermission to its answer in
     * onRequestPermissionsResult.
     */
    private static final int MY_STORAGE = 0x000D5;
    
    // Package-private, as StatusFragment_ViewBinding assigns them.
    TextView                     btnImages, btnVideos;
    private StatusPagerAdapter   mSectionsPagerAdapter;
    TabLayout                    tabLayout;
    ViewPager                    mViewPager;
    AppBarLayout                 appbar;

    /**
     * Links pager and tabs in both directions, then sets the adapter and selects page 0. It reads
     * tabLayout, mViewPager and both buttons, so it must run after setBindingData has assigned
     * them. It is reached either straight from setBindingData or later from a granted permission
     * result.
     */
    private void initTabs() {
        mSectionsPagerAdapter = new StatusPagerAdapter(getChildFragmentManager());
        // Extends TabLayout's own page listener so that calling super still moves the tab
        // indicator on swipes. It then recolours the buttons: page 0 enables btnImages and
        // disables btnVideos, and page 1 does the reverse.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout) {
            @Override
            public void onPageSelected(final int position) {
                super.onPageSelected(position);
                switch (position) {
                    case 0:
                        btnImages.setTextColor(getColor(requireContext(), R.attr.colorTabEnabled));
                        btnVideos.setTextColor(getColor(requireContext(), R.attr.colorTabDisabled));
                        break;

                    case 1:
                        btnImages.setTextColor(getColor(requireContext(), R.attr.colorTabDisabled));
                        btnVideos.setTextColor(getColor(requireContext(), R.attr.colorTabEnabled));
                        break;

                }
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        tabLayout.setupWithViewPager(mViewPager);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        mViewPager.setCurrentItem(0);
    }

    /**
     * Returns true at once below API 23, where permissions are granted at install, or when the
     * permission is already held. Otherwise it starts a request and returns false, which leaves
     * tab setup to onRequestPermissionsResult.
     */
    public boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat
                    .checkSelfPermission(requireContext(), StorageUtils.storagePermission) != PackageManager.PERMISSION_GRANTED) {
                // Asked through the fragment, so the answer comes back to this fragment.
                requestPermissions(new String[]{StorageUtils.storagePermission}, MY_STORAGE);
                return false;
            }
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_statuses;
    }

    @Override
    public void onClick(View v) {
        // pos starts at 0, so a click from any view other than the two buttons lands on the first
        // page.
        int pos = 0;
        switch (v.getId()) {
            case R.id.btnImages:
                pos = 0;
                break;
            case R.id.btnVideos:
                pos = 1;
                // Only the videos button shows an interstitial before the page switch; the images
                // button switches silently.
                InterstitialAdHelper.showAd(requireActivity());
                break;
        }
        mViewPager.setCurrentItem(pos);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           final String[] permissions,
                                           final int[] grantResults) {
        if (requestCode == MY_STORAGE) {
            // An empty result array, as when the request is interrupted, counts as a denial. Only
            // one permission is requested, so slot 0 holds the whole answer.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getActivity(), R.string.denied, Toast.LENGTH_SHORT).show();
            } else {
                initTabs();
            }
        }
    }

    /**
     * Assigns the view fields before anything reads them, because initTabs and the page listener
     * depend on all four.
     */
    @Override
    protected void setBindingData() {
        tabLayout = binding.tabs;
        btnImages = binding.btnImages;
        btnVideos = binding.btnVideos;

        mViewPager = binding.container;

        binding.btnImages.setOnClickListener(this);
        binding.btnVideos.setOnClickListener(this);

        if (checkStoragePermission()) {
            initTabs();
        }

    }

    /**
     * Supplies two pages, each a MediaFragment created with a filter type chosen in getItem.
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state.
     */
    public class StatusPagerAdapter extends FragmentPagerAdapter {
        private final FragmentManager fragmentManager;

        StatusPagerAdapter(final FragmentManager supportFragment) {
            super(supportFragment, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            fragmentManager = supportFragment;
        }

        /**
         * The tag follows FragmentPagerAdapter's own naming for the fragments it adds (container
         * id plus position). A page the manager already holds is therefore returned rather than
         * replaced by a fresh instance.
         */
        private Fragment getFragment(final int mFilterType, final int position) {
            final Fragment f = fragmentManager.findFragmentByTag("android:switcher:" + R.id.container + ":" + position);

            if (f == null)
                return MediaFragment.getInstance(mFilterType);

            return f;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(final int position) {
            // Position 0 asks for filter type 6 and position 1 for 7. Any other position would
            // also get 7, but getCount limits positions to 0 and 1.
            return getFragment(position == 0 ? 6 : 7, position);
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            switch (position) {
                case 0:
                    return getString(R.string.status_images);

                case 1:
                    return getString(R.string.status_videos);
            }
            // Positions outside 0 and 1 fall back to the base PagerAdapter title, which is null.
            return super.getPageTitle(position);
        }
    }
}
