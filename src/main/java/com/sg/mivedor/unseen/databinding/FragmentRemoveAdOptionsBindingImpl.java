/*
 * Connects the ad-removal options layout to its click handler through five numbered click
 * callbacks. The constructor finds sixteen views, builds one callback for each clickable layout
 * with ids 1 to 5, and forces a full rebind. executeBindings attaches those callbacks only when
 * bit 1 is set, which invalidateAll does. Each click comes back to _internalCallbackOnClick with
 * its id; that method reads mClickHandler at that moment and calls the matching handler method, or
 * does nothing when no handler is set.
 */
package com.sg.mivedor.unseen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sg.mivedor.unseen.BR;
import com.sg.mivedor.unseen.R;

public class FragmentRemoveAdOptionsBindingImpl extends FragmentRemoveAdOptionsBinding implements com.sg.mivedor.unseen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 15 come from these ids. The root at 0 and the five clickable layouts at 1 to
        // 5 come from tags, which the constructor clears.
        sViewsWithIds.put(R.id.layoutAdOptions, 6);
        sViewsWithIds.put(R.id.chatAppsTxt, 7);
        sViewsWithIds.put(R.id.tv10Min, 8);
        sViewsWithIds.put(R.id.tv10MinPrice, 9);
        sViewsWithIds.put(R.id.tv24Hours, 10);
        sViewsWithIds.put(R.id.tv24HoursPrice, 11);
        sViewsWithIds.put(R.id.tv3Days, 12);
        sViewsWithIds.put(R.id.tv3DaysPrice, 13);
        sViewsWithIds.put(R.id.tvLifeTime, 14);
        sViewsWithIds.put(R.id.tvLifeTimePrice, 15);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Created once in the constructor and kept for the life of the binding. Each one carries the
     * id that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirtyFlag
    private  long mDirtyFlags = -1L;
    public FragmentRemoveAdOptionsBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Sixteen slots: root 0, dismiss layout 1, 10-minute 2, 24-hour 3, 3-day 4, lifetime 5,
        // card 6, and text views 7 to 15.
        this(component, root, mapBindings(component, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRemoveAdOptionsBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        this.layout10Min.setTag(null);
        this.layout24Hours.setTag(null);
        this.layout3Days.setTag(null);
        this.layoutDismissPurchase.setTag(null);
        this.layoutLifeTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.sg.mivedor.unseen.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.sg.mivedor.unseen.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.sg.mivedor.unseen.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.sg.mivedor.unseen.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.sg.mivedor.unseen.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only bit executeBindings tests, so only a full invalidation
                // attaches the listeners again.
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
        if (BR.clickHandler == variableId) {
            setClickHandler((com.sg.mivedor.unseen.fragments.RemoveAdOptionsFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.sg.mivedor.unseen.fragments.RemoveAdOptionsFragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Sets bit 0, which executeBindings ignores. The new handler still takes effect
            // because clicks read mClickHandler directly.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the five layouts get their callbacks.
        // A later setClickHandler leaves the flags at 0x1, this block is skipped, and the same
        // callbacks stay in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layout10Min.setOnClickListener(mCallback2);
            this.layout24Hours.setOnClickListener(mCallback3);
            this.layout3Days.setOnClickListener(mCallback4);
            this.layoutDismissPurchase.setOnClickListener(mCallback1);
            this.layoutLifeTime.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.sg.mivedor.unseen.fragments.RemoveAdOptionsFragment.ClickHandler clickHandler = mClickHandler;
        boolean clickHandlerJavaLangObjectNull = false;

        // With no handler, every case reaches its break without a call, so clicks before
        // setClickHandler are ignored.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // Ids follow the constructor: 1 (dismiss layout) calls onDismissPurchaseClick, 2
        // (layout10Min) calls on10MinsClick, 3 (layout24Hours) calls on3HoursClick, 4
        // (layout3Days) calls on6HoursClick, and 5 (layoutLifeTime) calls onLifeTimeClick. Any
        // other id does nothing.
        switch(sourceId) {
            case 5: {
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onLifeTimeClick();
                }
                break;
            }
            case 3: {
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.on3HoursClick();
                }
                break;
            }
            case 4: {
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.on6HoursClick();
                }
                break;
            }
            case 1: {
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onDismissPurchaseClick();
                }
                break;
            }
            case 2: {
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.on10MinsClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
