/*
 * Adapts ad playback and metadata callbacks from AdEventForwarder onto a single
 * AdListenerBroadcaster. The constructor hands its collaborators to the base class and keeps the
 * broadcaster. Each overridden callback then makes one call on it: metadata and paid events go to
 * onAdEvent, and playback events go to the click and impression callbacks.
 */
package unnamed;


public class BroadcastingAdEventForwarder extends AdEventForwarder {

    public final AdListenerBroadcaster broadcaster;

    public BroadcastingAdEventForwarder(InstructorRegistry instructor,
                                 ListenerTarget dagObjectCache,
                                 OnceEventSet adTag,
                                 SetBackedCollection mediationDataManager,
                                 SetBackedSection vastMediaSelectBridge,
                                 FeedDiscoverySequence feedDiscoverySequence,
                                 EventListenerGroup eventListenerGroup,
                                 MeasurementHolder measurementHolder,
                                 CircuitSelectionHolder circuitSelectionHolder,
                                 AdListenerBroadcaster broadcaster,
                                 BufferSink identityInsightSettingType) {
        // The base constructor takes these arguments in a different order than this constructor
        // lists them: eventListenerGroup comes before the two holders, the holders are swapped,
        // and feedDiscoverySequence is last. Any reordering here must follow the superclass
        // signature.
        super(instructor, dagObjectCache, adTag, mediationDataManager, vastMediaSelectBridge, eventListenerGroup, circuitSelectionHolder, measurementHolder, identityInsightSettingType, feedDiscoverySequence);
        this.broadcaster = broadcaster;
    }

    @Override
    public final void onMetadata(final RewardItemParcel iGlobal) {
        broadcaster.onAdEvent(iGlobal);
    }

    @Override
    public final void onPaidEvent(final ServiceInterface3 serviceInterface3) {
        // Name and version are wrapped in RewardItemParcel so paid events reach the broadcaster through the
        // same onAdEvent as metadata.
        final RewardItemParcel beta = new RewardItemParcel(serviceInterface3.getServiceName(), serviceInterface3.getVersion());
        broadcaster.onAdEvent(beta);
    }

    @Override
    public final void onVideoStarted() {
        // Video start reaches the broadcaster as a click, not as an impression.
        broadcaster.onAdClicked();
    }

    @Override
    public final void onAdPlayed() {
        // Played and muted both map to onAdImpression, so a listener gets one impression call for
        // each of these events.
        broadcaster.onAdImpression();
    }

    @Override
    public final void onAdMuted() {
        broadcaster.onAdImpression();
    }
}
