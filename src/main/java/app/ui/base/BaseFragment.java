/*
 * Fragment base whose view comes from the binding class named as its type argument; initViews runs
 * in onViewCreated, after the binding is set.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/** Base of the home tabs: inflates the tab's binding (the type argument), then initViews(). */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    private VB binding;

    public VB getBinding() {
        return binding;
    }

    protected abstract void initViews();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Passing container and false picks the three-argument inflate: layout params from the
        // container, but no attach, since the fragment manager adds the root.
        binding = BaseActivity.inflateBinding(getClass(), inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }
}
