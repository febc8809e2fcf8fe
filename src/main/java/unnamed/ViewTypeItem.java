/*
 * RecyclerItem that carries only an int view type set at construction.
 */
package unnamed;

public final class ViewTypeItem extends RecyclerItem {
   public final int viewType;

   public ViewTypeItem(int viewType) {
      this.viewType = viewType;
   }
}
