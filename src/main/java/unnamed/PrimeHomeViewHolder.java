/*
 * View holder for the prime home item, adding nothing to BaseViewHolder2.
 */
package unnamed;

import android.view.View;

public final class PrimeHomeViewHolder extends BaseViewHolder2 {
    public PrimeHomeViewHolder(View v) {
        super(v);
    }
}
