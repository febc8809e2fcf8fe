/*
 * Holds the views of a form layout under data binding: two buttons, an image, a text input with
 * its layout, and a message text. The constructor passes the root view, 0 and the component to the
 * base class, then stores each view. Subclasses supply setEnabled, which takes a nullable Boolean.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FormFieldsBinding extends DataBindingBase2 {
    public final AppCompatButton submitButton;
    public final AppCompatImageView avatarImage;
    public final TextInputEditText inputField;
    public final AppCompatButton actionButton;
    public final MaterialTextView messageText;
    public final TextInputLayout inputLayout;
    /**
     * A nullable binding variable; it stays null until something sets it.
     */
    public Boolean enabled;

    /**
     * The parameters put inputLayout before inputField, unlike the field order, so callers must
     * pass the layout first and the edit text second.
     */
    public FormFieldsBinding(final DataBindingComponent component,
                             final View rootView,
                             final AppCompatButton submitButton,
                             final AppCompatImageView avatarImage,
                             final TextInputLayout inputLayout,
                             final TextInputEditText inputField,
                             final AppCompatButton actionButton,
                             final MaterialTextView messageText) {
        super(rootView, 0, component);
        this.submitButton = submitButton;
        this.avatarImage = avatarImage;
        this.inputLayout = inputLayout;
        this.inputField = inputField;
        this.actionButton = actionButton;
        this.messageText = messageText;
    }

    public abstract void setEnabled(final Boolean newEnabledState);

    public static final int DEFAULT_FLAGS = 0;

}
