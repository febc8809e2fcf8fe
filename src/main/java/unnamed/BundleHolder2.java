/*
 * Keeps its own shallow copy of a given Bundle, or a new empty one, in a public final field.
 */
package unnamed;

import android.os.Bundle;

public final class BundleHolder2 {
    public final Bundle bundle;

    public BundleHolder2(Bundle bundle) {
        this.bundle = (Bundle) bundle.clone();
    }

    public BundleHolder2() {
        this(new Bundle());
    }

    public static final Logger3 defaultValue = Logger3.getInstance();
}
