/*
 * Binds the ads-removed fragment layout, which has no binding variables, to its four child views
 * and root frame. The static table puts each view id in a fixed slot, and the private constructor
 * casts those slots into the typed fields of the superclass. Dirty state is a single bit:
 * invalidateAll sets it and asks for a rebind. executeBindings only clears it, because there are
 * no expressions to evaluate.
 */
package com.sg.mivedor.unseen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sg.mivedor.unseen.R;

public class FragmentAdsRemovedBindingImpl extends FragmentAdsRemovedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll call then narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The slot numbers must match the casts in the private constructor. For example, btnOk in
        // slot 4 becomes the AppCompatButton and layoutAdOptions in slot 1 becomes the CardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutAdOptions, 1);
        sViewsWithIds.put(R.id.chatAppsTxt, 2);
        sViewsWithIds.put(R.id.tvInfo, 3);
        sViewsWithIds.put(R.id.btnOk, 4);
    }

    public FragmentAdsRemovedBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: slot 0 for the root plus the four views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentAdsRemovedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[4],
                (AppCompatTextView) bindings[2], (CardView) bindings[1],
                (AppCompatTextView) bindings[3]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings read to find the root, before setRootTag stores
        // this binding on it.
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
        // No variables exist for this layout, so nothing is stored whatever id is passed.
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
