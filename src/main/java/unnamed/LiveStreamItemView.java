/*
 * Defines the feed item view for a live-stream widget, keeping the host context, a layout resource
 * ID and an optional view model. Its static trackLiveStreamEvent reports a tap on a stream item to
 * analytics. It reads the ResultItem's meta, user data and event status to pick a category, build
 * a slash-separated label string and choose dimensions. It then sends one GaModel through the
 * analytics tracker.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import android.content.Context;

import com.et.reader.activities.R;
import com.et.reader.models.GADimensions;
import com.et.reader.views.liveStream.Meta;
import com.et.reader.views.liveStream.ResultItem;
import com.et.reader.views.liveStream.UserData;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class LiveStreamItemView extends BaseFeedItemView {
    public final Context hostContext;
    public com.et.reader.primehome.view.primeWidget.LiveStreamPagerAdapter adapter;

    public final int layoutResId;

    public com.et.reader.primehome.viewmodel.SubscriberHomePageViewModel viewModel;

    public LiveStreamItemView(@NotNull Context hostContext) {
        super(hostContext, 0);
        this.hostContext = hostContext;
        this.layoutResId = R.layout.item_stocktalk_livestream_view;
    }

    public static void trackLiveStreamEvent(ResultItem resultItem, int index, String label) {
        Meta meta;
        UserData userData;
        Meta meta2;
        UserData userData2;
        // The category is StockTalk only when meta and user data both exist and the expert ID
        // reads "133". A missing meta or user data falls back to LiveStream.
        String str = ((meta2 = resultItem.getMeta()) == null || (userData2 = meta2.getUserData()) == null || !String.valueOf(userData2.getExpertID()).equals("133")) ? "LiveStream" : "StockTalk";
        String status = null;
        // Event status 3 maps to Live and 5 to Recorded. Any other value leaves status null, which
        // the builder appends as the text null.
        String valueOf = String.valueOf(resultItem.getEventStatus());
        if (valueOf.equals("3")) {
            status = "Live";
        } else if (valueOf.equals("5")) {
            status = "Recorded";
        }
        // Example: index 0, event ID 42, title T, expert ID 133, status 3 gives
        // "Video-Link=1/Title=VID-42-T/Expert ID=133/STATUS=Live_MktsHomeWidget".
        StringBuilder sb2 = new StringBuilder();
        sb2.append("Video-Link=");
        // The position is reported 1-based, so list index 0 appears as Video-Link=1.
        int in = index + 1;
        sb2.append(in);
        sb2.append("/");
        sb2.append("Title=");
        sb2.append("VID-");
        sb2.append(resultItem.getEventId());
        sb2.append("-");
        sb2.append(resultItem.getTitle());
        sb2.append("/");
        sb2.append("Expert ID=");
        // A missing meta or user data appends null here rather than dropping the field.
        sb2.append(((meta = resultItem.getMeta()) == null || (userData = meta.getUserData()) == null) ? null : userData.getExpertID());
        sb2.append("/");
        sb2.append("STATUS=");
        sb2.append(status);
        sb2.append("_MktsHomeWidget");
        Map<String, String> dimensions;
        Meta meta3;
        UserData userData3;
        // This repeats the expert-ID check used for the category, so category and dimensions
        // always agree. StockTalk items get dimensions keyed by event ID only. Others pass the
        // event ID, an empty string and the expert ID as text.
        if ((meta3 = resultItem.getMeta()) != null && (userData3 = meta3.getUserData()) != null && String.valueOf(userData3.getExpertID()).equals("133")) {
            dimensions = GADimensions.getStockTalkGaDimensions(resultItem.getEventId());
        } else {
            String eventId = resultItem.getEventId();
            Meta meta4 = resultItem.getMeta();
            UserData userData4 = meta4 != null ? meta4.getUserData() : null;
            dimensions = GADimensions.INSTANCE.getEtLiveStreamGaDimensions(eventId, "", String.valueOf(userData4 != null ? userData4.getExpertID() : null));
        }
        // The last four GaModel constructor arguments are passed as null.
        GaModel event = new GaModel(str, label, sb2.toString(), dimensions, null, null, null, null);
        AnalyticsTracker.getInstance();
        com.et.reader.analytics.AnalyticsTracker.getInstance().trackEvent(event, com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

    @NotNull
    public final Context getMContext() {
        return this.hostContext;
    }

    public final com.et.reader.primehome.viewmodel.SubscriberHomePageViewModel getViewModel() {
        return this.viewModel;
    }

    public final void setViewModel(com.et.reader.primehome.viewmodel.SubscriberHomePageViewModel pendingAction) {
        this.viewModel = pendingAction;
    }
}
