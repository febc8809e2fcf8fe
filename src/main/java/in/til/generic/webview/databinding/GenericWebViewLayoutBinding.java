package in.til.generic.webview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

/**
 * Data binding of the fragment_layout_generic_webview layout, as DataBinderMapperImpl builds it from a view tagged
 * "layout/fragment_layout_generic_webview_0". The layout declares no variables; the binding only exposes its views.
 */
public class GenericWebViewLayoutBinding extends ViewDataBinding {
    @Nullable
    public final android.view.View errorView;
    @Nullable
    public final android.widget.LinearLayout parent;

    public GenericWebViewLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.errorView = root.findViewById(R.id.error_view);
        this.parent = root.findViewById(R.id.parent);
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
