/*
 * Abstract binding with a nullable checked flag; subclasses implement setChecked, and constructor
 * arguments go straight to the base.
 */
package unnamed;

import android.view.View;

public abstract class CheckableBinding extends DataBindingBase2 {

    public Boolean checked;

    public abstract void setChecked(Boolean checked);

    public CheckableBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
