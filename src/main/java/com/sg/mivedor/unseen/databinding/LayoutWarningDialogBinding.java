/*
 * Declares the warning dialog layout's binding type, with public references to its
 * ConstraintLayout root, a title and a message text, and two buttons, tvLeave and tvStay. Static
 * inflate and bind factories tie it to R.layout.layout_warning_dialog. The overloads without a
 * component argument forward to the deprecated ones with DataBindingUtil.getDefaultComponent(),
 * and those call into ViewDataBinding.
 */
package com.sg.mivedor.unseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.sg.mivedor.unseen.R;

public abstract class LayoutWarningDialogBinding extends ViewDataBinding {
    /**
     * Root of the layout; the concrete subclass passes slot 0 of the mapped array here.
     */
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView message;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton tvLeave;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton tvStay;
    /**
     * The parameter order differs from the id map in the subclass: message comes before title
     * here, while the map puts title at slot 1 and message at slot 2.
     */
    protected LayoutWarningDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout mainLayout
        , androidx.appcompat.widget.AppCompatTextView message
        , androidx.appcompat.widget.AppCompatTextView title
        , androidx.appcompat.widget.AppCompatButton tvLeave
        , androidx.appcompat.widget.AppCompatButton tvStay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.message = message;
        this.title = title;
        this.tvLeave = tvLeave;
        this.tvStay = tvStay;
    }
    public static LayoutWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutWarningDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the dialog content is built detached for the caller to
        // place.
        return ViewDataBinding.<LayoutWarningDialogBinding>inflateInternal(inflater, R.layout.layout_warning_dialog, null, false, component);
    }
    public static LayoutWarningDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutWarningDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutWarningDialogBinding>inflateInternal(inflater, R.layout.layout_warning_dialog, root, attachToRoot, component);
    }
    public static LayoutWarningDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutWarningDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from R.layout.layout_warning_dialog, the layout id
        // given to ViewDataBinding.bind.
        return (LayoutWarningDialogBinding)bind(component, view, R.layout.layout_warning_dialog);
    }
}
