/*
 * Ties three bound variables to two views through a four-bit dirty mask. Each setter stores its
 * value, sets its bit and requests a rebind. executeBindings takes and clears the mask under the
 * lock, then updates only the views whose inputs changed. Bit 3, set by invalidateAll, is part of
 * every check, so the first pass pushes all three values.
 */
package com.sg.mivedor.unseen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sg.mivedor.unseen.BR;

/**
 * Slot 0 is the root; viewPager (binding_1) and btnNext (binding_2) are found by tag, since both
 * take bound values.
 */
public class ActivityHowToUseBindingImpl extends ActivityHowToUseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created the first time a non-null handler is bound and reused after that. Each rebind only
     * swaps the handler it holds.
     */
    @Nullable
    private OnClickListenerImpl mNextClickHandlerOnNextAndroidViewViewOnClickListener;
    // dirtyFlag
    private long mDirtyFlags = -1L;

    public ActivityHowToUseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHowToUseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit shared by every mask in executeBindings, so setting it forces the
                // adapter, the listener and the page limit to be applied again.
                mDirtyFlags = 0x8L;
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
            setAdapter((com.sg.mivedor.unseen.activities.HowToUseActivity.HowToUsePagerAdapter) variable);
        }
        else if (BR.nextClickHandler == variableId) {
            setNextClickHandler((com.sg.mivedor.unseen.activities.HowToUseActivity.NextClickHandler) variable);
        }
        else if (BR.offscreenPageLimit == variableId) {
            // Unboxes the Integer, so a null value for this variable throws NullPointerException.
            setOffscreenPageLimit((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.sg.mivedor.unseen.activities.HowToUseActivity.HowToUsePagerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bits 0, 1 and 2 belong to the adapter, the handler and the page limit. Each setter
            // ORs in only its own bit, so several changes made before one rebind are all applied.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks added with addOnPropertyChangedCallback that this variable changed.
        // The view update itself waits for the scheduled rebind.
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setNextClickHandler(@Nullable com.sg.mivedor.unseen.activities.HowToUseActivity.NextClickHandler NextClickHandler) {
        this.mNextClickHandler = NextClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.nextClickHandler);
        super.requestRebind();
    }

    @Override
    public void setOffscreenPageLimit(int OffscreenPageLimit) {
        this.mOffscreenPageLimit = OffscreenPageLimit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.offscreenPageLimit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and reset together under the lock. A setter that runs during this
            // pass therefore sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sg.mivedor.unseen.activities.HowToUseActivity.HowToUsePagerAdapter adapter = mAdapter;
        com.sg.mivedor.unseen.activities.HowToUseActivity.NextClickHandler nextClickHandler = mNextClickHandler;
        int offscreenPageLimit = mOffscreenPageLimit;
        android.view.View.OnClickListener nextClickHandlerOnNextAndroidViewViewOnClickListener = null;

        // 0xa means bit 1 or bit 3. For a null handler the listener stays null, so the button's
        // listener is removed. Otherwise the cached wrapper is created once and pointed at the new
        // handler.
        if ((dirtyFlags & 0xaL) != 0) {
            if (nextClickHandler != null) {
                nextClickHandlerOnNextAndroidViewViewOnClickListener = (((mNextClickHandlerOnNextAndroidViewViewOnClickListener == null) ? (mNextClickHandlerOnNextAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mNextClickHandlerOnNextAndroidViewViewOnClickListener).setValue(nextClickHandler));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: setNextClickHandler(h) sets 0x2, and 0x2 & 0xa is nonzero, so the button
            // gets the wrapper for h. The pager is untouched, because 0x2 & 0x9 and 0x2 & 0xc are
            // both zero.
            this.btnNext.setOnClickListener(nextClickHandlerOnNextAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.viewPager.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.viewPager.setOffscreenPageLimit(offscreenPageLimit);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sg.mivedor.unseen.activities.HowToUseActivity.NextClickHandler value;
        public OnClickListenerImpl setValue(com.sg.mivedor.unseen.activities.HowToUseActivity.NextClickHandler value) {
            this.value = value;
            // Returns null for a null handler, which makes the caller clear the button's listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNext(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): nextClickHandler
        flag 2 (0x4L): offscreenPageLimit
        flag 3 (0x8L): null
    flag mapping end*/
}
