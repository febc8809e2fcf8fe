/*
 * Binder stub for the measurement upload-batches callback. Transaction code 2 runs the stored
 * callback and reports the call handled. Other codes return false, and the parcels are not read.
 */
package unnamed;

import android.os.Parcel;

public final class UploadBatchesCallbackStub extends BinderBase implements UploadBatchesCallback {
  public final UploadCallback callback;

  public UploadBatchesCallbackStub(DataCollectionTask task, UploadCallback callback) {
    super("com.google.android.gms.measurement.api.internal.IDynamiteUploadBatchesCallback");
    this.callback = callback;
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
    switch (code) {
      case 2:
        onBatchesUploaded();
        return true;
      default:
        return false;
    }
  }

  @Override
  public final void onBatchesUploaded() {
    callback.run();
  }
}
