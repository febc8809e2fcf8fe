/*
 * Builds a CacheKey5 from a media session remote user's package name, pid and uid. It can take
 * them either from a MediaSessionManager.RemoteUserInfo or directly as values.
 */
package unnamed;

import android.media.session.MediaSessionManager;

public final class MediaRemoteUser extends CacheKey5 {
    public MediaRemoteUser(MediaSessionManager.RemoteUserInfo mediaSessionManagerRemoteUserInfo) {
        super(mediaSessionManagerRemoteUserInfo.getPackageName(), mediaSessionManagerRemoteUserInfo.getPid(), mediaSessionManagerRemoteUserInfo.getUid());
    }

    /**
     * Static helper that reads only the package name, without building a key.
     */
    public static String getPackageName(MediaSessionManager.RemoteUserInfo mediaSessionManagerRemoteUserInfo) {
        return mediaSessionManagerRemoteUserInfo.getPackageName();
    }

    public MediaRemoteUser(String packageName, int pid, int uid) {
        super(packageName, pid, uid);
    }
}
