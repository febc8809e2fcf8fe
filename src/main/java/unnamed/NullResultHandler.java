/*
 * A shared CreationExtras whose get returns null for every key, so a lookup through it never finds
 * a value.
 */
package unnamed;

public final class NullResultHandler extends androidx.lifecycle.viewmodel.CreationExtras {
    public static final NullResultHandler INSTANCE = new NullResultHandler();

    @Override
    public final Object get(androidx.lifecycle.viewmodel.CreationExtras.Key key) {
        return null;
    }
}
