/*
 * Abstract data binding that only keeps its container LinearLayout, passing the root view, the
 * constant 0 and the component to DataBindingBase2.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public abstract class ContainerBinding3 extends DataBindingBase2 {
    public static final int dirtyFlags = 0;
    public final LinearLayout container;

    public ContainerBinding3(DataBindingComponent dataBindingComponent, View view, LinearLayout container) {
        super(view, dirtyFlags, dataBindingComponent);
        this.container = container;
    }
}
