/*
 * Decides whether a user's attribute list meets a time-interval audience rule. matches finds the
 * first ParamEntry whose key equals key and parses its value as a long timestamp. It adds the
 * first configured interval and compares the total with the clock's current time, with the
 * operator's ordinal picking the test. A missing value, an unparsable value or an empty values
 * list leaves only the ANY operator matching, and a missing entry matches nothing.
 */
package unnamed

import unnamed.Assertions

import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterTimeIntervalAttributeOperator

class TimeIntervalFilter(val key: String, val operator: AudienceUserFilterTimeIntervalAttributeOperator, val values: MutableList<Long>,
                         //get the current time
                         val clock: ClockProvider) : AudienceFilter {
    /**
     * Every element is cast to ParamEntry while searching, so a list holding any other type
     * throws.
     */
    override fun matches(store: MutableList<*>): Boolean {
        val paramEntry = store.firstOrNull { jData ->
            val last = (jData as ParamEntry).key
            last == key
        } as ParamEntry?
        if (paramEntry != null) {
            val currentValue = paramEntry.value
            if (currentValue != null) {
                val attributeTimestamp = TextViewUtil.toLongOrNull(currentValue)
                if (attributeTimestamp != null) {
                    // Only the first configured value is used as the interval; any later ones are
                    // ignored.
                    val targetedValue = values.firstOrNull()
                    if (targetedValue != null) {
                        // Ordinals 0 and 1 compare the current time with the attribute time plus the interval; 2 matches anything
                        return when (operator.ordinal) {
                            // With a timestamp of 1000, an interval of 500 and a current time of
                            // 1600, ordinal 0 is true and ordinal 1 is false.
                            0 -> clock.currentTimestamp > attributeTimestamp + targetedValue

                            1 -> clock.currentTimestamp < attributeTimestamp + targetedValue

                            2 -> true

                            else -> {
                                Assertions.unreachable()
                                false
                            }
                        }
                    }
                }
            }
            // This line is reached when the value is null, not a number or there is no interval.
            return operator == AudienceUserFilterTimeIntervalAttributeOperator.ANY
        }
        return false
    }
}
