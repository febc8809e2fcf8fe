package unnamed;

import android.content.Context;

import com.seldelix.entity.campaign.response.SubCampaign;
import com.seldelix.gateway.GrxInappCampaignHelperGateway;
import com.seldelix.gateway.GrxInappNotificationListener;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In-app campaign state of the SDK: the names of tracked events (fed by the trackers while in-app
 * is enabled), the campaign ids shown under each capping tag, the campaign waiting to be shown once
 * an activity resumes, and the app's in-app display settings.
 */
public final class CampaignRepository implements GrxInappCampaignHelperGateway {
    public final Context context;
    public final PublishSubject<String> eventNameSubject = PublishSubject.create();
    public final Map<String, List<String>> campaignsByTag = new HashMap<>();
    public volatile SubCampaign pendingInappNotification;
    /** Campaigns whose delay ran out while they could not be shown, in arrival order. */
    public final List<SubCampaign> subCampaigns = new java.util.concurrent.CopyOnWriteArrayList<>();
    public volatile boolean appToHandleWebUrlCta;
    public volatile GrxInappNotificationListener grxInappNotificationListener;
    public volatile List<String> grxExcludedActivities;

    public CampaignRepository(Context context) {
        context.getClass();
        this.context = context;
    }

    @Override
    public final void publishEventObserverSubject(String eventName) {
        eventNameSubject.onNext(eventName);
    }

    @Override
    public final PublishSubject<String> getEventObserverPublishSubject() {
        return eventNameSubject;
    }

    @Override
    public final SubCampaign getPendingInappNotification() {
        return pendingInappNotification;
    }

    @Override
    public final boolean getAppToHandleWebUrlCta() {
        return appToHandleWebUrlCta;
    }

    @Override
    public final void setAppToHandleWebUrlCta(boolean appToHandleWebUrlCta) {
        this.appToHandleWebUrlCta = appToHandleWebUrlCta;
    }

    @Override
    public final GrxInappNotificationListener getGrxInappNotificationListener() {
        return grxInappNotificationListener;
    }

    @Override
    public final void setGrxInappNotificationListener(GrxInappNotificationListener listener) {
        this.grxInappNotificationListener = listener;
    }

    @Override
    public final List<String> getGrxExcludedActivities() {
        return grxExcludedActivities;
    }

    @Override
    public final void setGrxExcludedActivities(List<String> excludedActivities) {
        this.grxExcludedActivities = excludedActivities;
    }
}
