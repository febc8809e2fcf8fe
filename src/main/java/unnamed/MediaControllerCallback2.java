/*
 * Binder interface that receives a playback state change. A call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import android.support.v4.media.session.PlaybackStateCompat;

public abstract interface MediaControllerCallback2
        extends IInterface
{
    public abstract void onPlaybackStateChanged(PlaybackStateCompat state) throws RemoteException;
}
