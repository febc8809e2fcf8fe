/*
 * Callback interface that receives an ItemEvent each time notifyChanged is called.
 */
package unnamed;

import com.google.android.gms.maps.model.Marker;

public interface ItemListener3 {
  void notifyChanged(ItemEvent notification);
}
