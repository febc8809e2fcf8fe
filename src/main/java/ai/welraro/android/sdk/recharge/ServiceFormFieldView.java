/*
 * Renders one input field described by an OperatorField and keeps the two in step. After
 * inflation, bind() configures the input from the field's type, label, enabled state and preset
 * value. Text edits clear errors and report the field's key to an optional listener. validate()
 * and isValid() check the text against the field's regex, and validate() or commitValue() write
 * the text back into the model. Touches on date fields open a date picker, and touches on list
 * fields hand the options to the listener to choose from.
 */
package ai.welraro.android.sdk.recharge;

import ai.welraro.android.sdk.AppResources;
import ai.welraro.android.sdk.internal.StringUtils;
import ai.welraro.android.sdk.internal.Validate;
import ai.welraro.android.sdk.recharge.model.OperatorField;

import android.app.DatePickerDialog;
import android.content.Context;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class ServiceFormFieldView extends FrameLayout implements TextWatcher, View.OnTouchListener {

    /**
     * Optional, and every use checks it for null.
     */
    private FieldChangeListener fieldChangeListener;

    private TextInputLayout inputLayout;
    private TextInputEditText inputEditText;

    /**
     * Set by bind(). The focus, text and touch handlers all read it, so bind must run before the
     * user can interact with the field.
     */
    private OperatorField operatorField;

    public ServiceFormFieldView(Context context) {
        this(context, null);
    }

    public ServiceFormFieldView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ServiceFormFieldView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setFieldChangeListener(FieldChangeListener fieldChangeListener) {
        this.fieldChangeListener = fieldChangeListener;
    }

    /**
     * Looks up the wrapper and input children by id, so the view must be inflated from a layout
     * that contains them. The listeners attached here drive validation and option picking.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        inputLayout = (TextInputLayout) findViewById(AppResources.IdRes.field_wrapper);
        inputEditText = (TextInputEditText) findViewById(AppResources.IdRes.field_input);
        inputEditText.setOnTouchListener(this);
        inputEditText.addTextChangedListener(this);
        inputEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only an invalid field that loses focus gets the formatted error. A valid field
                // keeps any earlier error until its text changes.
                if (!hasFocus && !isValid()) {
                    inputLayout.setError(String.format(getContext().getString(AppResources.StringRes.field_validation_error), operatorField.getLabel()));
                }
            }
        });
    }

    /**
     * Sets the hint, input type, IME action, look and enabled state from the field, then shows its
     * preset value if it has one. Setting the text here fires onTextChanged, so an
     * already-attached listener hears this field's key.
     */
    public void bind(OperatorField operatorField, int layoutId) {
        this.operatorField = operatorField;

        inputLayout.setHint(operatorField.getLabel());

        // Type codes other than 1 to 4 leave the input type unchanged.
        switch (operatorField.getType()) {
            case 1: // string
                inputEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE);
                break;

            case 2: // number
                inputEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;

            case 3: // date
                inputEditText.setInputType(InputType.TYPE_CLASS_DATETIME);
                break;

            case 4: // list
                // No keyboard input; the value comes from the option list opened in onTouch.
                inputEditText.setInputType(InputType.TYPE_NULL);
                break;
        }

        if (layoutId == 3 || layoutId == 4) {
            inputEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }

        // Disabled fields lose their background and use size 18 text, scaled pixels by default, so
        // they read as plain text.
        if (!operatorField.isEnabled()) {
            inputEditText.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
            inputEditText.setTextSize(18);
        }

        inputEditText.setEnabled(operatorField.isEnabled());

        if (Validate.notNullNonEmpty(operatorField.getValue())) {
            setDisplayTextFromOperatorField(operatorField);
        }
    }

    /**
     * For list fields the stored value is matched against each option's "value", and that option's
     * "name" is shown. For example, value "2" with options [{name:"B",value:"2"}] shows "B". If
     * nothing matches, the text is left unchanged. Other fields show the value with the cursor at
     * its end.
     */
    private void setDisplayTextFromOperatorField(OperatorField operatorField) {
        if (operatorField.getType() == 4 && operatorField.getOptions() != null) {
            JsonArray options = operatorField.getOptions();
            String opFieldValue = operatorField.getValue();
            for (int index = 0; index < options.size(); index++) {
                JsonObject listItem = options.get(index).getAsJsonObject();
                if (opFieldValue.equals(listItem.get("value").getAsString())) {
                    inputEditText.setText(listItem.get("name").getAsString());
                    break;
                }
            }
        } else {
            inputEditText.setText(operatorField.getValue());
            inputEditText.setSelection(operatorField.getValue().length());
        }
    }

    /**
     * Shows an error and returns false for empty text, otherwise checks the regex. On success only
     * free-text fields copy the text into the model, since list fields display an option name
     * rather than its value.
     */
    public boolean validate() {
        if (!Validate.notNullNonEmpty(inputEditText.getText().toString())) {
            inputLayout.setError("Please Enter " + operatorField.getLabel());
            operatorField.setValue(inputEditText.getText().toString());
            return false;
        }

        boolean validationSuccess = matches2(operatorField.getRegex(), inputEditText.getText().toString());

        if (validationSuccess) {
            if (operatorField.getType() != 4 && operatorField.getOptions() == null) {
                operatorField.setValue(inputEditText.getText().toString());
            }
        } else {
            inputLayout.setError(String.format(getContext().getString(AppResources.StringRes.field_validation_error), operatorField.getLabel()));
        }
        return validationSuccess;
    }

    /**
     * A null regex accepts anything. Otherwise the whole text must match, not just part of it; for
     * example "\\d{10}" rejects both "12345" and "12345678901".
     */
    private boolean matches2(String regex, String charSequence) {
        return regex == null || Pattern.compile(regex).matcher(charSequence).matches();
    }

    public OperatorField getOperatorField() {
        return operatorField;
    }

    public void setError(String error) {
        inputLayout.setError(error);
    }

    /**
     * setText("") fires onTextChanged, so the listener is told this field's key.
     */
    public void clear() {
        inputEditText.setText("");
        inputLayout.setError(null);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    /**
     * Fires on every change, including programmatic setText from bind, clear and the date picker.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (fieldChangeListener != null) {
            fieldChangeListener.onValueChanged(operatorField.getKey());
        }
    }

    /**
     * Any shown error is cleared at the first edit, so an error lasts only until the text next
     * changes.
     */
    @Override
    public void afterTextChanged(Editable text) {
        CharSequence inputError = inputLayout.getError();
        if (inputError != null && Validate.notNullNonEmpty(inputError.toString())) {
            inputLayout.setError(null);
        }
    }

    /**
     * Only ACTION_DOWN on date and list fields is taken over and consumed, which keeps the
     * EditText from handling it. Other events go to this view's onTouchEvent.
     */
    @Override
    public boolean onTouch(final View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (operatorField.getType() == 3) {
                // The picker opens on today and allows dates from 90 days before now to 120 days
                // after now. The chosen date is written with the pattern "dd-MM".
                final Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                calendar.set(year, monthOfYear, dayOfMonth);
                                Date date = calendar.getTime();
                                inputEditText.setText(StringUtils.getDisplayableDate(date, "dd-MM"));
                            }
                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DATE));
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(120));
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(90));
                datePickerDialog.show();
                return true;
            } else if (operatorField.getType() == 4) {
                // Without options or a listener the touch is still consumed, so nothing opens.
                if (fieldChangeListener != null && operatorField.getOptions() != null) {
                    fieldChangeListener.onOptionSelected(operatorField.getKey(), operatorField.getOptions());
                }
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    public String getError() {
        CharSequence error = inputLayout.getError();
        return error != null ? error.toString() : null;
    }

    /**
     * Runs the same checks as validate() but sets no error and leaves the model unchanged; the
     * focus listener uses it.
     */
    public boolean isValid() {
        String text = inputEditText.getText().toString();
        return !TextUtils.isEmpty(text) && matches2(operatorField.getRegex(), text);
    }

    /**
     * Stores the raw text without validation, whatever the field type.
     */
    public void commitValue() {
        operatorField.setValue(inputEditText.getText().toString());
    }

    /**
     * Disabled fields stay disabled whatever is passed. Clearing focus can fire the focus
     * listener, which shows an error if the text is invalid.
     */
    public void setEditable(boolean editable) {
        if (operatorField.isEnabled()) {
            inputEditText.setEnabled(editable);
            inputEditText.clearFocus();
        }
    }

    public interface FieldChangeListener {
        void onValueChanged(String key);

        void onOptionSelected(String key, JsonArray options);
    }

}
