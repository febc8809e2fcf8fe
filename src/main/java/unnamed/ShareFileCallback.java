/*
 * Binder interface that receives a shared file descriptor, either alone or with request metadata,
 * or a zzba result.
 */
package unnamed;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.zzba;

public interface ShareFileCallback extends IInterface {
    void onFile(ParcelFileDescriptor parcelFileDescriptor);

    void onFileWithMeta(ParcelFileDescriptor parcelFileDescriptor, NonagonRequestParcel metadata);

    void onResult(zzba result);
}
