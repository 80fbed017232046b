package com.lw.internalmarkiting.ui.activities;

import com.sg.mivedor.unseen.activities.ContextualActivity;

/**
 * Activity base with the context and activity fields (both this) and the stored locale applied.
 */
public abstract class BaseActivity extends ContextualActivity {
}
