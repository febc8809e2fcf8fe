/*
 * Callback that receives a FragmentManager and the Fragment attached through it.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentAttachListener3 {
    void onFragmentAttached(androidx.fragment.app.FragmentManager fragmentManager, Fragment fragment);
}
