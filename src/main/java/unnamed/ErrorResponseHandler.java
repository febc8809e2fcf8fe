/*
 * Completes a TaskCompletion from a result Bundle: an "error.code" of zero sets a null result, and
 * any other code fails the task with an InstallException that carries the code.
 */
package unnamed;

import androidx.media3.extractor.mp4.Track;

import android.os.Bundle;

public final class ErrorResponseHandler extends UpdateResultCallback {
    public ErrorResponseHandler(AppUpdateService manager, Track item, TaskCompletion ctx) {
        super(manager, item, ctx);
    }

    @Override
    public final void zzb(Bundle data) {
        super.zzb(data);
        int errorCode;
        // A missing key yields -2, so a Bundle without an error code counts as a failure.
        errorCode = data.getInt("error.code", -2);
        TaskCompletion completion = this.taskSource;
        if (errorCode != 0) {
            completion.trySetError(new InstallException(data.getInt("error.code", -2)));
            return;
        }
        completion.trySetResult(null);
    }
}
