/*
 * Runnable whose kind picks one task callback: 1 calls handleRequestCall, 2 calls
 * handlePendingCall, and any other value calls onCancel on the completion listener. Each branch
 * does nothing when the task's matching field is null.
 */
package unnamed;

import com.et.reader.pdfDownload.model.manager.PdfDownloadManager;

public final class PdfDownloadCallbackRunnable implements Runnable {

    public final int kind;
    public final PdfDownloadTask downloadTask;

    public PdfDownloadCallbackRunnable(PdfDownloadTask task, int kind) {
        this.kind = kind;
        this.downloadTask = task;
    }

    @Override
    public final void run() {
        PdfDownloadTask dt = this.downloadTask;
        switch (this.kind) {
            case 1:
                // The manager call takes no arguments, so requestCall is only checked for
                // presence.
                if (dt.requestCall != null) {
                    PdfDownloadManager.handleRequestCall();
                }
                return;
            case 2:
                if (dt.pendingCall != null) {
                    PdfDownloadManager.handlePendingCall();
                    return;
                }
                return;
            default:
                if (dt.completeListener != null) {
                    dt.completeListener.onCancel();
                }
                return;
        }
    }
}
