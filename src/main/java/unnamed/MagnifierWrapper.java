/*
 * Wraps one platform object, either the telecom service or a Magnifier, depending on which
 * constructor built it. The show, dismiss, getSize and refresh methods cast to Magnifier and throw
 * ClassCastException on the telecom form. endCall on the Magnifier form returns false, because its
 * failed cast is caught.
 */
package unnamed;

import android.content.Context;
import android.telecom.TelecomManager;
import android.widget.Magnifier;

import java.util.Objects;

public class MagnifierWrapper implements CallHandler, ItemView {
    public final Object target;

    public MagnifierWrapper(Context context) {
        Object obj = context.getSystemService("telecom");
        // Fails at once if the telecom service is unavailable.
        Objects.requireNonNull(obj);
        this.target = (TelecomManager) obj;
    }

    @Override
    public boolean endCall() {
        // Any exception, such as a SecurityException, is reported as false.
        try {
            return ((TelecomManager) target).endCall();
        } catch (Exception e) {
            return false;
        }
    }

    public MagnifierWrapper(Magnifier magnifier) {
        this.target = magnifier;
    }

    @Override
    public void show(long sourceCenter, long magnifierCenter) {
        ((Magnifier) this.target).show(OffsetHelper.getX(sourceCenter), OffsetHelper.getY(sourceCenter));
    }

    public void dismiss() {
        ((Magnifier) this.target).dismiss();
    }

    public long getSize() {
        // Packs the magnifier's width and height into one long with IntSizeHelper.
        return IntSizeHelper.pack(((Magnifier) this.target).getWidth(), ((Magnifier) this.target).getHeight());
    }

    public void refresh() {
        ((Magnifier) this.target).update();
    }
}
