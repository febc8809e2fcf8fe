/*
 * Records one remote client connection (package, uid, pid, a RemoteUserInfo built from those
 * three, a listener and a callback map) and reacts when that client's binder dies.
 */
package unnamed;

import android.os.IBinder;

import java.util.HashMap;

public final class ServiceDeathRecipient implements IBinder.DeathRecipient {

    public final ConnectionHost owner;
    public final HashMap callbacks;
    public final String packageName;
    public final int uid;
    public final int pid;
    public final androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo identity;
    public final CallbackAdapter2 listener;

    public ServiceDeathRecipient(ConnectionHost owner, String packageName, int uid, int pid, CallbackAdapter2 session) {
        this.owner = owner;
        this.callbacks = new HashMap();
        this.packageName = packageName;
        this.uid = uid;
        this.pid = pid;
        this.identity = new androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo(packageName, uid, pid);
        this.listener = session;
    }

    @Override
    public final void binderDied() {
        // The death is not handled inline. A kind-19 MultiTaskRunnable2 carrying this recipient is
        // posted to the owner's handler, so the cleanup runs on that handler's thread.
        owner.handler.post(new MultiTaskRunnable2(this, 19));
    }
}
