/*
 * Receives ad callbacks and routes each one to one or two of the dispatchers passed to the
 * constructor. Error callbacks from either a message or a code are turned into an AdErrorParcel
 * and go through notifyAdError. notifyAdError tags them with code 8 before handing them to
 * metadataHandler. Video start and completion share adStateTracker and its startReported flag
 * under a lock. Several callbacks are empty and drop their event.
 */
package unnamed;


/**
 * Forwards ad events to the dispatchers it was built with.
 */
public class AdEventForwarder extends AdListenerStub {

    /**
     * Also serves as the lock for onVideoStarted and zzx, which read and write its startReported
     * flag.
     */
    public final PlaybackEventDispatcher adStateTracker;

    public final SetBackedSection rewardHandler;

    public final ClickDispatcher adListener;

    public final ListenerTarget impressionListener;

    public final OnceEventSet clickHandler;

    public final ShellFileObserver loadHandler;

    public final ErrorDispatcher metadataHandler;

    public final SetBackedCollection videoController;

    public final EventDispatcher appEventHandler;

    public final OverlayEventDispatcher bannerHandler;

    public AdEventForwarder(final ClickDispatcher adListener,
                            final ListenerTarget impressionListener,
                            final OnceEventSet clickHandler,
                            final SetBackedCollection videoController,
                            final SetBackedSection rewardHandler,
                            final EventDispatcher appEventHandler,
                            final OverlayEventDispatcher bannerHandler,
                            final PlaybackEventDispatcher adStateTracker,
                            final ShellFileObserver loadHandler,
                            final ErrorDispatcher metadataHandler) {
        this.adListener = adListener;
        this.impressionListener = impressionListener;
        this.clickHandler = clickHandler;
        this.videoController = videoController;
        this.rewardHandler = rewardHandler;
        this.appEventHandler = appEventHandler;
        this.bannerHandler = bannerHandler;
        this.adStateTracker = adStateTracker;
        this.loadHandler = loadHandler;
        this.metadataHandler = metadataHandler;
    }

    @Override
    public final void zzn() {
        videoController.zzb();
    }

    /**
     * No dispatcher receives this event.
     */
    @Override
    public final void zzg(int error) {
    }

    @Override
    public final void zzf() {
        bannerHandler.zzdu(4);
    }

    @Override
    public final void notifyAdError(AdErrorParcel error) {
        // The incoming error is passed through AdErrorUtil.withCode with 8 before it is
        // dispatched.
        AdErrorParcel errorCode = AdErrorUtil.withCode(8, error);

        metadataHandler.dispatchError(errorCode);
    }

    @Override
    public final void zzo() {
        rewardHandler.notifyPaused();
    }

    @Override
    public final void zzp() {
        bannerHandler.zzdr();
        // Notifies bannerHandler first, then sends a QueueManager(16) event to loadHandler.
        loadHandler
                .dispatch(new QueueManager(16));
    }

    @Override
    public final void onRewardedAdEvent(Object ad, String name) {
    }

    @Override
    public void onVideoStarted() {
        // The lock makes the start dispatch and the flag update one step, as seen by zzx.
        synchronized (adStateTracker) {
            adStateTracker.dispatch(
                    new TypedFactory(18)
            );
            adStateTracker.startReported = true;
        }
    }

    @Override
    public void zzv() {
        adStateTracker
                .dispatch(new QueueManager(18));
    }

    @Override
    public final void onAdLoaded() {
        adStateTracker.dispatch(
                new ListenerNotifier(18)
        );
    }

    @Override
    public void zzm() {
        clickHandler.dispose();
        // The clickHandler is disposed before the load event is dispatched.
        loadHandler
                .dispatch(new TypedFactory(16));
    }

    @Override
    public final void zze() {
        // A click reaches adListener first, then impressionListener.
        adListener.onAdClicked();
        impressionListener.notifyClicked();
    }

    @Override
    public void onPaidEvent(ServiceInterface3 event) {
    }

    @Override
    public final void zzl(String msg) {
        // An error that has only a message gets code 0 and the domain "undefined".
        notifyAdError(new AdErrorParcel(
                0,
                msg,
                "undefined",
                null,
                null));
    }

    @Override
    public final void onAdFailedToLoadMessage(int errorCode) {
        // An error that has only a code gets an empty message and the domain "undefined".
        notifyAdError(new AdErrorParcel(
                errorCode,
                "",
                "undefined",
                null,
                null));
    }

    @Override
    public final void onAppEvent(String name, String data) {
        appEventHandler.zzb(name, data);
    }

    @Override
    public final void zzx() {
        synchronized (adStateTracker) {

            // Makes sure a start event comes before the ListenerAction. For example, zzx with no
            // earlier onVideoStarted sends two events; a second zzx sends only the ListenerAction.
            if (!adStateTracker.startReported) {
                adStateTracker.dispatch(new TypedFactory(18));
                adStateTracker.startReported = true;
            }

            adStateTracker.dispatch(
                    new ListenerAction(18)
            );

        }
    }

    @Override
    public void onMetadata(RewardItemParcel rewardItem) {
    }

    @Override
    public final void onCustomEvent(int developInfo, String event) {
    }

    @Override
    public final void onAdEventCallback(AdErrorParcel error) {
    }

    @Override
    public void zzu() {
    }

}
