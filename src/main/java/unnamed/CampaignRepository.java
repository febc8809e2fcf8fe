package unnamed;

import android.content.Context;

import com.seldelix.entity.campaign.response.SubCampaign;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In-app campaign state of the SDK: the names of tracked events (fed by the trackers while in-app
 * is enabled), the campaign ids shown under each capping tag, and the campaign waiting to be shown
 * once an activity resumes.
 */
public final class CampaignRepository {
    public final Context context;
    public final PublishSubject<String> eventNameSubject = PublishSubject.create();
    public final Map<String, List<String>> campaignsByTag = new HashMap<>();
    public volatile SubCampaign pendingInappNotification;

    public CampaignRepository(Context context) {
        context.getClass();
        this.context = context;
    }
}
