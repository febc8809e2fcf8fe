/*
 * Holds one scrip view response deserialized through JsonKey-mapped fields. toUiModel turns it
 * into a ScripViewDetailUiModel: lists are normalised to empty, and nested request, detail and
 * scrip entries go through their own converters.
 */
package unnamed

import com.et.reader.screener.data.request.ScreenerRequestUiModel
import com.et.reader.scrip_view_component.data.PageSummaryData
import com.et.reader.scrip_view_component.data.ScripSortData
import com.et.reader.scrip_view_component.data.request.ScripRequestData

data class ScripViewDetailData(

    @field:JsonKey("statusCode")
    private val statusCode: Int? = null,

    @field:JsonKey("requestObj")
    private val requestObj: ScripRequestData? = null,

    @field:JsonKey("screenerDetail")
    private val viewDetail: ViewDetailData? = null,

    @field:JsonKey("dataList")
    private val dataList: List<ScripDetailData>? = null,

    @field:JsonKey("pageSummary")
    private val pageSummary: PageSummaryData? = null,

    @field:JsonKey("allowSortFields")
    private val allowSortFields: List<ScripSortData>? = null
) {

    /**
     * A missing dataList or allowSortFields becomes an empty list. A missing requestObj or
     * screenerDetail stays null, and pageSummary is passed on unchanged.
     */
    fun toUiModel(): ScripViewDetailUiModel {
        val requestModel: ScreenerRequestUiModel? = requestObj?.toScreenerRequestUiModel()
        val detailModel = viewDetail?.toModel()
        val scripDetailList: List<ScripDetailUiModel?> =
            (dataList ?: emptyList()).map { scrip -> scrip.toDomain() }

        val data = scripDetailList as MutableList<ScripDetailUiModel?>
        val sort: List<ScripSortData> = allowSortFields ?: emptyList()

        return ScripViewDetailUiModel(
            requestObj = requestModel,
            viewDetail = detailModel,
            dataList = data,
            pageSummary = pageSummary,
            allowSortFields = sort
        )

    }
}
