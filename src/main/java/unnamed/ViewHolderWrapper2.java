package unnamed;

import android.view.View;

public final class ViewHolderWrapper2 extends BaseViewHolder2 {
   public final ItemListAdapter owner;

   public ViewHolderWrapper2(ItemListAdapter owner, View itemView) {
      super(itemView);
      this.owner = owner;
   }
}
