/*
 * Holds a container layout and a title view, both assigned from outside.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemViewHolder10 extends ViewHolderBase {

    public LinearLayout container;
    public TextView title;
}
