/*
 * Concrete data-binding class for the chat head layout: the public constructor maps the inflated
 * view tree into a six-slot array, and the private constructor passes the typed slots to the
 * LayoutChatHeadBinding superclass. A single dirty flag records whether a rebind is pending.
 * invalidateAll sets the flag and requests a rebind, and executeBindings clears it. setVariable
 * stores nothing, and onFieldChange never asks for a rebind.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sg.mivedor.unseen.R;

public class LayoutChatHeadBindingImpl extends LayoutChatHeadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slot 0 is not in this map; the
        // constructor reads it as the root RelativeLayout, so the five ids take slots 1 to 5.
        sViewsWithIds.put(R.id.txt_linearlayoutLeft, 1);
        sViewsWithIds.put(R.id.tvLeft, 2);
        sViewsWithIds.put(R.id.chathead_img, 3);
        sViewsWithIds.put(R.id.txt_linearlayoutRight, 4);
        sViewsWithIds.put(R.id.tvRight, 5);
    }

    /**
     * Bit 0x1 means a rebind is pending. Starting at -1 marks every bit dirty before invalidateAll
     * first runs.
     */
    private long mDirtyFlags = -1L;

    public LayoutChatHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: slot 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutChatHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are tracked. The slots are cast to the superclass's view
        // types in its parameter order; for example, slot 3 (chathead_img) becomes the
        // AppCompatImageView.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
        );
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.chatheadRelativelayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the flag under the same lock that hasPendingBindings and executeBindings use.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings has reset the flag to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variableId and value, stores nothing, and always reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field can change, so this never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound variables: only the dirty flags need clearing.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
