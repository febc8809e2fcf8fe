package unnamed;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.zzba;
import com.google.android.gms.internal.ads.zzbvx;

/**
 * Binder interface that receives a file descriptor, optionally with metadata, or a result object.
 */
public interface ShareFileCallback extends IInterface {
    void onFile(ParcelFileDescriptor parcelFileDescriptor);

    void onFileWithMeta(ParcelFileDescriptor parcelFileDescriptor, zzbvx metadata);

    void onResult(zzba result);
}
