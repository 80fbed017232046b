/*
 * Shows one media-listing fragment chosen by an int extra. Callers pass the type through start,
 * which delegates to Companion.start. onReady reads the type and picks scoped-storage fragments on
 * Android 10 and later, or the older fragments below that. It also sets the toolbar title and adds
 * the fragment only on first creation.
 */
package com.sg.mivedor.unseen.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.databinding.ActivityWhatsAppMediaBinding;
import com.sg.mivedor.unseen.media.MediaFragment;
import com.sg.mivedor.unseen.media.VoiceFragment;
import com.sg.mivedor.unseen.media.migratedtoscoped.AudiosFragment;
import com.sg.mivedor.unseen.media.migratedtoscoped.ImagesFragment;
import com.sg.mivedor.unseen.media.migratedtoscoped.VideosFragment;

public final class WhatsAppMediaActivity extends ThemedActivity<ActivityWhatsAppMediaBinding> {
    /**
     * The static start method delegates to this single holder instance.
     */
    public static final Companion Companion = new Companion();
    public static final String EXTRA_TYPE = "EXTRA_TYPE";

    public static final class Companion {
        private Companion() {
        }


        public final void start(Context context, int mediaType) {
            Intent intent = new Intent(context, WhatsAppMediaActivity.class);
            intent.putExtra(EXTRA_TYPE, mediaType);
            context.startActivity(intent);
        }
    }

    public static final void start(Context context, int mediaType) {
        Companion.start(context, mediaType);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_whats_app_media;
    }
    @Override
    protected void onReady(Bundle savedInstanceState) {
        super.onReady(savedInstanceState);
        setSupportActionBar(findViewById(R.id.toolbar));
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
        }
        // A missing extra gives 0, which on Android 10 and later falls through to the images
        // fragment.
        int mediaType = getIntent().getIntExtra(EXTRA_TYPE, 0);
        Fragment fragment = null;
        // On recreation the fragment manager restores the existing fragment, so adding another
        // would stack a duplicate.
        if (savedInstanceState == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Types on Android 10 and later: 1 shows images, 2 videos, 3 audios, and any other
                // value images.
                if (mediaType == 1) {
                    ((Toolbar)findViewById(R.id.toolbar)).setTitle("Media");
                    fragment = ImagesFragment.newInstance();
                } else if (mediaType == 2) {
                    ((Toolbar)findViewById(R.id.toolbar)).setTitle("Media");
                    fragment = VideosFragment.newInstance();
                } else if (mediaType == 3) {
                    ((Toolbar)findViewById(R.id.toolbar)).setTitle("Audios");
                    fragment = AudiosFragment.newInstance();
                } else {
                    ((Toolbar)findViewById(R.id.toolbar)).setTitle("Media");
                    fragment = ImagesFragment.newInstance();
                }
            } else if (mediaType == 3) {
                fragment = VoiceFragment.getInstance();
                ((Toolbar)findViewById(R.id.toolbar)).setTitle("Audios");
            } else {
                // The extra is read again here with default 2, not mediaType's default of 0. So
                // when the extra is absent, MediaFragment receives 2.
                fragment = MediaFragment.getInstance(getIntent().getIntExtra(EXTRA_TYPE, 2));
                ((Toolbar)findViewById(R.id.toolbar)).setTitle("Media");
            }
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }
}
