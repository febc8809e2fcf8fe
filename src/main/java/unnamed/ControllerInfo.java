/*
 * Holds one connected controller's identity: remote user info, process id, minimum version, an
 * optional BrowserCallback and a Bundle of extras. It also defines equality and hashing over that
 * identity. The boolean constructor argument is not stored.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class ControllerInfo {
    public final androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo packageInfo;
    public final Bundle extras;
    public final BrowserCallback binder;
    public final int minVersion;
    public final int pid;

    public ControllerInfo(androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo controllerId, int pid, int minVersion, boolean z, BrowserCallback browserCallback, Bundle bundle) {
        this.packageInfo = controllerId;
        this.pid = pid;
        this.minVersion = minVersion;
        this.binder = browserCallback;
        this.extras = bundle;
    }

    @Override
    public boolean equals(Object object) {
        if(!(object instanceof ControllerInfo)) {
            return false;
        }
        if(this == object) {
            return true;
        }
        // When neither side has a callback, equality falls back to the remote user info. If only
        // one side has a callback, Objects.equals compares null with non-null and returns false.
        if(this.binder == null && ((ControllerInfo)object).binder == null) {
            return this.packageInfo.equals(((ControllerInfo)object).packageInfo);
        }
        return Objects.equals(this.binder, ((ControllerInfo)object).binder);
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.binder, this.packageInfo});
    }

    @Override
    public String toString() {
        // Dereferences packageInfo directly, so a null packageInfo throws NullPointerException
        // here.
        return "ControllerInfo {pkg=" + this.packageInfo.getPackageName() + ", uid=" + this.packageInfo.getUid() + "}";
    }
}
