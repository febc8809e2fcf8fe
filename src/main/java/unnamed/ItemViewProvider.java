/*
 * Gives each position a view type and builds or recycles its view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ItemViewProvider {

  int getItemViewType(int position);

  View inflateView(int itemViewType, View convertView, ViewGroup parent);
}
