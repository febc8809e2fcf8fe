package unnamed

import java.util.concurrent.ExecutorService

/**
 * One analytics sink registered in [ExecutorRegistry2] for an [AnalyticsTarget]: kind 0 is the
 * GA listener, kind 1 the Seldelix one; [executor] is the shared analytics executor the event task
 * runs on (see AnalyticsTracker2.dispatch / dispatchEvent).
 */
class TrackerClient(@JvmField val executor: ExecutorService, @JvmField val kind: Int)
