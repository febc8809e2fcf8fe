/*
 * Holds the progress bar found by id in the inflated activation_progress view; the layout has no
 * variables, so every binding hook returns false or does nothing.
 */
package in.til.mytimes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

/**
 * Data binding of the activation_progress layout, built by in.til.mytimes.DataBinderMapperImpl from a view tagged
 * "layout/activation_progress_0".
 */
public class ActivationProgressBinding extends ViewDataBinding {
    @Nullable
    public final android.widget.ProgressBar progressLoader;

    public ActivationProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Null if the inflated view has no view with this id.
        this.progressLoader = root.findViewById(R.id.progress_loader);
        // The tag that identified the layout is replaced by this binding.
        root.setTag(null);
        setRootTag(root);
        // invalidateAll only requests a rebind, and executeBindings is empty, so this schedules a
        // pass that changes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: nothing is ever pending, since no variable can be set.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {

    }
}
