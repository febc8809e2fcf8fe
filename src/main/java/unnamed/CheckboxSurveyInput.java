/*
 * A survey field made of a checkbox and a label, inflated from a layout into this FrameLayout.
 * bindValidation stores an error message and a validator, and validate() runs the validator on the
 * checked state. The error group is shown only when the input is invalid and a message is set.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.et.reader.activities.R;
import com.talsano.surveys.entities.views.ValidationView;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class CheckboxSurveyInput extends FrameLayout implements ValidationView {
    public final Group errorGroup;
    public final TextView errorText;
    public final View container;
    public final CheckBox checkBox;
    public final TextView checkLabel;

    /**
     * The default accepts both states, so an input that was never bound is always valid.
     */
    public Function1 validator = (Function1) checked -> Boolean.TRUE;

    public CheckboxSurveyInput(Context context) {
        super(context, null, 0);
        // inflate attaches the layout to this view, so every lookup below searches that inflated
        // tree.
        View root = inflate(getContext(), R.layout.view_micro_talsano_checkbox_input, this);
        View errorTextView = root.findViewById(R.id.view_micro_talsano_checkbox_input_error_group);
        this.errorGroup = (Group) errorTextView;
        errorTextView = errorTextView = root.findViewById(R.id.view_micro_talsano_text_input_error);
        this.errorText = (TextView) errorTextView;
        errorTextView = errorTextView = root.findViewById(R.id.view_micro_talsano_checkbox_input_container);
        this.container = errorTextView;
        errorTextView = errorTextView = root.findViewById(R.id.view_micro_talsano_checkbox_input_checkbox);
        this.checkBox = (CheckBox) errorTextView;
        errorTextView = errorTextView = root.findViewById(R.id.view_micro_talsano_checkbox_input_checkbox_label);
        this.checkLabel = (TextView) errorTextView;
        // The listeners are attached last, after every view field has been assigned.
        checkBox.setOnCheckedChangeListener(new CheckedChangeHandler(this, 3));
        checkLabel.setOnClickListener(new ViewClickListener(this, 16));
    }

    @Override
    public final void bindValidation(String msg, Function1 validator) {
        // The message is stored right away but stays hidden until validate() finds the input
        // invalid.
        this.errorText.setText(msg);
        this.validator = validator;
    }

    @Override
    public final boolean isValid() {
        // The validator gets the boxed checked state. It must return a Boolean: any other type
        // fails the cast, and null fails on unboxing.
        return (Boolean) this.validator.invoke(this.checkBox.isChecked());
    }

    public final void setInputLabel(String input) {
        String label = input;
        // A null label is shown as empty text.
        if (input == null) {
            label = "";
        }

        checkLabel.setText(label);
    }

    @Override
    public final boolean validate() {
        boolean valid = this.isValid();
        CharSequence textErrorMessage = this.errorText.getText();
        boolean isBlank = StringsKt.isBlank(textErrorMessage);
        byte visibility;
        // 0 is View.VISIBLE and 8 is View.GONE. For example, an unchecked box with a validator
        // that requires a check and the message "Required" shows the error. With a blank message
        // it stays hidden but still returns false.
        if (!valid && !isBlank) {
            visibility = 0;
        } else {
            visibility = 8;
        }

        this.errorGroup.setVisibility(visibility);
        return valid;
    }
}
