/*
 * Fills the activity_permission binding: mapBindings walks the inflated tree into a 12-slot array,
 * with the root ConstraintLayout at slot 0 and the eleven id-mapped views at 1 to 11, and the
 * constructor casts each slot into its superclass field. The layout has no includes, variables or
 * observed fields, so rebinding only sets and clears a dirty flag.
 */
package com.sg.mivedor.unseen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.sg.mivedor.unseen.R;

public class ActivityPermissionBindingImpl extends ActivityPermissionBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout declares no included bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot index decides where each view lands and must match the cast in the private
        // constructor; for example overlay_switch goes to slot 6 and becomes overlaySwitch.
        sViewsWithIds.put(R.id.glStart, 1);
        sViewsWithIds.put(R.id.glEnd, 2);
        sViewsWithIds.put(R.id.tvLanguage, 3);
        sViewsWithIds.put(R.id.customNativeAdView, 4);
        sViewsWithIds.put(R.id.viewNotification, 5);
        sViewsWithIds.put(R.id.overlay_switch, 6);
        sViewsWithIds.put(R.id.viewStorage, 7);
        sViewsWithIds.put(R.id.storage_switch, 8);
        sViewsWithIds.put(R.id.viewStatusFolder, 9);
        sViewsWithIds.put(R.id.cbStatusFolder, 10);
        sViewsWithIds.put(R.id.btnNext, 11);
    }

    public ActivityPermissionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the root slot plus the eleven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so btnNext comes from slot 11 and glEnd
        // from slot 2, not in slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (com.lw.internalmarkiting.ui.view.CustomNativeAdView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the root's tag, then stores this binding on the root so it can be found from the
        // view.
        this.relativeLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        // The id and value are ignored and true is returned for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated; executing a bind only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
