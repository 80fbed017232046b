/*
 * Implements the fragment_video_ads binding: it finds the layout's views once, then pushes the
 * adapter variable into rvVideoAds on each rebind pass. setAdapter and invalidateAll only set bits
 * in mDirtyFlags under the object's lock and then request a rebind. executeBindings later copies
 * and clears those bits under the same lock. It calls RecyclerView.setAdapter when bit 0x1
 * (adapter changed) or bit 0x2 (full invalidation) is set. setVariable lets generic code reach
 * setAdapter through the BR.adapter id.
 */
package com.sg.mivedor.unseen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.sg.mivedor.unseen.BR;
import com.sg.mivedor.unseen.R;

public class FragmentVideoAdsBindingImpl extends FragmentVideoAdsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This is the index table for mapBindings: the card and the text view are found by id at
        // slots 2 and 3. Slot 0 is the root, and slot 1, which is not listed here, holds
        // rvVideoAds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutAdOptions, 2);
        sViewsWithIds.put(R.id.chatAppsTxt, 3);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentVideoAdsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 4-slot array indexed as in sViewsWithIds, and the
        // private constructor then casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentVideoAdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the lookup tags on the root and on rvVideoAds; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.rvVideoAds.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so rvVideoAds receives the current adapter (still null at this
        // point) even if setAdapter is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with the invalidation bit 0x2, which executeBindings treats
                // the same as a changed adapter.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.sg.mivedor.unseen.adapters.VideoAdAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.sg.mivedor.unseen.adapters.VideoAdAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The adapter is marked dirty before the rebind request, so the next executeBindings
            // pass sees the change; setting the same adapter again still triggers a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means that a setAdapter call arriving
        // during this pass sets a fresh bit and requests its own pass. For example, right after
        // construction the flags are 0x2, 0x2 & 0x3 is nonzero, and the adapter is applied.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mAdapter is read after the flags are cleared, so the pass applies the newest adapter
        // even when its bit arrived just before the lock.
        com.sg.mivedor.unseen.adapters.VideoAdAdapter adapter = mAdapter;
        if ((dirtyFlags & 0x3L) != 0) {

            this.rvVideoAds.setAdapter(adapter);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
