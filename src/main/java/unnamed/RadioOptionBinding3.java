/*
 * Abstract data binding for a radio option row. It keeps the option view, its MaterialRadioButton
 * and a label that a subclass's setLabel fills.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class RadioOptionBinding3 extends DataBindingBase2 {

    public static final int FIELD_COUNT = 0;

    public String label;
    public final View optionView;
    public final MaterialRadioButton radioButton;

    /**
     * The root and the option view are separate parameters, and no observable fields are tracked.
     */
    public RadioOptionBinding3(View rootView, View optionView, DataBindingComponent component, MaterialRadioButton radioButton) {
        super(rootView, 0, component);
        this.optionView = optionView;
        this.radioButton = radioButton;
    }

    public abstract void setLabel(String str);
}
