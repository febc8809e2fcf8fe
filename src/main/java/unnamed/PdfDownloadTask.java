/*
 * Holds the state of one file download: URL, target directory and name, headers, byte counts,
 * progress, retry counters and listeners. enqueue and pause hand their work to a shared executor
 * unless state is 5. getTag falls back lazily to a shared default tag.
 */
package unnamed;

import android.webkit.DownloadListener;
import androidx.media3.exoplayer.offline.DownloadRequest;

import com.et.reader.pdfDownload.model.manager.PdfDownloadManager$startPdfDownload$3;
import com.et.reader.pdfDownload.model.manager.PdfDownloadManager$startPdfDownload$5;

import java.util.HashMap;

public final class PdfDownloadTask {
   public HashMap headers;
   public PdfDownloadManager$startPdfDownload$3 completeListener;
   public PdfDownloadManager$startPdfDownload$5 progressListener;
   public DownloadListener listener;
   public MultiCallback response;
   public MultiCallback secondResponse;
   public String tag;
   public String fileName;
   public String url;
   public String dirPath;
   public DownloadPriority priority;
   public long downloadedBytes;
   public long totalBytes;
   public int state;
   public int maxRetries;
   public int retryAttempt;
   public int progress;
   public int downloadId;
   public final String getFileName() {
      return this.fileName;
   }

   public final int getMaxRetries() {
      return this.maxRetries;
   }

   public final long getDownloadedBytes() {
      return this.downloadedBytes;
   }

   public final HashMap getHeaders() {
      return this.headers;
   }

   public final int getProgress() {
      return this.progress;
   }

   public final int getState() {
      return this.state;
   }

   public final String getTag() {
      // With no tag of its own, the task takes the shared default from DownloaderDefaults. That
      // default is set under a class lock with a second null check, so concurrent callers assign
      // it once. The value is then cached in this task.
      if (this.tag == null) {
         DownloaderDefaults defaults = DownloaderDefaults.INSTANCE;
         if (defaults.tag == null) {
            synchronized (DownloaderDefaults.class) {
               if (defaults.tag == null) {
                  defaults.tag = "PRDownloader";
               }
            }
         }
         this.tag = defaults.tag;
      }
      return this.tag;
   }


   public final void setFileName(String value) {
      this.fileName = value;
   }

   public final void enqueue(DownloadRequest request) {
      // In state 5, enqueue does nothing. Otherwise the state becomes 6 before the runnable is
      // queued, so it is already set when the background work starts.
      if (this.state != 5) {
         this.state = 6;
         ((ExecutorHolder) CodedWriter.getInstance().executorSupplier).executor.execute(new DispatchRunnable5(this, request, false, 5));
      }

   }

   public final void pause() {
      // This uses the same guard as enqueue: in state 5 the request is dropped, and otherwise the
      // pause runs on the executor rather than on the caller's thread.
      if (this.state != 5) {
         ((ExecutorHolder) CodedWriter.getInstance().executorSupplier).executor.execute(new PdfDownloadCallbackRunnable(this, 1));
      }

   }
}
