/*
 * Abstract lookup that returns a View for an integer id and reports an attached state.
 */
package unnamed;

import android.view.View;

public abstract class ViewLookup
{
    public abstract View findView(final int p0);
    
    public abstract boolean isAttached();
}
