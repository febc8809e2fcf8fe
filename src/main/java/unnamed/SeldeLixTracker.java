/*
 * Tracker that sends events and profile updates for one user id through providers held in
 * CampaignRepository2 instances, casting each provider's get() to the handler type it needs. The
 * constructor stores the providers and saves a sub-domain when one is given. It then pushes the
 * user id into the index subject and runs a push-profile refresh. Finally it subscribes a
 * TrackerObserver to the store's first subject on the given scheduler. startTracker and
 * stopTracker set the tracker_status preference and then emit the matching state on fileUtil's
 * store.
 */
package unnamed;

import com.seldelix.entity.keys.SeldeLixEventTypes;
import com.seldelix.entity.keys.TrackerState;
import com.seldelix.interactor.communicator.InAppConfiguration;
import com.seldelix.entity.sdk.ResponseModel;
import com.seldelix.entity.tracker.SeldeLixEvent;
import com.seldelix.entity.tracker.SeldeLixUserProfile;

import java.util.Calendar;

public final class SeldeLixTracker implements com.seldelix.growthrxcontroller.Tracker {

    public final CampaignRepository2 eventClient;
    public final CampaignRepository2 userClient;
    public final CampaignRepository2 deviceInfo;
    public final SessionTracker sessionTracker;
    public final Dp0Holder fileUtil;
    public final InAppConfiguration configService;
    public final CampaignRepository2 profileRefreshProvider;
    public final CampaignRepository2 userInfoProvider;
    public final CampaignRepository2 campaignRepository;
    public final ConfigOptions appPrefs;
    public final io.reactivex.Scheduler apiKeyProvider;
    /**
     * The default user for every publish; trackEventForUser can override it per call.
     */
    public final String userId;

    public SeldeLixTracker(CampaignRepository2 eventClient,
                           CampaignRepository2 userClient,
                           CampaignRepository2 externalClient,
                           EventSyncManager eventSyncManager,
                           IndexSubjectHolder indexSubjectHolder,
                           CampaignRepository2 deviceInfo,
                           SessionTracker sessionTracker,
                           Dp0Holder fileUtil,
                           InAppConfiguration configService,
                           CampaignRepository2 profileRefreshProvider,
                           CampaignRepository2 userInfoProvider,
                           CampaignRepository2 campaignRepository,
                           CampaignRepository2 storeProvider,
                           ConfigOptions appPrefs,
                           io.reactivex.Scheduler apiKeyProvider,
                           String userId,
                           String baseDomain) {

        this.eventClient = eventClient;
        this.userClient = userClient;
        this.deviceInfo = deviceInfo;
        this.sessionTracker = sessionTracker;
        this.fileUtil = fileUtil;
        this.configService = configService;
        this.profileRefreshProvider = profileRefreshProvider;
        this.userInfoProvider = userInfoProvider;
        this.campaignRepository = campaignRepository;
        this.appPrefs = appPrefs;
        this.apiKeyProvider = apiKeyProvider;
        this.userId = userId;

        // A null baseDomain leaves any stored sub_domain value untouched.
        if (baseDomain != null) appPrefs.putString("sub_domain", baseDomain);

        // The user id is emitted before the profile refresh and the store subscription run.
        indexSubjectHolder.userIdSubject.onNext(this.userId);

        // Runs synchronously during construction, including the profile read it may trigger.
        refreshPushProfile();

        // Subscribe only when nobody is listening yet
        if (!((StoreHolder) storeProvider.get()).firstStore.hasObservers())
            ((StoreHolder) storeProvider.get()).firstStore.observeOn(apiKeyProvider).subscribe(new TrackerObserver(this, 0));
    }

    public final void refreshPushProfile() {
        // The default comes first here; 0 means no refresh was ever recorded, which forces one.
        long lastPushUpdateCheckTime = appPrefs.getLong(0L, "PUSH_REFRESH_EVENT_TIME");
        // Refresh at most once every three days
        if (lastPushUpdateCheckTime == 0 || (Calendar.getInstance().getTimeInMillis() - lastPushUpdateCheckTime > 259200000L)) {

            // 259200000 ms is 3 × 86,400,000 ms; past that gap the stored profile is read for
            // userId.
            ResponseModel response = ((com.seldelix.gateway.TrackerProfileStorageGateway) this.userInfoProvider.get()).getUserProfile(this.userId);

            // On failure nothing is saved, so the next call tries the refresh again.
            if (response.isSuccess()) {
                SeldeLixUserProfile.Builder userBuilder = (SeldeLixUserProfile.Builder) response.getData();
                // The published profile carries only the FCM and GCM ids copied from the stored
                // profile.
                SeldeLixUserProfile.Builder pushUserBuilder = SeldeLixUserProfile.builder()
                        .setFcmId(userBuilder.build().getFcmId())
                        .setGcmId(userBuilder.build().getGcmId());
                SeldeLixUserProfile userProfile = pushUserBuilder.build();
                long currTime = Calendar.getInstance().getTimeInMillis();
                // The timestamp is saved before publishing, so the three-day wait starts even if
                // the publish then fails.
                appPrefs.edit().putLong("PUSH_REFRESH_EVENT_TIME", currTime).apply();
                ((ProfileRefreshHandler)profileRefreshProvider.get()).publish(this.userId, userProfile, SeldeLixEventTypes.PROFILE);
            }
        }

    }
    /**
     * Publishes on the event path for the tracker's own user without starting a session or feeding
     * in-app campaigns.
     */
    public void trackEvent(SeldeLixEvent eventData) {
        eventData.getEventName();
        ((SeldeLixSessionHandler)this.eventClient.get()).publish(this.userId, eventData, SeldeLixEventTypes.EVENT);
    }


    public void trackEventForUser(SeldeLixEvent eventData, String userId) {
        // The session is started for the tracker's own user even when a different userId is
        // passed.
        sessionTracker.startSessionIfNeeded(this.userId);
        eventData.getEventName();
        // The event name reaches the in-app campaign subject only while in-app messaging is
        // enabled.
        if (configService.getInAppEnabled()) {
            ((CampaignRepository)campaignRepository.get()).eventNameSubject.onNext(eventData.getEventName());
        }
        ((SeldeLixSessionHandler)this.eventClient.get()).publish(userId == null ? this.userId : userId, eventData, SeldeLixEventTypes.EVENT);
    }

    /** Queues a profile update for this tracker's project on the profile path. */
    public void trackProfileEvent(SeldeLixUserProfile profile) {
        ((ProfileRefreshHandler) this.profileRefreshProvider.get()).publish(this.userId, profile, SeldeLixEventTypes.PROFILE);
    }

    /**
     * Starts the project's session when one is due and lets stored events upload (tracker_status
     * is what EventSyncManager checks before a sync).
     */
    public void startTracker() {
        sessionTracker.startSessionIfNeeded(this.userId);
        appPrefs.getEditor().putBoolean("tracker_status", true).apply();
        // The preference is written before the state is emitted.
        fileUtil.store.onNext(TrackerState.STARTED);
    }

    /** Stops uploads until the tracker is started again; events are still stored meanwhile. */
    public void stopTracker() {
        appPrefs.getEditor().putBoolean("tracker_status", false).apply();
        fileUtil.store.onNext(TrackerState.STOPPED);
    }

    /** The SDK's uuid of this device's user for this tracker's project. */
    public String getSeldeLixUserUid() {
        return ((UserUuidProvider) this.deviceInfo.get()).getUserUuid(this.userId);
    }
}
