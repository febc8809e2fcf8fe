package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Binder wrapper that carries a local object (context, view, view map, payload) across the ads
 * interfaces, as GMS ObjectWrapper does; ObjectWrapper itself cannot be constructed or extended.
 * asInterface is inherited from IObjectWrapper.Stub.
 */
public final class AdRequestInfo extends IObjectWrapper.Stub {
    public final Object value;

    public AdRequestInfo(Object value) {
        this.value = value;
    }

    /** The wrapped object; wrappers of other kinds are opened as ObjectWrapper opens them. */
    public static Object unwrap(IObjectWrapper wrapper) {
        if (wrapper instanceof AdRequestInfo) {
            return ((AdRequestInfo) wrapper).value;
        }
        return ObjectWrapper.unwrap(wrapper);
    }
}
