/*
 * Holds one scrip field as parsed by Gson from the JSON keys named in the annotations and converts
 * it into the scrip view component's UI model. Every field is a nullable private val, so values
 * arrive only through Gson.
 */
package unnamed

import com.et.reader.activities.R
import com.google.gson.annotations.SerializedName
import com.et.reader.scrip_view_component.uimodel.ScripFieldUiModel as ComponentItem

/**
 * toModel picks the trend color case-insensitively: "UP" maps to the green color, "down" to red,
 * and anything else, null included, to the neutral color.
 */
class ScripFieldData {

    @SerializedName("keyId")
    private val keyId: String? = null

    @SerializedName("keyText")
    private val keyText: String? = null

    @SerializedName("value")
    private val valueText: String? = null

    @SerializedName("allowSort")
    private val allowSort: Int? = null

    @SerializedName("trend")
    private val trend: String? = null

    @SerializedName("sliderVlaue")
    private val sliderValue: String? = null

    /**
     * Will convert this into ComponentItem
     */
    fun toModel(): ComponentItem =
        ComponentItem(
            keyId,
            keyText,
            valueText,
            allowSort,
            trend,
            sliderValue,
            if ("up".equals(trend, true)) R.color.green_up_down_color else if ("down".equals(
                    trend,
                    true
                )
            ) R.color.red_up_down_color else R.color.color_4a4a4a_d6d6d6

        )


    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            // String comparisons use Kotlin's nullable equals, so two null fields count as equal
            // and a null never matches a non-null value.
            other is ScripFieldData &&
                    keyId.equals(other.keyId) &&
                    keyText.equals(other.keyText) &&
                    valueText.equals(other.valueText) &&
                    allowSort == other.allowSort &&
                    trend.equals(other.trend) &&
                    sliderValue.equals(other.sliderValue)
        }

    }


    override fun hashCode(): Int {

        // Each field is folded in as 31 * result + hash, nulls counting as 0, so objects equal
        // under equals always hash alike.
        var result = keyId?.hashCode() ?: 0
        result = 31 * result + (keyText?.hashCode() ?: 0)
        // keyColorCtx is always null
        result = 31 * result + 0
        result = 31 * result + (valueText?.hashCode() ?: 0)
        result = 31 * result + (allowSort?.hashCode() ?: 0)
        result = 31 * result + (trend?.hashCode() ?: 0)
        result = 31 * result + (sliderValue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The output lists keyColorCtx as null, mirroring the constant slot in hashCode.
        return "ScripFieldData(keyId=$keyId, keyText=$keyText, keyColorCtx=" +
                "null" + ", " +
                "valueText=$valueText, " +
                "allowSort=$allowSort, " +
                "trend=$trend, " +
                "sliderValue=$sliderValue)"
    }


}
