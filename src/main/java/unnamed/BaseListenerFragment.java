/*
 * Fragment base that collects DatePickerTask listeners in insertion order; adding the same
 * listener twice stores it once.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class BaseListenerFragment extends Fragment {
   public final LinkedHashSet listeners = new LinkedHashSet();

   public void addListener(DatePickerTask listener) {
      this.listeners.add(listener);
   }
}
