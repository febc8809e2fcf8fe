/*
 * Loads the forex rows for one tab and turns single rows into CommodityForexData for display.
 * getHomeTabItemForex checks connectivity and posts Loading. It then asks the repository to fill
 * tabSectionItem and republishes the rows found there as a HomeForexModelList. getAsOnDate and
 * getCommodityForexData turn each row into display strings. tabSectionItem must be set before any
 * fetch.
 */
package com.et.reader.market.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseVM
import com.et.reader.base.DataResponse
import com.et.reader.market.model.CommodityForexData
import com.et.reader.market.repository.HomeForexRepo
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import com.et.reader.models.market.HomeForexModelList
import com.et.reader.util.Utils
import unnamed.WidgetType as ViewTemplate

class HomeForexVM : BaseVM() {

    private val homeForexRepo = HomeForexRepo()
    var navigationControl: NavigationControl? = null
    /**
     * Read only on the connected path of getHomeTabItemForex, after launch; reading it unset
     * throws there.
     */
    lateinit var tabSectionItem: SectionItem

    // Forex List LiveData
    private val _tabForexListLiveData = MutableLiveData<DataResponse<HomeForexModelList?>>()
    val tabForexListLiveData: LiveData<DataResponse<HomeForexModelList?>> = _tabForexListLiveData

    // Script Count Data Action LiveData
    private val _scriptCountActionLiveData = MutableLiveData<DataResponse<Any>>()
    val scriptCountActionLiveData: LiveData<DataResponse<Any>> = _scriptCountActionLiveData

    // Script Count Data Action Login LiveData
    private val _scriptCountLoginActionLiveData = MutableLiveData<DataResponse<Any>>()
    val scriptCountLoginActionLiveData: LiveData<DataResponse<Any>> = _scriptCountLoginActionLiveData

    // Save Settings LiveData
    private val _saveSettingLiveData = MutableLiveData<DataResponse<Any>>()
    val saveSettingLiveData: LiveData<DataResponse<Any>> = _saveSettingLiveData



    /**
     * Null or empty input gives "". Otherwise the "IST | " and "IST| " separators are removed, so
     * "10:30 IST | Mon" becomes "As on: 10:30 Mon".
     */
    private fun getAsOnDate(dateTime: String?): String {
        var asOnDate = ""
        if (!TextUtils.isEmpty(dateTime)) {
            asOnDate = "As on: $dateTime"
            if (asOnDate.contains("IST | "))
                asOnDate = asOnDate.replace("IST | ", "")
            if (asOnDate.contains("IST| "))
                asOnDate = asOnDate.replace("IST| ", "")
        }
        return asOnDate
    }


    /**
     * Throws if currencyPairName, change, spotRate or percentChange is null. The pair name fills
     * two fields, and the high and low rates go through Utils.formatFloat with 2 as the precision
     * argument.
     */
    fun getCommodityForexData(forex: HomeForexModelList.HomeForexModel): CommodityForexData {
        return CommodityForexData(
            forex.currencyPairName!!,
            forex.change!!,
            forex.currencyPairName!!,
            "H: ${Utils.formatFloat(forex.highRate, 2)} - L: ${
                Utils.formatFloat(forex.lowRate, 2)
            }",
            forex.spotRate!!,
            getAsOnDate(forex.dateTime),
            forex.percentChange!!,
            ViewTemplate.FOREX
        )
    }

    fun getHomeTabItemForex() {
        // Connectivity is checked before launching, so NoInternet is posted without starting a
        // coroutine.
        if (!Utils.hasInternetAccess(ETApplication.mInstance))
            _tabForexListLiveData.postValue(DataResponse.NoInternet())
        else {
            viewModelScope.launch {
                _tabForexListLiveData.postValue(DataResponse.Loading())

                // On Success, a new list is built from tabSectionItem.data, keeping only
                // HomeForexModel elements. If data is not a list, Success carries an empty list.
                // Every other response is posted as Error with response.error.
                val response = homeForexRepo.fetchForexList(tabSectionItem)
                // The repository attaches the fetched rows to the tab; the observers take them as one list.
                _tabForexListLiveData.postValue(if (response is DataResponse.Success<*>) DataResponse.Success(HomeForexModelList().apply { (tabSectionItem.data as? List<*>)?.filterIsInstance<HomeForexModelList.HomeForexModel>()?.let { addAll(it) } }) else DataResponse.Error(response.error))
            }
        }
    }

}
