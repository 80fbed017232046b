/*
 * Connects the media-holder layout to its click handler. The constructor finds the views into an
 * eight-slot array, passes them to the base fields and forces a full rebind. setClickHandler, or
 * setVariable with BR.clickHandler, stores the handler, sets dirty bit 0 and requests a rebind.
 * executeBindings then copies and clears the flags under the lock and gives the three media
 * buttons one shared listener that forwards to the handler, or null listeners when no handler is
 * set. mDirtyFlags is the state the setter and the binding pass share, guarded by synchronizing on
 * this.
 */
package com.sg.mivedor.unseen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sg.mivedor.unseen.BR;
import com.sg.mivedor.unseen.R;

public class FragmentMediaHolderBindingImpl extends FragmentMediaHolderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 3 (the root and the three
        // buttons) are not listed here; they come from tags in the layout, which the constructor
        // then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.container, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * One listener instance, created for the first non-null handler and reused afterwards;
     * setValue points it at each new handler.
     */
    @Nullable
    private OnClickListenerImpl mClickHandlerOnClickAndroidViewViewOnClickListener;
    // dirtyFlag
    private long mDirtyFlags = -1L;
    public FragmentMediaHolderBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Eight slots: root at 0, images button at 1, videos at 2, audios at 3, and the id-mapped
        // views at 4 to 7, as the casts below read them.
        this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMediaHolderBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            );
        this.btnAudios.setTag(null);
        this.btnImages.setTag(null);
        this.btnVideos.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the button listeners even if no handler
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces a rebind whatever the handler is. executeBindings tests 0x3, so
                // either bit causes the listeners to be applied again.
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

    /**
     * Returns false for any variable id other than BR.clickHandler, which tells the caller the
     * value was not taken. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((com.sg.mivedor.unseen.media.MediaHolderFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.sg.mivedor.unseen.media.MediaHolderFragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0 marks the handler as changed.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding hear of the change first, and then a rebind is requested.
        // Several calls before the pass only add flag bits, so they are applied together.
        notifyPropertyChanged(BR.clickHandler);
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
            // The flags are copied and reset under the lock. A handler set during the pass
            // therefore raises a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean clickHandlerJavaLangObjectNull = false;
        com.sg.mivedor.unseen.media.MediaHolderFragment.ClickHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: with a handler set, flags 0x1 pass the 0x3 test, the shared
            // OnClickListenerImpl takes the handler, and all three buttons get it. After
            // setClickHandler(null), the local listener stays null and each button's listener is
            // removed.
            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
            if (clickHandlerJavaLangObjectNull) {
                clickHandlerOnClickAndroidViewViewOnClickListener = (((mClickHandlerOnClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickAndroidViewViewOnClickListener).setValue(clickHandler));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnAudios.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.btnImages.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.btnVideos.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sg.mivedor.unseen.media.MediaHolderFragment.ClickHandler value;
        /**
         * Returns null for a null handler, so executeBindings installs no listener rather than one
         * whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.sg.mivedor.unseen.media.MediaHolderFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Every click on any of the three buttons reaches the same handler method, which gets
            // the clicked view to tell them apart.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
