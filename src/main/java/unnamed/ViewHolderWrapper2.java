/*
 * View holder that keeps a reference to the ShQoqAdapter it was constructed with.
 */
package unnamed;

import android.view.View;

public final class ViewHolderWrapper2 extends BaseViewHolder2 {
   public final ShQoqAdapter owner;

   public ViewHolderWrapper2(ShQoqAdapter owner, View itemView) {
      super(itemView);
      this.owner = owner;
   }
}
