/*
 * Abstract data-binding base for a layout that holds a Material check box and a divider view.
 * Subclasses implement setText to take a string into the binding. The public fieldName string can
 * be changed by callers at any time.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class AbstractCheckBoxBinding extends DataBindingBase2 {

    public final MaterialCheckBox checkBox;
    /**
     * Because DEFAULT_FLAGS is assigned in the static block and not at its declaration, it is not
     * a compile-time constant, so other classes read it at run time instead of inlining it.
     */
    public static final int DEFAULT_FLAGS;
    static {
        DEFAULT_FLAGS = 0;
    }
    public final View divider;
    public String fieldName;

    public AbstractCheckBoxBinding(View view, View view2, DataBindingComponent dataBindingComponent, MaterialCheckBox materialCheckBox) {
        super(view, 0, dataBindingComponent);
        this.divider = view2;
        this.checkBox = materialCheckBox;
    }

    public abstract void setText(String str);
}
