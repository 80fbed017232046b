/*
 * Wires the activity_main layout's views into its binding. A static table maps each view id to a
 * slot in the array that mapBindings fills from the inflated tree, and the private constructor
 * casts those slots into the superclass fields. The included activity_unseen_function layout is
 * kept as a child binding in slot 1. No expressions are evaluated here: one dirty-flag long
 * records whether a rebind is pending, invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it and then runs the included binding's pending work. Lifecycle owner
 * changes are forwarded to the included binding too.
 */
package com.sg.mivedor.unseen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.navigation.NavigationView;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.view.MenuItemView;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 25 slots are the root at 0, the included binding at 1 and the 23 id-mapped views at
        // 2 through 24, which is why mapBindings receives the same count.
        sIncludes = new IncludedLayouts(25);
        // The include sits under the root (index 0) and is bound into slot 1 from the
        // activity_unseen_function layout resource.
        sIncludes.setIncludes(0, new String[]{"activity_unseen_function"}, new int[]{1}, new int[]{R.layout.activity_unseen_function});
        // Each R.id maps to its slot index; the index, not the order of the puts, decides where
        // the view lands, and it must match the cast used in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.viewPaid, 4);
        sViewsWithIds.put(R.id.notification, 5);
        sViewsWithIds.put(R.id.switchNotification, 6);
        sViewsWithIds.put(R.id.switchCompat, 7);
        sViewsWithIds.put(R.id.chatHead, 8);
        sViewsWithIds.put(R.id.switchChatHead, 9);
        sViewsWithIds.put(R.id.switchCompatChatHead, 10);
        sViewsWithIds.put(R.id.layoutLanguage, 11);
        sViewsWithIds.put(R.id.textViewSelectedLanguage, 12);
        sViewsWithIds.put(R.id.layoutPassword, 13);
        sViewsWithIds.put(R.id.tvPassword, 14);
        sViewsWithIds.put(R.id.switchPassword, 15);
        sViewsWithIds.put(R.id.viewHowToUse, 16);
        sViewsWithIds.put(R.id.viewFaq, 17);
        sViewsWithIds.put(R.id.viewSettings, 18);
        sViewsWithIds.put(R.id.viewPrivacy, 19);
        sViewsWithIds.put(R.id.viewRateUs, 20);
        sViewsWithIds.put(R.id.viewShare, 21);
        sViewsWithIds.put(R.id.viewLikeFb, 22);
        sViewsWithIds.put(R.id.viewAboutUs, 23);
        sViewsWithIds.put(R.id.viewQuit, 24);
    }


    private final ActivityUnseenFunctionBinding unseenFunctionBinding;
    /**
     * Nonzero means a rebind is pending; it starts with all bits set, and the constructor's
     * invalidateAll call sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, so the indices are not
        // sequential; for example the DrawerLayout comes from slot 0, the root, and the
        // NavigationView from slot 2.
        super(bindingComponent, view, 0
                , (ConstraintLayout) bindings[8]
                , (DrawerLayout) bindings[0]
                , (AppCompatImageView) bindings[3]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[13]
                , (NavigationView) bindings[2]
                , (ConstraintLayout) bindings[5]
                , (MenuItemView) bindings[9]
                , (SwitchCompat) bindings[7]
                , (SwitchCompat) bindings[10]
                , (MenuItemView) bindings[6]
                , (SwitchCompat) bindings[15]
                , (AppCompatTextView) bindings[12]
                , (MenuItemView) bindings[14]
                , (MenuItemView) bindings[23]
                , (MenuItemView) bindings[17]
                , (MenuItemView) bindings[16]
                , (MenuItemView) bindings[22]
                , (MenuItemView) bindings[4]
                , (MenuItemView) bindings[19]
                , (MenuItemView) bindings[24]
                , (MenuItemView) bindings[20]
                , (MenuItemView) bindings[18]
                , (MenuItemView) bindings[21]
        );
        // Clears the root's view tag after mapping; setRootTag then stores this binding on the
        // root so it can be looked up from the view.
        this.drawerLayout.setTag(null);
        this.unseenFunctionBinding = (ActivityUnseenFunctionBinding) bindings[1];
        // Registers the included binding as contained in this one, linking the two for rebinding.
        setContainedBinding(this.unseenFunctionBinding);
        setRootTag(view);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag writes and reads share this lock with hasPendingBindings and executeBindings.
            mDirtyFlags = 1L;
        }
        // Invalidates the included binding as well, so a full rebind of this layout also refreshes
        // it.
        unseenFunctionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when this flag is 0 but the included binding has been
        // invalidated.
        if (unseenFunctionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing: the id and value are ignored and true is returned for every call.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        unseenFunctionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The only binding work here is running the included binding's pending bindings right
        // away.
        ViewDataBinding.executeBindingsOn(unseenFunctionBinding);
    }
}
