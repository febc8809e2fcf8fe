/*
 * Turns a list of media items into bundles and sends them through a callback for the owner's
 * controller callback. The resultType fixed at construction picks the call: 0 sends them with
 * setMediaItems and a trailing true, and any other value sends them with addMediaItems.
 */
package unnamed;

import android.os.RemoteException;

import java.util.List;

public final class ItemsResultCallback implements Binder3 {
  public final ListenerHolder2 owner;
  public final List items;
  public final int resultType;

  public ItemsResultCallback(ListenerHolder2 owner, List items, int resultType) {
    this.owner = owner;
    this.items = items;
    this.resultType = resultType;
  }

  @Override
  public final void execute(Parcel2 callback, int seq) throws RemoteException {
    // Both branches build the same list: each item is cast to MediaItemModel and converted with
    // toBundle(true), keeping list order. An empty list sends an empty ParcelableList, and an
    // element of another type throws ClassCastException before anything is sent.
    switch (resultType) {
      case 0:
        {
          LegacyControllerCallback result = this.owner.controllerCallback;
          ImmutableListBuilder2 items = ImmutableList2.builder();
          int index = 0;

          while (true) {
            if (index >= this.items.size()) {
              ImmutableObjectArrayList built = items.build();
              // seq is passed through unchanged, so the reply stays matched to the request that
              // produced it.
              callback.setMediaItems(result, seq, new ParcelableList(built), true);
              return;
            }

            items.add(((MediaItemModel) this.items.get(index)).toBundle(true));
            ++index;
          }
        }
      default:
        {
          LegacyControllerCallback result = this.owner.controllerCallback;
          ImmutableListBuilder2 items = ImmutableList2.builder();
          int index = 0;

          ImmutableObjectArrayList items2;
          while (true) {
            if (index >= this.items.size()) {
              items2 = items.build();
              break;
            }

            MediaItemModel mediaItem = (MediaItemModel) this.items.get(index);
            items.add(mediaItem.toBundle(true));
            ++index;
          }

          callback.addMediaItems(result, seq, new ParcelableList(items2));
        }
    }
  }
}
