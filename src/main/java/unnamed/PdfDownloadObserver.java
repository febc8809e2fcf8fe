/*
 * Observes one of three LiveData results of a PDF download and reacts on the print-view fragment.
 * mode picks the source: 0 for cancellation, 1 for an error message, and any other value for
 * availability. Each branch that handles a value removes this observer from its own LiveData, so
 * it acts once. In mode 0 a false value leaves the observer attached.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.edition.model.City;
import com.et.reader.pdfDownload.model.manager.PdfDownloadManager;

import java.util.HashMap;

public final class PdfDownloadObserver implements ChangeListener, androidx.lifecycle.Observer<Object> {
    public final int mode;
    public final PrintViewFragment fragment;

    public PdfDownloadObserver(PrintViewFragment printViewFragment, int mode) {
        this.mode = mode;
        this.fragment = printViewFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String str = null;
        int i = this.mode;
        PrintViewFragment printViewFragment = this.fragment;
        switch (i) {
            case 0:
                // Only true counts as a cancellation. false returns without removing the observer,
                // so a later true is still seen.
                if (true == ((Boolean) obj).booleanValue()) {
                    printViewFragment.resetPdfDownloadUi();
                    String publication = PdfDownloadManager.INSTANCE.getPublication();
                    // Both analytics singletons are created lazily on first use, and the Firebase
                    // instance is obtained from the application context.
                    if (AnalyticsTracker.secondaryInstance == null) {
                        AnalyticsTracker.secondaryInstance = new AnalyticsTracker(16);
                    }
                    if (AnalyticsTracker.firebaseAnalytics == null) {
                        AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(com.et.reader.application.ETApplication.getInstance().getApplicationContext());
                    }
                    // The fragment's analyticsData is merged with default parameters before the
                    // "Download Cancelled" event is built with the current publication.
                    HashMap mergeDefaultParams = AnalyticsTracker.mergeDefaultParams(printViewFragment.analyticsData, null);
                    GaModel gaModel = new GaModel("ePaper", "Download Cancelled", publication, mergeDefaultParams);
                    AnalyticsTracker2.getInstance().getClass();
                    AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
                    printViewFragment.getViewModel().getPdfDownloadCanceled().removeObserver(this);
                    return;
                }
                return;
            case 1:
                String obj2 = (String) obj;
                // An error of any text resets the download UI the same way, then the observer
                // detaches from the error LiveData.
                printViewFragment.resetPdfDownloadUi();
                printViewFragment.getViewModel().getPdfDownloadError().removeObserver(this);
                return;
            default:
                // true shows the download icon. false hides the menu icon and sends a tracking
                // event labelled with the city name.
                if (((Boolean) obj).booleanValue()) {
                    AppUtilities.logTrackingEvent("PdfDownload", "Pdf is available for download");
                    printViewFragment.showPdfDownloadIcon();
                } else {
                    AppUtilities.logTrackingEvent("PdfDownload", "Pdf is not available for download");
                    City city = printViewFragment.city;
                    if (city != null) {
                        str = city.getName();
                    }
                    // With no city, str stays null and String.valueOf turns it into the text
                    // "null" for the event label.
                    printViewFragment.trackGaEvent("ePaper", "Icon Not appeared", String.valueOf(str));
                    printViewFragment.hidePdfMenuIcon();
                }
                printViewFragment.getViewModel().getPdfAvailableResponse().removeObserver(this);
                return;
        }
    }
}
