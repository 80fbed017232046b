/*
 * Concrete binding for the video-ad layout, whose root is a LinearLayout. mapBindings returns a
 * four-slot array in the id order given by sViewsWithIds. The constructor reorders the slots into
 * the superclass's parameter order and keeps the root privately in mboundView0. Dirty tracking
 * through mDirtyFlags is the only state, since the layout binds no variables.
 */
package com.sg.mivedor.unseen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.sg.mivedor.unseen.R;

public class LayoutVideoAdBindingImpl extends LayoutVideoAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slots follow this map, not the superclass order: layoutLifeTime is 1, tvLifeTime 2 and
        // tick 3.
        sViewsWithIds.put(R.id.layoutLifeTime, 1);
        sViewsWithIds.put(R.id.tvLifeTime, 2);
        sViewsWithIds.put(R.id.tick, 3);
    }

    public LayoutVideoAdBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutVideoAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is layoutLifeTime, tick, tvLifeTime, so the slots passed are 1, 3,
        // 2; swapping them would cast a text view to AppCompatCheckBox and fail.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (AppCompatCheckBox) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        // Slot 0 is the root LinearLayout; it is held here because the superclass has no field for
        // it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
}
