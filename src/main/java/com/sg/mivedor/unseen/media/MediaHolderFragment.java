/*
 * Hosts three pages (images, videos, audios) in a ViewPager that is kept in step with a TabLayout
 * and three text buttons. setBindingData collects the bound views and builds the tabs only if
 * storage permission is already granted. Otherwise it asks for permission, and
 * onRequestPermissionsResult builds the tabs on a grant or shows a toast on a denial.
 * StatusPagerAdapter maps pages 0, 1 and 2 to types 1, 2 and 3. On API 29+ it supplies the
 * scoped-storage fragments; below that it supplies MediaFragment or VoiceFragment.
 */
package com.sg.mivedor.unseen.media;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lw.internalmarkiting.ads.InterstitialAdHelper;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.databinding.FragmentMediaHolderBinding;
import com.sg.mivedor.unseen.fragments.BaseFragment;
import com.sg.mivedor.unseen.media.migratedtoscoped.AudiosFragment;
import com.sg.mivedor.unseen.media.migratedtoscoped.ImagesFragment;
import com.sg.mivedor.unseen.media.migratedtoscoped.VideosFragment;
import com.sg.mivedor.unseen.utils.StorageUtils;

import static com.sg.mivedor.unseen.utils.Utils.getColor;

public class MediaHolderFragment extends BaseFragment<FragmentMediaHolderBinding> {

    /**
     * Request code that links onRequestPermissionsResult to the request made in
     * checkStoragePermission.
     */
    private static final int MY_STORAGE = 213;
    private ViewPager mViewPager;
    private TabLayout tabLayout;
    private StatusPagerAdapter mSectionsPagerAdapter;


    private TextView btnImages, btnVideos, btnAudios;

    @Override
    protected void setBindingData() {
        tabLayout = binding.tabs;
        btnImages = binding.btnImages;
        btnVideos = binding.btnVideos;
        btnAudios = binding.btnAudios;
        mViewPager = binding.container;
        // The layout calls this handler's onClick from the three buttons; the pager itself is only
        // set up later in initTabs.
        binding.setClickHandler(new ClickHandler(this));
        if (checkStoragePermission()) {
            initTabs();
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_media_holder;
    }

    /**
     * Maps each button to a page, with any other id going to page 0. The videos button also shows
     * an interstitial ad before switching.
     */
    public class ClickHandler {
        private final MediaHolderFragment fragment;

        public ClickHandler(MediaHolderFragment fragment) {
            this.fragment = fragment;
        }

        public void onClick(View v) {
            int viewId = v.getId();
            int tempPosition = 0;
            switch (viewId) {
                case R.id.btnImages:
                    tempPosition = 0;
                    break;
                case R.id.btnVideos:
                    InterstitialAdHelper.showAd(requireActivity());
                    tempPosition = 1;
                    break;
                case R.id.btnAudios:
                    tempPosition = 2;
                    break;
            }
            fragment.mViewPager.setCurrentItem(tempPosition);
        }

    }


    /**
     * Runs only once permission is held, so until then the pager has no adapter and the buttons
     * only move an empty pager.
     */
    private void initTabs() {

        mSectionsPagerAdapter = new StatusPagerAdapter(getChildFragmentManager());
        // The base call keeps the tab indicator in step with swipes, and the override makes the
        // current page's button use the enabled colour and the other two use the disabled colour.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                switch (position) {
                    case 0:
                        btnImages.setTextColor(getColor(requireContext(), R.attr.colorTabEnabled));
                        btnVideos.setTextColor(getColor(requireContext(), R.attr.colorTabDisabled));
                        btnAudios.setTextColor(getColor(requireContext(), R.attr.colorTabDisabled));
                        break;
                    case 1:
                        btnImages.setTextColor(getColor(requireContext(), R.attr.colorTabDisabled));
                        btnVideos.setTextColor(getColor(requireContext(), R.attr.colorTabEnabled));
                        btnAudios.setTextColor(getColor(requireContext(), R.attr.colorTabDisabled));
                        break;
                    case 2:
                        btnImages.setTextColor(getColor(requireContext(), R.attr.colorTabDisabled));
                        btnVideos.setTextColor(getColor(requireContext(), R.attr.colorTabDisabled));
                        btnAudios.setTextColor(getColor(requireContext(), R.attr.colorTabEnabled));
                        break;
                }
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        tabLayout.setupWithViewPager(mViewPager);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // A limit of 3 on a 3-page pager keeps every page created once loaded, so switching pages
        // does not reload their lists.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setCurrentItem(0);
    }


    /**
     * Below API 23 permission is granted at install, so this returns true. From API 23 it returns
     * false and starts a request whenever the permission is missing.
     */
    public boolean checkStoragePermission() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(requireContext(),
                    StorageUtils.storagePermission) != PackageManager.PERMISSION_GRANTED) {
                // Asked through the fragment, so the answer comes back to this fragment.
                requestPermissions(new String[]{StorageUtils.storagePermission},
                        MY_STORAGE);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == MY_STORAGE) {
            // An empty result array, as when the request is cancelled, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                initTabs();
            } else {

                Toast.makeText(getActivity(), R.string.denied, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is resumed, and
     * the other pages stay started.
     */
    public class StatusPagerAdapter extends FragmentPagerAdapter {

        /**
         * The child fragment manager, searched for pages that are already registered under the
         * pager's tags.
         */
        private final FragmentManager fragmentManager;

        StatusPagerAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            fragmentManager = fm;
        }

        @Override
        public Fragment getItem(int position) {
            // Page 0 gives type 1, page 1 gives type 2, and page 2 or any other value gives type
            // 3.
            int type = position == 0 ? 1 : position == 1 ? 2 : 3;
            return getFragment(type, position);
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.images);
                case 1:
                    return getString(R.string.videos);
                case 2:
                    return getString(R.string.audios);
                default:
                    return super.getPageTitle(position);
            }
        }

        private Fragment getFragment(final int type, final int position) {
            // FragmentPagerAdapter tags the fragments it adds as "android:switcher:<container
            // id>:<position>", so this lookup finds a page that was already added, for example
            // after recreation.
            String name = "android:switcher:" + R.id.container + ":" + position;
            Fragment fragment = fragmentManager.findFragmentByTag(name);
            // On API 29+ a new scoped-storage fragment is built on every call, whatever the lookup
            // found. Below that, a found fragment is reused and only a missing one is created.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                switch (type) {
                    case 1:
                    default:
                        fragment = ImagesFragment.newInstance();
                        break;
                    case 2:
                        fragment = VideosFragment.newInstance();
                        break;
                    case 3:
                        fragment = AudiosFragment.newInstance();
                        break;
                }
            } else {
                if (fragment == null) {
                    if (type == 3) {
                        fragment = VoiceFragment.getInstance();
                    } else {
                        fragment = MediaFragment.getInstance(type);
                    }
                }
            }
            return fragment;
        }
    }
}
