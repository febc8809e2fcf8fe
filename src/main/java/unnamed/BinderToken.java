/*
 * Adds no members to Binder, so each instance behaves as a plain Binder object.
 */
package unnamed;

import android.os.Binder;

public final class BinderToken extends Binder {
}
