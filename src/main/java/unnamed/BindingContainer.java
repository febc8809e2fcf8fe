/*
 * Abstract data-binding base that keeps a LinearLayout container and passes the root view and
 * binding component to DataBindingBase2 with 0.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public abstract class BindingContainer extends DataBindingBase2 {
    public static final int bindingFlag;
    public final LinearLayout container;

    static {
        bindingFlag = 0;
    }

    public BindingContainer(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout) {
        super(view, 0, dataBindingComponent);
        this.container = linearLayout;
    }
}
