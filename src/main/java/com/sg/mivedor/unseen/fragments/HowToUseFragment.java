/*
 * Shows one help screen whose image resource id travels through the fragment arguments.
 * newInstance stores the id, onCreate reads it back, and setBindingData hands it to the
 * data-binding layout.
 */
package com.sg.mivedor.unseen.fragments;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lw.internalmarkiting.MainApplication;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.databinding.FragmentHowToUseBinding;

public class HowToUseFragment extends BaseFragment<FragmentHowToUseBinding>{

    private static final String ARG_SCREEN = "ARG_SCREEN";

    private int drawableId;

    public static HowToUseFragment newInstance(int drawableId) {
        HowToUseFragment fragment = new HowToUseFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SCREEN, drawableId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Glide is given the application context, so the load follows the application's lifecycle
     * rather than this fragment's.
     */
    public static void setSrc(ImageView imgView, int drawable) {
        Glide.with(MainApplication.getContext())
                .load(drawable)
                .into(imgView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_how_to_use;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, drawableId keeps its default of 0.
        if (getArguments() != null) {
            drawableId = getArguments().getInt(ARG_SCREEN);
        }
    }

    @Override
    protected void setBindingData() {
        binding.setDrawableId(drawableId);
    }
}
