package in.til.generic.webview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

/**
 * Data binding of the generic_webview_error_layout layout, as DataBinderMapperImpl builds it from a view tagged
 * "layout/generic_webview_error_layout_0". The layout declares no variables; the binding only exposes its views.
 */
public class GenericWebViewErrorBinding extends ViewDataBinding {
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView errorImg;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView errorHeader;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView errorDescription;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView errorButtonRetry;

    public GenericWebViewErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.errorImg = root.findViewById(R.id.error_img);
        this.errorHeader = root.findViewById(R.id.error_header);
        this.errorDescription = root.findViewById(R.id.error_description);
        this.errorButtonRetry = root.findViewById(R.id.error_button_retry);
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
