/*
 * Fragment base that inflates its layout through data binding and calls onReady once the view
 * exists. onCreateView stores the binding and returns its root. onViewCreated then calls onReady,
 * so subclasses can use binding there. showToast shows a short toast and needs the fragment to be
 * attached, because requireContext throws otherwise.
 */
package com.lw.internalmarkiting.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class BaseFragment2<Binding extends ViewDataBinding> extends Fragment {

    protected Fragment fragment = this;

    protected Binding binding;

    protected abstract @LayoutRes int getLayoutId();

    /**
     * Returns the fragment itself by default; a subclass can override it to scope view models to
     * another owner, such as its activity.
     */
    protected ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onReady();
    }

    protected abstract void onReady();

    public void showToast(String text) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show();
    }
}
