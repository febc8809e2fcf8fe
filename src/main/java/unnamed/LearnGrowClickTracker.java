/*
 * Deferred click action for a learning-section item. Invoking it first records an analytics event
 * named after the item, then calls the wrapped onClick with the item's index and returns Unit. The
 * analytics singletons are created on first use, so the first invocation also sets them up.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.analytics.AnalyticsData;
import com.et.reader.application.ETApplication;
import com.et.reader.masterClass.models.MasterClassSubItem;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LearnGrowClickTracker implements Function0 {
    public final MasterClassSubItem item;
    public final String label;
    public final Function1 onClick;
    public final int index;

    public LearnGrowClickTracker(MasterClassSubItem item, String label, Function1 onClick, int index) {
        this.item = item;
        this.label = label;
        this.onClick = onClick;
        this.index = index;
    }

    @Override
    public Object invoke() {
        // For an item named "Basics", the event name becomes "click_Basics".
        String eventName = CompatHelpers.concatTwo("click_", this.item.getName());
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = new AnalyticsTracker(16);
        }
        if (AnalyticsTracker.appReference == null) {
            ETApplication application = ETApplication.instance;
            AnalyticsTracker.appReference = CommonHelpers.applicationReference();
        }
        AnalyticsTracker.instance.getClass();

        AnalyticsData analyticsData = new AnalyticsData(
                "Learn&Grow",
                "Learn&Grow",
                124,
                null, false, null, null
        );

        // Adds the default parameters to those taken from analyticsData; the merged map travels
        // with the event.
        HashMap params = AnalyticsTracker.mergeDefaultParams(analyticsData, null);

        GaModel gaModel = new GaModel("Learn&Grow", eventName, label, params);
        AnalyticsTracker2.getInstance().getClass();
        AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);

        // Runs only after dispatch returns, so an exception thrown while tracking keeps the click
        // from reaching onClick; index is boxed to fit Function1.
        onClick.invoke(Integer.valueOf(index));
        return Unit.INSTANCE;
    }
}
