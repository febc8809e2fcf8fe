/*
 * Holds the error screen's header, description and retry button, found by id, plus five variables:
 * header text, description text, button text, an error type and a retry listener. Each setter
 * stores its value and requests a rebind. executeBindings then copies the texts and the listener
 * onto whichever of the views exist. setVariable maps numeric ids to these setters so generic
 * binding code can set them.
 */
package in.til.mytimes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

/**
 * Data binding of the activation_status_screen layout, built by in.til.mytimes.DataBinderMapperImpl from a view tagged
 * "layout/activation_status_screen_0". Its variables use the binding ids of the mapper's BrNameLookup.
 */
public class ActivationStatusScreenBinding extends ViewDataBinding {
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView errorHeader;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView errorDescription;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView errorButtonRetry;
    @Nullable
    private String errorHeaderMessage;
    @Nullable
    private String errorDescMessage;
    @Nullable
    private String errorButtonText;
    @Nullable
    private Integer errorType;
    @Nullable
    private View.OnClickListener retryClickListener;

    public ActivationStatusScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.errorHeader = root.findViewById(R.id.error_header);
        this.errorDescription = root.findViewById(R.id.error_description);
        this.errorButtonRetry = root.findViewById(R.id.error_button_retry);
        // The tag that identified the layout is replaced by this binding.
        root.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings while every variable is still null: the texts are
        // cleared and the retry button is hidden.
        invalidateAll();
    }

    public void setErrorHeaderMessage(@Nullable String errorHeaderMessage) {
        this.errorHeaderMessage = errorHeaderMessage;
        // Requesting a rebind instead of setting the text here batches changes, so several setters
        // in a row lead to one executeBindings pass.
        requestRebind();
    }

    @Nullable
    public String getErrorHeaderMessage() {
        return errorHeaderMessage;
    }

    public void setErrorDescMessage(@Nullable String errorDescMessage) {
        this.errorDescMessage = errorDescMessage;
        requestRebind();
    }

    @Nullable
    public String getErrorDescMessage() {
        return errorDescMessage;
    }

    public void setErrorButtonText(@Nullable String errorButtonText) {
        this.errorButtonText = errorButtonText;
        requestRebind();
    }

    @Nullable
    public String getErrorButtonText() {
        return errorButtonText;
    }

    public void setErrorType(@Nullable Integer errorType) {
        this.errorType = errorType;
        requestRebind();
    }

    @Nullable
    public Integer getErrorType() {
        return errorType;
    }

    public void setRetryClickListener(@Nullable View.OnClickListener retryClickListener) {
        this.retryClickListener = retryClickListener;
        requestRebind();
    }

    @Nullable
    public View.OnClickListener getRetryClickListener() {
        return retryClickListener;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, even between a setter and the scheduled rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false and leaves every field untouched; for example,
        // setVariable(7, listener) stores the listener and returns true, while a matching id given
        // a value of the wrong type throws ClassCastException.
        switch (variableId) {
            case 3:
                setErrorHeaderMessage((String) variable);
                return true;
            case 2:
                setErrorDescMessage((String) variable);
                return true;
            case 1:
                setErrorButtonText((String) variable);
                return true;
            case 4:
                setErrorType((Integer) variable);
                return true;
            case 7:
                setRetryClickListener((View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observable fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A null text clears the view, since setText(null) shows an empty string.
        if (errorHeader != null) errorHeader.setText(errorHeaderMessage);
        if (errorDescription != null) errorDescription.setText(errorDescMessage);
        if (errorButtonRetry != null) {
            errorButtonRetry.setText(errorButtonText);
            // Without a retry action or a label the button is not shown.
            errorButtonRetry.setVisibility(retryClickListener != null && errorButtonText != null ? View.VISIBLE : View.GONE);
            // A null listener also clears any earlier one; a non-null listener makes the view
            // clickable.
            errorButtonRetry.setOnClickListener(retryClickListener);
        }
    }
}
