/*
 * View model holding three SettableLiveData objects, one SourceMediatorLiveData and a
 * PdfDownloadRepository. e, f, g and h start as references to the same objects as a, b, c and d,
 * and stay so unless a, b or d is reassigned.
 */
package unnamed;

import com.et.reader.pdfDownload.model.repo.PdfDownloadRepository;

public final class PdfDownloadViewModel extends androidx.lifecycle.ViewModel {
    public SettableLiveData a = new SettableLiveData();
    public SettableLiveData b = new SettableLiveData();
    public final SettableLiveData c = new SettableLiveData();
    public SourceMediatorLiveData d = new SourceMediatorLiveData(1);
    public SettableLiveData e = this.a;
    public SettableLiveData f = this.b;
    public final SettableLiveData g = this.c;
    public SourceMediatorLiveData h = this.d;
    public final PdfDownloadRepository i = new PdfDownloadRepository();
}
