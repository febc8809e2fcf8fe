/*
 * Caches six views of an input screen, found by id under the root view, so callers can use them
 * directly. It declares no binding variables and observes no fields, so setVariable turns down
 * every id and executeBindings has nothing to write. The constructor's only binding work is to tag
 * the root and request one rebind.
 */
package in.til.mytimes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

/**
 * Data binding of the input_screen layout, built by in.til.mytimes.DataBinderMapperImpl from a view tagged
 * "layout/input_screen_0".
 */
public class InputScreenBinding extends ViewDataBinding {
    /**
     * Each view field is null when the inflated layout has no view with its id, because
     * findViewById returns null then, so callers must check before use.
     */
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView btnClose;
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView merchantLogo;
    @Nullable
    public final in.til.ui.subscription.view.customTextViews.SdkBoldTextView header;
    @Nullable
    public final in.til.ui.subscription.view.customTextViews.SdkRegularTextView subHeader;
    @Nullable
    public final in.til.ui.subscription.view.customTextViews.SdkRegularTextInputEditText userDetail;
    @Nullable
    public final in.til.ui.subscription.view.customTextViews.SdkBoldTextView submit;

    public InputScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, which is why
        // onFieldChange never has a change to handle.
        super(bindingComponent, root, 0);
        this.btnClose = root.findViewById(R.id.btn_close);
        this.merchantLogo = root.findViewById(R.id.merchant_logo);
        this.header = root.findViewById(R.id.header);
        this.subHeader = root.findViewById(R.id.sub_header);
        this.userDetail = root.findViewById(R.id.userDetail);
        this.submit = root.findViewById(R.id.submit);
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
        // Returns false for every id, telling the caller this layout has no variable of that id.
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
