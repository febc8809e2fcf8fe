/*
 * Gathers references to the listener sets and the event dispatcher of one listener registry under
 * different field names. Code holding this object works on the very set instances the registry
 * owns, so additions or removals through either side are seen by both.
 */
package unnamed;

import java.util.HashSet;

public final class PolicySets {
    public final HashSet allowedIds;
    public final HashSet blockedIds;
    public final HashSet cachedIds;
    public final HashSet failedIds;
    public final HashSet focusedIds;
    public final HashSet hiddenIds;
    public final HashSet loadedIds;
    public final HashSet pendingIds;
    /**
     * The constructor does not set this field, so it is null until assigned.
     */
    public AdErrorForwarder callback;
    public final HashSet readyIds;
    public final HashSet selectedIds;
    public final HashSet seenIds;
    public final HashSet shownIds;
    public final HashSet skippedIds;
    public final EventDispatcher trackedIds;
    public final HashSet visibleIds;

    public PolicySets(AdListenerRegistry registry) {

        // Fields map to registry sets only by this list. For example, allowedIds is
        // adClickListeners and blockedIds is impressionListeners.
        allowedIds = registry.adClickListeners;
        blockedIds = registry.impressionListeners;
        pendingIds = registry.adImpressionListeners;
        failedIds = registry.adFailureListeners;
        cachedIds = registry.adCloseListeners;
        visibleIds = registry.adRewardListeners;
        hiddenIds = registry.adOpenListeners;
        selectedIds = registry.loadListeners;
        focusedIds = registry.adExpandListeners;
        loadedIds = registry.adSwipeListeners;
        readyIds = registry.appEventListeners;
        shownIds = registry.adCompleteListeners;
        trackedIds = registry.eventDispatcher;
        skippedIds = registry.adDismissListeners;
        seenIds = registry.eventListeners;
    }
}
