package com.seldelix.interactor;

import io.reactivex.Observable;

/**
 * Fetches the in-app campaign list of a project and reports when a fetch has ended.
 */
public interface InappCampaignNetworkInteractor {
    void setProjectId(String projectId);

    /** True when a fetch ended with campaigns stored, false when it ended without. */
    Observable<Boolean> getCampaignFetchedSubject();

    /** Fetches again when the stored list is older than the sync interval. */
    void checkCampaignRefresh();

    /** Fetches the list now. */
    void start();
}
