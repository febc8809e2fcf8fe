/*
 * Forwards each fragment-attached event to a fixed fragment's onAttachFragment, dropping the
 * FragmentManager argument.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentAttachListener2 implements FragmentAttachListener3 {

   public final Fragment fragment;

   public FragmentAttachListener2(Fragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onFragmentAttached(FragmentManager fragmentManager, Fragment fragment) {
      // The newly attached fragment, not the stored one, is passed on.
      this.fragment.onAttachFragment(fragment);
   }
}
