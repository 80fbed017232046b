/*
 * Adds one hook for subclasses: BaseFragment2 calls onReady, which here only forwards to
 * setBindingData, and getColor passes an attribute id on to Utils.getColor.
 */
package com.sg.mivedor.unseen.fragments;

import android.content.Context;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lw.internalmarkiting.ui.base.BaseFragment2;
import com.sg.mivedor.unseen.utils.Utils;

/**
 * The app's data-binding fragments: setBindingData runs once the binding and the view exist.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends BaseFragment2<B> {

    @Override
    protected void onReady() {
        setBindingData();
    }

    protected abstract void setBindingData();

    /**
     * attr is a theme attribute id, not a colour resource id.
     */
    protected int getColor(@NonNull Context context, @AttrRes int attr) {
        return Utils.getColor(context, attr);
    }
}
