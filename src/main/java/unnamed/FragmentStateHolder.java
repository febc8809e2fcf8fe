/*
 * Plain holder for a fragment, its container id, its animations, whether it is added, and its
 * current and target lifecycle states.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import androidx.fragment.app.Fragment;

public final class FragmentStateHolder {
    public Fragment fragment;
    public Lifecycle.State currentState;
    public Lifecycle.State targetState;
    public int containerId, enterAnim, exitAnim, popEnterAnim, popExitAnim;
    public boolean isAdded;

    public FragmentStateHolder() {
    }


    /**
     * The int argument is stored as containerId. isAdded starts false, and both states start as
     * RESUMED.
     */
    public FragmentStateHolder(Fragment fragment, int theme) {
        containerId = theme;
        this.fragment = fragment;
        isAdded = false;
        currentState = Lifecycle.State.RESUMED;
        targetState = currentState;

    }


    /**
     * Like the two-argument form, but isAdded starts true; the last argument is not stored.
     */
    public FragmentStateHolder(int containerId, Fragment fragment, int resume) {
        this.containerId = containerId;
        this.fragment = fragment;
        isAdded = true;
        this.currentState = Lifecycle.State.RESUMED;
        this.targetState = currentState;
    }
}
