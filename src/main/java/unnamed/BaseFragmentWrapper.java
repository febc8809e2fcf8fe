/*
 * Final AndroidX FragmentManager subclass that adds no members or behavior of its own.
 */
package unnamed;

public final class BaseFragmentWrapper extends androidx.fragment.app.FragmentManager {}
