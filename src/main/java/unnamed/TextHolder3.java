/*
 * A view holder that carries a single TextView, left unset here for its user to assign.
 */
package unnamed;

import android.widget.TextView;

public final class TextHolder3 extends ViewHolderBase {
    public TextView textView;
}
