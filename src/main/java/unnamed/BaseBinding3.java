/*
 * Abstract data-binding base that passes the root view, local field count and binding component
 * straight to DataBindingBase2, and exposes a zero flag constant.
 */
package unnamed;

import android.view.View;

public abstract class BaseBinding3 extends DataBindingBase2 {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public BaseBinding3(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
