/*
 * Click listener shared by several views of PrintViewFragment, with kind choosing the action. Kind
 * 0 opens the login screen through the parent EpaperFragment. Kind 1 shows the trial bottom sheet.
 * Kind 2 opens a city picker, and kind 3 opens a date picker. Kinds 4 and 7 open the PDF, and kind
 * 5 cancels a download. Kind 6 resets the download UI when no download runs. Any other kind starts
 * a PDF download if the feature is accessible; otherwise it shows a blocker and sends an analytics
 * event. Every branch reads its state from the fragment.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import kotlin.collections.EmptyList;

import com.et.reader.util.Utility;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.application.ETApplication;
import com.et.reader.edition.model.City;
import com.et.reader.edition.model.Tabs;
import com.et.reader.pdfDownload.model.manager.PdfDownloadManager;
import com.et.reader.subscription.model.manager.SubscriptionTrialManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PrintViewClickListener implements View.OnClickListener {
    public final int kind;
    public final PrintViewFragment fragment;

    public PrintViewClickListener(PrintViewFragment printViewFragment, int i) {
        this.kind = i;
        this.fragment = printViewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        EpaperFragment epaperFragment = null;
        List<City> cityList = null;
        PrintViewFragment fragment = this.fragment;
        switch (i) {
            case 0:
                {
                    PrintViewFragment.Companion stableFlags = PrintViewFragment.Companion;
                    // lazily create the tracker and its application context
                    if (AnalyticsTracker.instance == null) {
                        AnalyticsTracker.instance = new AnalyticsTracker(16);
                    }
                    if (AnalyticsTracker.appContext == null) {
                        ETApplication application = ETApplication.instance;
                        AnalyticsTracker.appContext = StringUtils2.getAppContext();
                    }
                    // Builds the login analytics model, tagging every source field with the
                    // print-view labels.
                    LoginFlowGa4Model loginGa4 = AnalyticsTracker.createLoginModel("print_view", "epaper_print_view", "print_view", "print_view", "print_view", "print_view", "print_view");
                    Fragment parentFragment = fragment.getParentFragment();
                    // If the parent is not an EpaperFragment, epaperFragment stays null and the
                    // click does nothing.
                    if (parentFragment instanceof EpaperFragment) {
                        epaperFragment = (EpaperFragment) parentFragment;
                    }
                    if (epaperFragment != null) {
                        epaperFragment.openLoginScreen(loginGa4, "epaper_print_view");
                    }
                    return;
                }
            case 1:
                {
                    PrintViewFragment.Companion stableFlags = PrintViewFragment.Companion;
                    // Opens the trial sheet with fixed source labels for the print-view paywall.
                    SubscriptionTrialManager.INSTANCE.showTrialBottomSheet(fragment.getHostContext(), "Print View", "paywall_blocker_cta", "epaper");
                    return;
                }
            case 2:
                {
                    Tabs selectedTab = fragment.getTabs();
                    // With no selected tab or no city list, the picker gets an empty list instead
                    // of null.
                    if (selectedTab != null) {
                        cityList = selectedTab.getCityList();
                    }
                    List cities = cityList == null ? EmptyList.INSTANCE : cityList;
                    City selectedCity = fragment.city;
                    String tag = CityListFragment.TAG;
                    // putParcelableArrayList requires an ArrayList, so the cities are copied into
                    // one.
                    ArrayList cityArrayList = new ArrayList<>();
                    cityArrayList.addAll(cities);
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList(CityListFragment.CITIES_LIST_KEY, cityArrayList);
                    bundle.putParcelable(CityListFragment.SELECTED_CITY_KEY, selectedCity);
                    CityListFragment cityListFragment = new CityListFragment();
                    cityListFragment.setArguments(bundle);
                    cityListFragment.setStyle(2, R.style.SubscriptionBottomSheetStyle);
                    // The listener receives both the print fragment and the sheet, so a city
                    // choice can reach both.
                    cityListFragment.setCityChangeListener(new PrintViewCityListener(fragment, cityListFragment));
                    // The host context must be a BaseActivity; any other context fails with
                    // ClassCastException.
                    cityListFragment.show(((BaseActivity) fragment.getHostContext()).getSupportFragmentManager(), CityListFragment.TAG);
                    return;
                }
            case 3:
                {
                    EpaperFragment parentEditionFragment = fragment.parentEditionFragment;
                    // A parent edition fragment handles the date picker when present; otherwise
                    // the fragment's own date menu runs.
                    if (parentEditionFragment != null) {
                        parentEditionFragment.showDatePicker("Print View");
                    } else {
                        fragment.onDateMenuClicked();
                    }
                    return;
                }
            case 4:
                {
                    PrintViewFragment.Companion stableFlags = PrintViewFragment.Companion;
                    // Kinds 4 and 7 do the same thing: open the file at the fragment's PDF path.
                    Utility.openPdf(fragment.getHostContext(), fragment.getPdfFilePath());
                    return;
                }
            case 5:
                {
                    PrintViewFragment.Companion stableFlags = PrintViewFragment.Companion;
                    // The download is cancelled first, then the UI is reset to the state with no
                    // download.
                    PdfDownloadManager.cancelDownload();
                    fragment.resetPdfDownloadUi();
                    return;
                }
            case 6:
                {
                    PrintViewFragment.Companion stableFlags = PrintViewFragment.Companion;
                    // The UI is reset only while no download is running, so an active download
                    // keeps its progress display.
                    if (!PdfDownloadManager.isDownloadInProgress()) {
                        fragment.resetPdfDownloadUi();
                    }
                    return;
                }
            case 7:
                {
                    PrintViewFragment.Companion stableFlags = PrintViewFragment.Companion;
                    Utility.openPdf(fragment.getHostContext(), fragment.getPdfFilePath());
                    return;
                }
            default:
                {
                    PrintViewFragment.Companion stableFlags = PrintViewFragment.Companion;
                    // Access is decided by the feature key "ETEPPR"; only then does the download
                    // start.
                    if (com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETEPPR")) {
                        fragment.startPdfDownload(false);
                    } else {
                        SharedPreferences preferences = AppPreferences.prefs;
                        AppUtilities.logTrackingEvent("PdfDownload", "Print feature is not accessible to the user");
                        fragment.showBlocker();
                        // Without access, the event is logged, the blocker is shown and the
                        // edition content is reloaded with the arguments "0" and true.
                        fragment.loadEditionContent("0", true);
                        String publication = PdfDownloadManager.INSTANCE.getPublication();
                        String datePattern = fragment.datePattern;
                        // The event label is the publication name, then " | ", then the PDF date
                        // formatted with the fragment's datePattern.
                        String label = publication + " | " + Utility.formatDate(fragment.getPdfDateMillis(), datePattern);
                        // Same lazy setup as in kind 0, in case this is the first tracking call.
                        if (AnalyticsTracker.instance == null) {
                            AnalyticsTracker.instance = new AnalyticsTracker(16);
                        }
                        if (AnalyticsTracker.appContext == null) {
                            ETApplication application = ETApplication.instance;
                            AnalyticsTracker.appContext = StringUtils2.getAppContext();
                        }
                        // Adds the tracker's default parameters to the fragment's analyticsData to
                        // form the event dimensions.
                        HashMap dimensions = AnalyticsTracker.mergeDefaultParams(fragment.analyticsData, null);
                        GaModel event = new GaModel("ePaper", "Pdf Download Click", label, dimensions, null, null, null, null);
                        AnalyticsManager.getInstance();
                        // Sends the click event to the GA_SELDELIX target.
                        AnalyticsTracker2.dispatch(event, AnalyticsTarget.GA_SELDELIX);
                    }
                    return;
                }
        }
    }
}
