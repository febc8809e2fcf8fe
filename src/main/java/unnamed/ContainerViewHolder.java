/*
 * View holder carrying a single LinearLayout container for its content.
 */
package unnamed;

import android.widget.LinearLayout;

public final class ContainerViewHolder extends ViewHolderBase {
   public LinearLayout container;
}
