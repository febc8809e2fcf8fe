/*
 * Tests whether the session has a non-null "user_id" attribute and compares that with values[0],
 * which throws if values is empty. negate inverts the match.
 */
package unnamed

class UserIdPresenceCondition(
    private val values: List<Boolean>,
    private val negate: Boolean,
    private val sessionEventFetcher: SessionProvider
) :
    ContractMarker {
    override fun isSatisfied(): Boolean {
        val sessionBody = sessionEventFetcher.session.getAttributes().any() {
            it.key == "user_id" && it.value != null
        }
        val matches = sessionBody == values[0]
        return if (negate) !matches else matches
    }
}
