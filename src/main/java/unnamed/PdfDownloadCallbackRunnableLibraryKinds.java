/*
 * PdfDownloadCallbackRunnableLibraryKinds: the kinds 0 of PdfDownloadCallbackRunnable, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from PdfDownloadCallbackRunnable; not built (build/library-kinds.txt, README).
 */
package unnamed;

import com.et.reader.pdfDownload.model.manager.PdfDownloadManager;

/**
 * Dispatches by kind: 0 completes, 1 handles the request call, 2 handles the pending call, and any
 * other value cancels.
 */
public final class PdfDownloadCallbackRunnableLibraryKinds implements Runnable {

    public final int kind;
    public final PdfDownloadTask downloadTask;

    public PdfDownloadCallbackRunnableLibraryKinds(PdfDownloadTask task, int kind) {
        this.kind = kind;
        this.downloadTask = task;
    }

    @Override
    public final void run() {
        PdfDownloadTask dt = this.downloadTask;
        switch (this.kind) {
            default:
                if (dt.completeListener != null) {
                    dt.completeListener.onCancel();
                }
                return;
            // Case 0 sits after default but is still matched by its value, because switch order
            // has no effect.
            case 0:
                if (dt.progressListener != null) {
                    PdfDownloadCallback listener = dt.progressListener;
                    listener.onDownloadComplete();
                }
                // The listener is notified first. Then every reference is cleared and the task's
                // entry is removed from downloads, keyed by retryAttempt.
                dt.response = null;
                dt.progressListener = null;
                dt.requestCall = null;
                dt.pendingCall = null;
                dt.completeListener = null;
                KeyIdCache.getInstance().downloads.remove(Integer.valueOf(dt.retryAttempt));
                return;
        }
    }
}
