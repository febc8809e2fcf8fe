/*
 * Wraps one androidx.fragment.app.r instance; navigateBack calls T() on its d field.
 */
package unnamed;

public final class FragmentNavigator {
   public final androidx.fragment.app.r fragment;

   public FragmentNavigator(androidx.fragment.app.r delegatee) {
      this.fragment = delegatee;
   }

   public final void navigateBack() {
      this.fragment.d.T();
   }
}
