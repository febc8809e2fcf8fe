/*
 * Base class of empty fragment lifecycle hooks, so subclasses override only the callbacks they
 * need and the others do nothing.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class FragmentCallbacks {
   public void onFragmentCreated(Fragment fragment) {
   }

   public void onFragmentAttached(Fragment fragment) {
   }

   public void onFragmentViewCreated(androidx.fragment.app.FragmentManager manager, Fragment fragment, View view) {
   }
}
