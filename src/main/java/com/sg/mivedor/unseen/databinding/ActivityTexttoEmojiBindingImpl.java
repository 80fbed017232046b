/*
 * Concrete binding for activity_textto_emoji. The constructor has mapBindings gather the view tree
 * into an array using the slot table, casts each slot into the parent's fields, tags the root, and
 * requests a first rebind. mDirtyFlags is the only state it keeps: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it. No variable or observed field ever
 * updates a view.
 */
package com.sg.mivedor.unseen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sg.mivedor.unseen.R;

public class ActivityTexttoEmojiBindingImpl extends ActivityTexttoEmojiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Slot 0 is the root. The ten ids fill slots 1 to 10, which is why mapBindings is asked
        // for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.goback, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.Enter_Emoji, 4);
        sViewsWithIds.put(R.id.genrate_emoji, 5);
        sViewsWithIds.put(R.id.copyRepeateText, 6);
        sViewsWithIds.put(R.id.clear, 7);
        sViewsWithIds.put(R.id.Text_Emoji, 8);
        sViewsWithIds.put(R.id.customNativeAdView2, 9);
        sViewsWithIds.put(R.id.ad2, 10);
    }

    public ActivityTexttoEmojiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.Enter_Emoji is slot 4, so bindings[4] becomes the EnterEmoji field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTexttoEmojiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order. Slot 10 becomes ad2 and slot 9 becomes
        // customNativeAdView2, both cast to NativeItemAdView.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.lw.internalmarkiting.ads.views.NativeItemAdView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.lw.internalmarkiting.ads.views.NativeItemAdView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to root after the root tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only zero versus nonzero matters, so one bit is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variableId and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass writes nothing to the views; it only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
