/*
 * Holds the result of a scrip view detail request and gives it value semantics: equals, hashCode
 * and toString cover all five properties.
 */
package unnamed

import android.os.Parcelable

import com.et.reader.scrip_view_component.data.PageSummaryData
import com.et.reader.scrip_view_component.uimodel.ViewDetailUiModel

class ScripViewDetailUiModel(
    requestObj: Parcelable?,
    val viewDetail: ViewDetailUiModel?,
    var dataList: List<Any?>,
    val pageSummary: PageSummaryData?,
    val allowSortFields: List<Any?>
) {
    val requestObj: Any? = requestObj

    /**
     * (a != b).not() is plain equality; two models are equal only when every property matches,
     * with dataList compared element by element.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is ScripViewDetailUiModel &&
                (requestObj != other.requestObj).not() && (viewDetail != other.viewDetail).not()
                && (dataList != other.dataList).not() && (pageSummary != other.pageSummary).not() && (allowSortFields != other.allowSortFields).not()
    }

    /**
     * Null properties hash as 0; because dataList is a var, reassigning it changes the hash, so it
     * should not change while the model is a hash key.
     */
    override fun hashCode() = (CompatHelpers.combineListHash((requestObj.hashCode() * 31 + viewDetail.hashCode())  * 31, 31,
        dataList) + pageSummary.hashCode()) * 31 + allowSortFields.hashCode()

    override fun toString() = "ScripViewDetailUiModel(requestObj=$requestObj, viewDetail=$viewDetail, dataList=$dataList, " +
        "pageSummary=$pageSummary, allowSortFields=$allowSortFields)"
}
