/*
 * Constructs a MediaSessionManager.RemoteUserInfo from a process id, user id and package name.
 */
package unnamed;

import android.media.session.MediaSessionManager;

public abstract class RemoteUserInfoFactory {
    public static void createRemoteUserInfo(int pid, int uid, String packageName) {
        // The framework constructor takes the package name first.
        new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
