/*
 * Value holder wrapping one media-session controller identity, with equality and hash code based
 * only on that identity, so it can serve as a map or set key.
 */
package unnamed;

import java.util.Objects;

public final class ControllerIdHolder implements BrowserCallback {
    public final androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo controllerId;

    public ControllerIdHolder(androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo controllerId) {
        this.controllerId = controllerId;
    }

    @Override
    public final boolean equals(Object another) {
        if (this == another) return true;
        // The exact-class check keeps equals symmetric. Objects.equals and Objects.hash also
        // accept a null controllerId, so two holders with null ids are equal.
        if (another == null || another.getClass() != ControllerIdHolder.class) return false;

        ControllerIdHolder that = (ControllerIdHolder) another;
        return Objects.equals(this.controllerId, that.controllerId);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(controllerId);
    }
}
