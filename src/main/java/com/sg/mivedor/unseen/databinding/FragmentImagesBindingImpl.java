/*
 * Concrete binding for the images fragment layout, which declares no variables. The static table
 * assigns the image list, the empty text and the card to slots 1 to 3, and the root frame takes
 * slot 0. The private constructor casts the slots and passes them to the superclass. Binding
 * passes only reset the single dirty bit, since nothing is computed from data.
 */
package com.sg.mivedor.unseen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.mivedor.unseen.R;

public class FragmentImagesBindingImpl extends FragmentImagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll leaves just bit 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots match the constructor: 1 is cast to RecyclerView, 2 to AppCompatTextView and 3
        // to CardView.
        sViewsWithIds.put(R.id.rvImages, 1);
        sViewsWithIds.put(R.id.viewNothing, 2);
        sViewsWithIds.put(R.id.clearMessages, 3);
    }

    public FragmentImagesBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 entries: the root plus the three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[3],
                (RecyclerView) bindings[1], (AppCompatTextView) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the tag mapBindings used to find the root before setRootTag attaches this
        // binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing to store for any id, because the layout has no variables.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
