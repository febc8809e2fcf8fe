/*
 * Tests a user's preference entries against one boolean attribute. The first entry with a matching
 * key is parsed and then checked by the operator.
 */
package unnamed

import androidx.media3.common.util.Assertions

import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterBooleanAttributeOperator

class BooleanAttributeFilter(
    val key: String,
    val operator: AudienceUserFilterBooleanAttributeOperator
) : AudienceFilter {
    override fun matches(paramList: List<PreferenceEntry>): Boolean {
        // A missing key fails every operator, including ANY.
        val param = paramList.firstOrNull { entry -> entry.key == key } ?: return false
        // Strict parsing accepts only exact lowercase true or false. A null value, or text like
        // TRUE or 1, gives null and fails both IS_TRUE and IS_FALSE.
        val targetUserValue: Boolean? =
            param.value
                ?.toBooleanStrictOrNull()
        return when (operator) {
            AudienceUserFilterBooleanAttributeOperator.IS_TRUE -> targetUserValue == true
            AudienceUserFilterBooleanAttributeOperator.IS_FALSE -> targetUserValue == false
            AudienceUserFilterBooleanAttributeOperator.ANY -> true
            else -> {
                throw NoWhenBranchMatchedException()
                false
            }
        }
    }
}
