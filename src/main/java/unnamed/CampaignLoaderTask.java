package unnamed;

import com.seldelix.entity.sdk.NetworkResponse;

/**
 * Handles the response of one campaign list request, then stops listening: a successful body is
 * parsed into the stored campaigns, a failure is reported on the loader's fetch-finished stream.
 */
public final class CampaignLoaderTask extends SingleUseSubscriber {
    public final CampaignLoader loader;
    public final int kind;

    public CampaignLoaderTask(CampaignLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public final void onNext(Object obj) {
        NetworkResponse response = (NetworkResponse) obj;
        dispose();
        if (response.getSuccess() && response.getResponse() != null) {
            try {
                loader.parseCampaigns(response.getResponse());
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        loader.campaignLoadFinishSubject.onNext(Boolean.FALSE);
    }
}
