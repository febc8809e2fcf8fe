package in.til.generic.webview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

/**
 * Data binding of the activity_generic_web_view_container layout, as DataBinderMapperImpl builds it from a view tagged
 * "layout/activity_generic_web_view_container_0". The layout declares no variables; the binding only exposes its views.
 */
public class GenericWebViewContainerBinding extends ViewDataBinding {
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView actionBarTitle;
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView backIcon;
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView reload;
    @Nullable
    public final androidx.constraintlayout.widget.ConstraintLayout topBar;

    public GenericWebViewContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.actionBarTitle = root.findViewById(R.id.action_bar_title);
        this.backIcon = root.findViewById(R.id.backIcon);
        this.reload = root.findViewById(R.id.reload);
        this.topBar = root.findViewById(R.id.topBar);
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
