/*
 * Abstract data binding for a layout holding one AppCompatSpinner. Subclasses implement
 * setSelectedValue, and mSelectedValue is the field for that value.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;

public abstract class SpinnerItemBinding extends DataBindingBase2 {
    public static final int DEFAULT_ID;
    public String mSelectedValue;
    public final AppCompatSpinner spinner;

    static {
        DEFAULT_ID = 0;
    }

    public SpinnerItemBinding(DataBindingComponent bindingComponent, View root, AppCompatSpinner spinner) {
        super(root, 0, bindingComponent);
        this.spinner = spinner;
    }

    public abstract void setSelectedValue(String str);
}
