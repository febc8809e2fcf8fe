/*
 * Abstract data binding base that holds a bound text string and leaves setText to subclasses.
 */
package unnamed;

import android.view.View;

public abstract class TextBindingHolder extends DataBindingBase2 {
    public String boundText;

    public TextBindingHolder(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    public abstract void setText(String value);
}
