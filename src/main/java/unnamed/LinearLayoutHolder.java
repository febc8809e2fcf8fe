/*
 * View holder that only carries a parent LinearLayout field, set from outside.
 */
package unnamed;

import android.widget.LinearLayout;

public final class LinearLayoutHolder extends ViewHolderBase {
    public LinearLayout llParent;
}
