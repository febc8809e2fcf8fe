/*
 * Plain holder caching three TextView references for a row. The fields are mutable and start null.
 */
package unnamed;

import android.widget.TextView;

public final class TextViewHolder {
    public TextView title;
    public TextView subtitle;
    public TextView value;
}
