/*
 * Finds the bottom sheet's scroll container, inner layout, loader container and progress bar by id
 * in the inflated root and keeps them as fields. The layout has no variables, so setVariable
 * rejects every id and executeBindings has nothing to apply.
 */
package in.til.mytimes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

/**
 * Data binding of the activation_flow_bottom_sheet_fragment layout, built by in.til.mytimes.DataBinderMapperImpl from a view tagged
 * "layout/activation_flow_bottom_sheet_fragment_0".
 */
public class ActivationFlowBottomSheetBinding extends ViewDataBinding {
    @Nullable
    public final android.widget.ScrollView dataContainer;
    @Nullable
    public final android.widget.LinearLayout container;
    @Nullable
    public final android.widget.LinearLayout progressLoaderContainer;
    @Nullable
    public final android.widget.ProgressBar progressLoader;

    public ActivationFlowBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The zero tells the base class there are no observable fields to track, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // findViewById returns null when the id is absent from the layout, hence the @Nullable
        // fields.
        this.dataContainer = root.findViewById(R.id.data_container);
        this.container = root.findViewById(R.id.container);
        this.progressLoaderContainer = root.findViewById(R.id.progress_loader_container);
        this.progressLoader = root.findViewById(R.id.progress_loader);
        // The tag that identified the layout is replaced by this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller that this layout does not use the variable id.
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
