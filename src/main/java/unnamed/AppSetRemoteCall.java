package unnamed;

import android.os.RemoteException;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The remote app set id read: asks the bound service and completes the task from its callback.
 */
public final class AppSetRemoteCall implements RemoteCall<AppSetServiceClient, TaskCompletionSource<AppSetIdInfo>> {
    public final AppSetIdClientImpl owner;

    public AppSetRemoteCall(AppSetIdClientImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(AppSetServiceClient client, final TaskCompletionSource<AppSetIdInfo> source) throws RemoteException {
        AppSetServiceClient.ServiceProxy service = client.getService();
        service.getAppSetIdInfo(new com.google.android.gms.appset.zza(null, null), new com.google.android.gms.internal.appset.zze() {
            @Override
            public final void zzb(Status status, com.google.android.gms.appset.zzc info) {
                // A missing info parcel completes the task with a null result (or the status error).
                TaskUtil.setResultOrApiException(status, info != null ? new AppSetIdInfo(info.zzb(), info.zza()) : null, source);
            }
        });
    }
}
