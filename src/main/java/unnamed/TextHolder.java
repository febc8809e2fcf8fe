/*
 * View holder that keeps one mutable reference to a label TextView.
 */
package unnamed;

import android.widget.TextView;

public final class TextHolder extends BaseViewHolder {
    public TextView label;
}
