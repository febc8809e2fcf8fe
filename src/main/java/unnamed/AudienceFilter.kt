package unnamed

/**
 * One audience condition of a survey, tested against the user's attribute entries.
 */
interface AudienceFilter {
    fun matches(attributes: List<PreferenceEntry>): Boolean
}
