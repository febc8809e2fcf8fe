/*
 * Exposes a FragmentManager, kept in the field named activity, as a FragmentProvider; it adds no
 * behavior.
 */
package unnamed;

public final class FragmentActivityHolder implements FragmentProvider {
    public final androidx.fragment.app.FragmentManager activity;

    public FragmentActivityHolder(androidx.fragment.app.FragmentManager activity) {
        this.activity = activity;
    }
}
