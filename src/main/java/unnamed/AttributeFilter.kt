/*
 * Decides whether a user's preference entries satisfy one audience rule on a single key. Each
 * public constructor fixes a type tag that matches the operator's enum kind. matches routes on
 * that tag to a date, number or string matcher, and the matcher casts the stored operator back to
 * that enum. Every matcher takes the first entry whose key equals the filter key, reads the filter
 * values by position or as alternatives, then evaluates the operator. A missing entry never
 * matches, and a null user value matches only ANY.
 */
package unnamed

import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterDateTimeAttributeOperator
import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterNumberAttributeOperator
import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterStringAttributeOperator

class AttributeFilter
/**
 * type is 0 for date, 1 for number, and anything else means string. Only the secondary
 * constructors set it, so it always agrees with the operator's enum class, which the matchers'
 * casts rely on. values is untyped: date and string rules expect String items and number rules
 * expect Number items, and any other item type throws ClassCastException when matching.
 */
private constructor(private val type: Int, private val key: String, private val operator: Enum<*>, private val values: List<*>) :
    AudienceFilter {
    constructor(key: String, operator: AudienceUserFilterDateTimeAttributeOperator, values: List<*>) : this(
        0,
        key,
        operator,
        values
    )

    constructor(key: String, operator: AudienceUserFilterNumberAttributeOperator, values: List<*>) : this(
        1,
        key,
        operator,
        values
    )

    constructor(key: String, operator: AudienceUserFilterStringAttributeOperator, values: List<*>) : this(
        2,
        key,
        operator,
        values
    )

    override fun matches(attributes: List<PreferenceEntry>): Boolean {
        return when (type) {
            0 -> matchesDate(attributes)
            1 -> matchesNumber(attributes)
            else -> matchesString(attributes)
        }
    }

    private fun matchesDate(attributes: List<PreferenceEntry>): Boolean {
        val operator = operator as AudienceUserFilterDateTimeAttributeOperator
        val entry = attributes.find { it.key == key } ?: return false
        // A null user value, a value normalizedDate cannot read, or a missing or unreadable first
        // filter date all end the check here, giving true only for ANY.
        val value = entry.value ?: return operator == AudienceUserFilterDateTimeAttributeOperator.ANY
        // Dates are compared as normalized strings
        val userValue = value.normalizedDate() ?: return operator == AudienceUserFilterDateTimeAttributeOperator.ANY
        val dateValue1 = (values.getOrNull(0) as String?)?.normalizedDate() ?: return operator == AudienceUserFilterDateTimeAttributeOperator.ANY
        val dateValue2 = (values.getOrNull(1) as String?)?.normalizedDate()
        return when (operator) {
            // These operators compare the normalized strings lexicographically, so the result
            // follows calendar order only if normalizedDate yields a form that sorts that way.
            AudienceUserFilterDateTimeAttributeOperator.IS_EARLIER_THAN -> userValue < dateValue1
            AudienceUserFilterDateTimeAttributeOperator.IS_LATER_THAN -> userValue > dateValue1
            AudienceUserFilterDateTimeAttributeOperator.IS_ON_THE_DATE -> userValue == dateValue1
            AudienceUserFilterDateTimeAttributeOperator.IS_BETWEEN,
            AudienceUserFilterDateTimeAttributeOperator.IS_NOT_BETWEEN -> {
                // Both range operators need the second date; without it even IS_NOT_BETWEEN is
                // false.
                dateValue2 ?: return false
                val between = userValue >= dateValue1 && userValue <= dateValue2
                if (operator == AudienceUserFilterDateTimeAttributeOperator.IS_BETWEEN) between
                else !between
            }
            AudienceUserFilterDateTimeAttributeOperator.ANY -> true
        }
    }

    private fun matchesNumber(attributes: List<PreferenceEntry>): Boolean {
        val operator = operator as AudienceUserFilterNumberAttributeOperator
        val entry = attributes.find { it.key == key } ?: return false
        val value = entry.value ?: return operator == AudienceUserFilterNumberAttributeOperator.ANY
        val userValue = value.toDoubleOrNull() ?: return operator == AudienceUserFilterNumberAttributeOperator.ANY
        // The first filter value may be any Number and is read as a Double. A missing first value
        // means only ANY matches.
        val rangeStart = (values.getOrNull(0) as Number?)?.toDouble() ?: return operator == AudienceUserFilterNumberAttributeOperator.ANY
        val rangeEnd = (values.getOrNull(1) as Number?)?.toDouble()
        return when (operator) {
            AudienceUserFilterNumberAttributeOperator.IS_EQUAL -> {
                if (values.isEmpty()) return false
                // Each filter value is an alternative: values [3, 5] with user "5" match, because
                // 5 becomes 5.0 and equals the parsed 5.0.
                values.any { (it as Number).toDouble() == userValue }
            }
            AudienceUserFilterNumberAttributeOperator.IS_NOT_EQUAL -> {
                if (values.isEmpty()) return true
                !values.any { (it as Number).toDouble() == userValue }
            }
            // The comparison operators read only the first filter value.
            AudienceUserFilterNumberAttributeOperator.IS_GREATER_THAN -> userValue > rangeStart
            AudienceUserFilterNumberAttributeOperator.IS_GREATER_THAN_OR_EQUAL -> userValue >= rangeStart
            AudienceUserFilterNumberAttributeOperator.IS_LESS_THAN -> userValue < rangeStart
            AudienceUserFilterNumberAttributeOperator.IS_LESS_THAN_OR_EQUAL -> userValue <= rangeStart
            AudienceUserFilterNumberAttributeOperator.IS_BETWEEN -> {
                rangeEnd ?: return false
                // The range is inclusive: values [10, 20] with user "20" gives 20.0 in 10.0..20.0,
                // so true. If the first value exceeds the second, the range is empty, so
                // IS_BETWEEN is always false and IS_NOT_BETWEEN always true.
                userValue in rangeStart..rangeEnd
            }
            AudienceUserFilterNumberAttributeOperator.IS_NOT_BETWEEN -> {
                rangeEnd ?: return false
                userValue !in rangeStart..rangeEnd
            }
            AudienceUserFilterNumberAttributeOperator.ANY -> true
        }
    }

    private fun matchesString(attributes: List<PreferenceEntry>): Boolean {
        val operator = operator as AudienceUserFilterStringAttributeOperator
        val entry = attributes.find { it.key == key }
        // No entry gives false for every operator, even ANY, while an entry with a null value
        // gives true only for ANY.
        val value = entry?.value ?: return (entry != null && operator == AudienceUserFilterStringAttributeOperator.ANY)
        return when (operator) {
            AudienceUserFilterStringAttributeOperator.IS_EQUAL -> {
                if (values.isEmpty()) return false
                values.any { value == it as String }
            }
            AudienceUserFilterStringAttributeOperator.IS_NOT_EQUAL -> {
                if (values.isEmpty()) return true
                !values.any { value == it as String }
            }
            AudienceUserFilterStringAttributeOperator.CONTAINS -> {
                if (values.isEmpty()) return false
                // This is a case-sensitive substring test against each value: user "premium-plan"
                // with values ["basic", "prem"] matches on "prem".
                values.any { value.contains(it as String) }
            }
            AudienceUserFilterStringAttributeOperator.DOES_NOT_CONTAIN -> {
                if (values.isEmpty()) return true
                !values.any { value.contains(it as String) }
            }
            AudienceUserFilterStringAttributeOperator.ANY -> true
        }
    }
}
