/*
 * Holds one company's stock-report fields, each wrapped in CompanyData, and turns the
 * recommendation counts into integers. Each count is parsed from its string value as a double and
 * truncated, with 0 for a null or non-numeric value.
 */
package com.et.reader.stockreport.models.response

data class SrUiData(

    var companyName: String? = null,
    val companyID: String? = null,
    val companyType: String? = null,
    var sr_analystScore: CompanyData? = null,
    var sr_targetVsCurrent: CompanyData? = null,
    var sr_fundScore: CompanyData? = null,
    var sr_recCnt: CompanyData? = null,
    var sr_avgScore3m: CompanyData? = null,
    var sr_techScore: CompanyData? = null,
    var sr_rvScore: CompanyData? = null,
    var sr_riskScore: CompanyData? = null,
    var sr_recText: CompanyData? = null,
    var sr_avgScore: CompanyData? = null,
    var sr_priceTargetMean: CompanyData? = null,
    var sr_recBuyCnt: CompanyData? = null,
    var sr_recHoldCnt: CompanyData? = null,
    var sr_recReduceCnt: CompanyData? = null,
    var sr_recSellCnt: CompanyData? = null,
    var sr_recStrongBuyCnt: CompanyData? = null,
    var lastTradedPrice: CompanyData? = null
) {
    /**
     * Recomputed on every read, so it reflects the current var fields.
     */
    val graphData: IntArray
        get() {
        // For example, "12.7" gives 12 and "abc" gives 0.
        val srRecSellCnt = sr_recSellCnt?.value?.toDoubleOrNull()?.toInt() ?: 0
        val srRecReduceCnt = sr_recReduceCnt?.value?.toDoubleOrNull()?.toInt() ?: 0
        val srRecHoldCnt = sr_recHoldCnt?.value?.toDoubleOrNull()?.toInt() ?: 0
        val srRecBuyCnt = sr_recBuyCnt?.value?.toDoubleOrNull()?.toInt() ?: 0
        val srRecStrongBuyCnt = sr_recStrongBuyCnt?.value?.toDoubleOrNull()?.toInt() ?: 0

        // The order runs from sell to strong buy, and callers index the array by this position.
        return intArrayOf(srRecSellCnt, srRecReduceCnt, srRecHoldCnt, srRecBuyCnt, srRecStrongBuyCnt)
    }

    /**
     * Read from sr_recCnt directly rather than summed from graphData, so the two may disagree.
     */
    fun getTotalRecosCount(): Int = sr_recCnt?.value?.toDoubleOrNull()?.toInt() ?: 0
}
