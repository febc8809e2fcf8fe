/*
 * Base class for fragment lifecycle hooks. Every method is an empty default, so a subclass
 * overrides only the events it needs.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class FragmentEventCallbacks {
    public void onFragmentCreated(Fragment fragment) {
    }

    public void onFragmentAttached(Fragment fragment) {
    }

    public void onFragmentViewCreated(FragmentManager manager, Fragment fragment, View view) {
    }
}
