/*
 * Click handler for a load-more action on a MasterClassItem: each invocation logs an analytics
 * event labelled with the item's title, then raises a Compose integer state by one. The analytics
 * helpers live in static fields and are created lazily, so the first click also initializes them.
 * The constructor's actionType picks a switch branch, yet all four branches run identical steps.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.analytics.AnalyticsData;
import com.et.reader.application.ETApplication;
import com.et.reader.masterClass.models.MasterClassItem;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadMoreClickAction implements Function0 {
    /**
     * Counter the handler raises after logging; a value of 2 becomes 3 on the next click.
     */
    public final androidx.compose.runtime.MutableIntState callback;
    public final MasterClassItem item;
    public final int actionType;

    public LoadMoreClickAction(MasterClassItem item, androidx.compose.runtime.MutableIntState callback, int actionType) {
        this.actionType = actionType;
        this.item = item;
        this.callback = callback;
    }

    /**
     * Returns Unit so the object can serve as a no-argument Kotlin function callback.
     */
    @Override
    public final Object invoke() {
        int actionType = this.actionType;
        androidx.compose.runtime.MutableIntState callback = this.callback;
        AnalyticsTarget target = AnalyticsTarget.GA_SELDELIX;
        MasterClassItem item = this.item;
        switch (actionType) {
            case 0:
                String title = item.getTitle();
                // Creates the shared tracker only when absent; later clicks reuse it.
                if (AnalyticsTracker.secondaryInstance == null) {
                    AnalyticsTracker.secondaryInstance = new AnalyticsTracker(16);
                }
                // Obtains the Firebase Analytics instance from the application context on first
                // use and caches it statically.
                if (AnalyticsTracker.firebaseAnalytics == null) {
                    ETApplication application = ETApplication.instance;
                    AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext());
                }
                // The getClass call throws NullPointerException if the tracker is null, acting as
                // a null check.
                AnalyticsTracker.secondaryInstance.getClass();
                // Fixed screen data for the event; only the title passed below varies between
                // clicks.
                AnalyticsData data = new AnalyticsData("Learn&Grow", "Learn&Grow", "", "", false, "", "");
                HashMap gaMap = AnalyticsTracker.mergeDefaultParams(data, null);

                // The event carries the fixed click_loadmore action and the item's title, read at
                // click time rather than at construction.
                GaModel gaModel = new GaModel("Learn&Grow", "click_loadmore", title, gaMap);
                // Null-checks the singleton, then dispatches through the static method to the
                // fixed analytics target.
                AnalyticsTracker2.getInstance().getClass();
                AnalyticsTracker2.dispatch(gaModel, target);
                // Raised after dispatch, so an exception while logging leaves the counter
                // unchanged.
                callback.setIntValue(callback.getIntValue() + 1);
                return Unit.INSTANCE;
            // Identical to case 0, including the counter increment.
            case 1:
                String title1 = item.getTitle();
                if (AnalyticsTracker.secondaryInstance == null) {
                    AnalyticsTracker.secondaryInstance = new AnalyticsTracker(16);
                }
                if (AnalyticsTracker.firebaseAnalytics == null) {
                    ETApplication application1 = ETApplication.instance;
                    AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext());
                }
                AnalyticsTracker.secondaryInstance.getClass();
                AnalyticsData data1 = new AnalyticsData("Learn&Grow", "Learn&Grow", "", "", false, "", "");
                HashMap gaMap1 = AnalyticsTracker.mergeDefaultParams(data1, null);

                GaModel gaModel1 = new GaModel("Learn&Grow", "click_loadmore", title1, gaMap1);
                AnalyticsTracker2.getInstance().getClass();
                AnalyticsTracker2.dispatch(gaModel1, target);
                callback.setIntValue(callback.getIntValue() + 1);
                return Unit.INSTANCE;
            // Identical to case 0.
            case 2:
                String title2 = item.getTitle();
                if (AnalyticsTracker.secondaryInstance == null) {
                    AnalyticsTracker.secondaryInstance = new AnalyticsTracker(16);
                }
                if (AnalyticsTracker.firebaseAnalytics == null) {
                    ETApplication application2 = ETApplication.instance;
                    AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext());
                }
                AnalyticsTracker.secondaryInstance.getClass();
                AnalyticsData data2 = new AnalyticsData("Learn&Grow", "Learn&Grow", "", "", false, "", "");
                HashMap gaMap2 = AnalyticsTracker.mergeDefaultParams(data2, null);

                GaModel gaModel2 = new GaModel("Learn&Grow", "click_loadmore", title2, gaMap2);
                AnalyticsTracker2.getInstance().getClass();
                AnalyticsTracker2.dispatch(gaModel2, target);
                callback.setIntValue(callback.getIntValue() + 1);
                return Unit.INSTANCE;
            // Any actionType outside 0 to 2 lands here and behaves exactly like case 0.
            default:
                String title3 = item.getTitle();
                if (AnalyticsTracker.secondaryInstance == null) {
                    AnalyticsTracker.secondaryInstance = new AnalyticsTracker(16);
                }
                if (AnalyticsTracker.firebaseAnalytics == null) {
                    ETApplication application3 = ETApplication.instance;
                    AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext());
                }
                AnalyticsTracker.secondaryInstance.getClass();
                AnalyticsData data3 = new AnalyticsData("Learn&Grow", "Learn&Grow", "", "", false, "", "");
                HashMap gaMap3 = AnalyticsTracker.mergeDefaultParams(data3, null);

                GaModel gaModel3 = new GaModel("Learn&Grow", "click_loadmore", title3, gaMap3);
                AnalyticsTracker2.getInstance().getClass();
                AnalyticsTracker2.dispatch(gaModel3, target);
                callback.setIntValue(callback.getIntValue() + 1);
                return Unit.INSTANCE;
        }
    }
}
