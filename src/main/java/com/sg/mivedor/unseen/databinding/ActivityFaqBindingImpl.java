/*
 * Builds the FAQ binding by walking the inflated tree once with mapBindings, which puts every view
 * with a listed id into a 19-slot array. It then hands those slots to the superclass constructor.
 * No variables are bound, so a single dirty bit tracks only the initial rebind, and
 * executeBindings clears that bit without touching any view.
 */
package com.sg.mivedor.unseen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sg.mivedor.unseen.R;

/**
 * Slot 0 is the root; every other view is found by id.
 */
public class ActivityFaqBindingImpl extends ActivityFaqBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Toolbar takes slot 1 and content slot 2. Each question n then takes three slots in row,
        // arrow, answer order: 3n, 3n+1 and 3n+2, so question 1 uses 3, 4 and 5 and question 5
        // uses 15, 16 and 17. btnNext takes 18, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.viewQ1, 3);
        sViewsWithIds.put(R.id.ivQ1, 4);
        sViewsWithIds.put(R.id.viewA1, 5);
        sViewsWithIds.put(R.id.viewQ2, 6);
        sViewsWithIds.put(R.id.ivQ2, 7);
        sViewsWithIds.put(R.id.viewA2, 8);
        sViewsWithIds.put(R.id.viewQ3, 9);
        sViewsWithIds.put(R.id.ivQ3, 10);
        sViewsWithIds.put(R.id.viewA3, 11);
        sViewsWithIds.put(R.id.viewQ4, 12);
        sViewsWithIds.put(R.id.ivQ4, 13);
        sViewsWithIds.put(R.id.viewA4, 14);
        sViewsWithIds.put(R.id.viewQ5, 15);
        sViewsWithIds.put(R.id.ivQ5, 16);
        sViewsWithIds.put(R.id.viewA5, 17);
        sViewsWithIds.put(R.id.btnNext, 18);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirtyFlag
    private long mDirtyFlags = -1L;

    public ActivityFaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one more than the highest slot used, which is 18. Adding an id to the table means
        // this count must grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag left on the root by inflation. setRootTag then stores this binding
        // on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is only one bit because nothing is bound. Setting it makes
                // hasPendingBindings true until the next executeBindings.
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
        // Returns true for every variableId and stores nothing, since the binding has no variable
        // fields.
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
