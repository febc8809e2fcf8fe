/*
 * Carries screener details read from JSON keys and turns them into a ViewDetailUiModel.
 */
package unnamed

import com.et.reader.scrip_view_component.uimodel.ViewDetailUiModel

data class ViewDetailData(
    @field:JsonKey("name") private val name: String? = null,
    @field:JsonKey("description") private val description: String? = null,
    @field:JsonKey("screenerType") private val screenerType: String? = null,
    @field:JsonKey("displayQuery") private val displayQuery: String? = null,
    @field:JsonKey("complexQueryFlag") private val complexQueryFlag: Boolean? = null
) {
    fun toModel(): ViewDetailUiModel {
        // Exact, case-sensitive match: only "USER" gives true, while null or any other value, such
        // as "user", gives false.
        val isUser = screenerType == "USER"
        return ViewDetailUiModel(name, description, isUser, displayQuery, complexQueryFlag)
    }
}
