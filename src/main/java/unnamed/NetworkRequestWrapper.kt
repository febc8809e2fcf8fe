package unnamed

/**
 * Holds the platform NetworkRequest a job's Constraints require, or null for none (as WorkManager's
 * NetworkRequestCompat). Kept untyped so it can be built where NetworkRequest is unavailable.
 */
class NetworkRequestWrapper(val request: Any?)
