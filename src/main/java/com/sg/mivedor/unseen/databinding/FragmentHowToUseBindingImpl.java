/*
 * Concrete binding for the how-to-use fragment layout. It keeps one variable, drawableId, and
 * pushes it into the image view through HowToUseFragment.setSrc. setDrawableId stores the value,
 * sets dirty bit 1, notifies observers and requests a rebind. invalidateAll sets bit 2 instead.
 * executeBindings snapshots and clears the flags under the lock, then applies the image when
 * either bit is set.
 */
package com.sg.mivedor.unseen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sg.mivedor.unseen.BR;
import com.sg.mivedor.unseen.fragments.HowToUseFragment;

public class FragmentHowToUseBindingImpl extends FragmentHowToUseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means drawableId changed and bit 2 means everything is invalidated; -1 holds both
     * until the constructor resets it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;

    static {
        sIncludes = null;
        // No ids are listed, so mapBindings finds the image view only through its binding tag, as
        // slot 1.
        sViewsWithIds = null;
    }

    public FragmentHowToUseBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root frame at 0 and the image view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentHowToUseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate-all bit; executeBindings masks with 3, so this alone is
            // enough to reapply the image.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id reports false.
        if (BR.drawableId == variableId) {
            // The cast throws if a non-Integer is passed for this id.
            setDrawableId((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDrawableId(@Nullable Integer DrawableId) {
        // The value is written before the flag is set, so a rebind that sees the flag also sees
        // the new id.
        this.mDrawableId = DrawableId;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.drawableId);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Stays 0 when nothing is dirty, but in that case it is never used.
        int DrawableIdint = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and zeroed together under the lock, so a set that arrives
            // during binding marks a fresh pass.
            this.mDirtyFlags = 0L;
        }
        Integer drawableId = this.mDrawableId;
        if ((dirtyFlags & 3L) != 0) {
            // safeUnbox maps a null drawableId to 0.
            DrawableIdint = ViewDataBinding.safeUnbox(drawableId);
        }
        // For example, after setDrawableId(x) the flags are 1, and 1 & 3 is non-zero, so setSrc
        // receives x unboxed. With the flags at 0 the image keeps its previous source.
        if ((dirtyFlags & 3L) != 0) {
            HowToUseFragment.setSrc(this.mboundView1, DrawableIdint);
        }
    }
}
