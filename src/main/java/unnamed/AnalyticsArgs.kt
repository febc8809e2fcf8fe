package unnamed

/**
 * Selection a ScripFragment loads its scrips for: the selected id and its display name.
 */
class AnalyticsArgs(val id: Any?, val name: String?)
