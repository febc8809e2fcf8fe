package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzcw;
import com.google.android.gms.ads.internal.client.zzfb;

/**
 * Reports the lite SDK version string obtained from the client held for the ad provider's current
 * value. It yields null whenever that value cannot be read.
 */
public final class LiteSdkVersionProvider implements Provider2 {
    public final ClientSource adProvider;

    public LiteSdkVersionProvider(ClientSource clientSource) {
        this.adProvider = clientSource;
    }

    @Override
    public final String getSdkVersion() {
        // The holder is looked up on each call, so a client that appears later is picked up
        // without rebuilding the provider.
        zzcw client = (zzcw) ClientServices.getHolder(this.adProvider.get()).client;
        zzfb liteSdkVersion = null;
        if (client != null) {
            try {
                if (false) {
                    throw new RemoteException();
                }
                liteSdkVersion = client.getLiteSdkVersion();
            } catch (RemoteException unused) {
            }
        }
        if (liteSdkVersion != null) {
            return liteSdkVersion.zzb();
        }
        return null;
    }
}
