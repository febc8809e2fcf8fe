/*
 * Reports which app currently controls the session of a TTSService as a PackageKey holding its
 * package name, pid and uid; setClient ignores its argument.
 */
package unnamed;

import android.media.session.MediaSessionManager;
import android.text.TextUtils;

import com.et.reader.tts.TTSService;

public class MediaSessionRootProvider extends MediaSessionHolder {
    @Override
    public final PackageKey getClient() {
        MediaSessionManager.RemoteUserInfo currentControllerInfo = session.getCurrentControllerInfo();
        PackageKey packageKey = new PackageKey();
        String packageName = currentControllerInfo.getPackageName();
        // A null package name goes to ErrorHelper.nullPointer and an empty one to
        // ThrowHelper.throwIllegalArgument; null is returned only if those helpers return.
        if (packageName != null) {
            if (!TextUtils.isEmpty(packageName)) {
                packageKey.delegate = new RemoteUserRecord(currentControllerInfo.getPackageName(),
                        currentControllerInfo.getPid(), currentControllerInfo.getUid());
                return packageKey;
            }
            ThrowHelper.throwIllegalArgument("packageName should be nonempty");
            return null;
        }
        ErrorHelper.nullPointer("package shouldn't be null");
        return null;
    }

    @Override
    public final void setClient(PackageKey packageKey) {
    }

    public MediaSessionRootProvider(TTSService service) {
        super(service);
    }
}
