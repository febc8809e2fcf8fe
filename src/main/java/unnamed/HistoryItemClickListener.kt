package unnamed

/**
 * Host of the reading-history list (HistoryFragment), handed to HistoryAdapter. The rows open
 * their articles themselves, so the host has nothing to implement.
 */
interface HistoryItemClickListener
