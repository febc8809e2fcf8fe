/*
 * Wraps either an Android Bundle or a FragmentEntry in a TaskHolder, exposed as params.
 */
package unnamed;

import android.os.Bundle;

public final class BundleHolder {
    public final TaskHolder params;

    public BundleHolder(final Bundle bundle) {
        bundle.getClass();
        // Setting this class's loader lets custom Parcelable values stored in the bundle be
        // unparceled with the app's classes.
        bundle.setClassLoader(BundleHolder.class.getClassLoader());
        this.params = new TaskHolder(bundle);
    }

    public BundleHolder(final FragmentEntry fragmentEntry) {
        // getClass() here only makes a null entry fail at once with NullPointerException.
        fragmentEntry.getClass();
        this.params = new TaskHolder(fragmentEntry, fragmentEntry.record.state.value);
    }
}
