/*
 * Turns a Commodity into display data and loads a commodity list for one tab section.
 * getHomeTabItemCommodity reads tabSectionItem, which must be assigned first. It then checks
 * connectivity and posts either NoInternet, or Loading followed by the repository's response, on
 * tabCommodityListLiveData. getCommodityForexData builds a COMMODITY-type CommodityForexData and
 * formats the timestamp through getAsOnDate.
 */
package com.et.reader.market.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseVM
import com.et.reader.base.DataResponse
import com.et.reader.market.model.CommodityForexData
import com.et.reader.market.repository.HomeCommodityRepo
import com.et.reader.models.Commodity
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import com.et.reader.util.SingleLiveEvent
import com.et.reader.util.Utils
import unnamed.WidgetType as ViewTemplate
import kotlinx.coroutines.launch

class HomeCommodityVM : BaseVM() {

    /**
     * Read by getHomeTabItemCommodity; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tabSectionItem: SectionItem

    private val homeCommodityRepo = HomeCommodityRepo()

    private val _scriptCountActionLiveData = MutableLiveData<Any?>()
    val scriptCountActionLiveData: LiveData<Any?> = _scriptCountActionLiveData

    private val _tabCommodityListLiveData = SingleLiveEvent<DataResponse<SectionItem>>()
    val tabCommodityListLiveData: LiveData<DataResponse<SectionItem>> = _tabCommodityListLiveData

    private val _scriptCountLoginActionLiveData = MutableLiveData<Any?>()
    val scriptCountLoginActionLiveData: LiveData<Any?> = _scriptCountLoginActionLiveData

    private val _saveSettingLiveData = MutableLiveData<Any?>()
    val saveSettingLiveData: LiveData<Any?> = _saveSettingLiveData

    var navigationControl: NavigationControl? = null


    /**
     * Null or empty input yields an empty string. Otherwise it prefixes "As on: " and removes the
     * text "IST | " or "IST| ", so "A IST | B" becomes "As on: A B".
     */
    private fun getAsOnDate(date: String?) : String {
        var asOnTime = ""
        if (!TextUtils.isEmpty(date)) {
            asOnTime = "As on: " + date
            if (asOnTime.contains("IST | ")) {
                asOnTime = asOnTime.replace("IST | ", "")
            }
            if (asOnTime.contains("IST| ")) {
                asOnTime = asOnTime.replace("IST| ", "")
            }
        }
        return asOnTime
    }

    /**
     * Every field except dateTime is force-unwrapped, so a Commodity with any of those fields null
     * throws NullPointerException. A null dateTime only gives an empty as-on label.
     */
    fun getCommodityForexData(commodity: Commodity): CommodityForexData {
        return CommodityForexData(
            commodity.symbol!!,
            commodity.netChange!!,
            commodity.commodityName2!!,
            commodity.priceQuotationUnit!!,
            commodity.lastTradedPrice!!,
            getAsOnDate(commodity.dateTime),
            commodity.percentChange!!,
            ViewTemplate.COMMODITY
        )
    }

    fun getHomeTabItemCommodity() {
        // Connectivity is checked before launching, so NoInternet is posted at once and the
        // repository is not called.
        if (!Utils.hasInternetAccess(ETApplication.mInstance)) {
            _tabCommodityListLiveData.postValue(DataResponse.NoInternet())
        } else {
            viewModelScope.launch {
                _tabCommodityListLiveData.postValue(DataResponse.Loading())
                val response =
                    homeCommodityRepo.fetchCommodityList(tabSectionItem)
                _tabCommodityListLiveData.postValue(response)
            }
        }
    }

}
