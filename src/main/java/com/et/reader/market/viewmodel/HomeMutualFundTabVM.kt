/*
 * Holds the state of one mutual fund tab: it loads the tab's dropdown of secondary objectives and
 * its fund list, and exposes each through its own LiveData. tabSectionItem must be assigned before
 * either load runs, since both build their request URL from its name and URL templates. Loading
 * the dropdown sets selectedType to the first item or null, and that choice decides which URL the
 * list load uses.
 */
package com.et.reader.market.viewmodel

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.LiveData

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseVM
import com.et.reader.base.DataResponse
import com.et.reader.market.model.MutualFundSecondaryObjectivesNew
import com.et.reader.market.repository.HomeMutualFundRepo
import com.et.reader.models.MutualFundSchemesObject
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import com.et.reader.util.Utils

class HomeMutualFundTabVM : BaseVM() {

    private val homeMutualFundsRepo = HomeMutualFundRepo()

    private val _tabMutualFundsListLiveData = MutableLiveData<DataResponse<SectionItem>>()
    val tabMutualFundsListLiveData: LiveData<DataResponse<SectionItem>> = _tabMutualFundsListLiveData

    private val _tabSelectedDropdownLiveData = MutableLiveData<MutualFundSecondaryObjectivesNew.Secondryobjective?>()
    val tabSelectedDropdownLiveData: LiveData<MutualFundSecondaryObjectivesNew.Secondryobjective?> = _tabSelectedDropdownLiveData



    var dropdownItems: ArrayList<MutualFundSecondaryObjectivesNew.Secondryobjective> = ArrayList()

    /**
     * Assigning this also posts the value, so observers of tabSelectedDropdownLiveData see every
     * change, including a reset to null; because postValue is used, two quick assignments may
     * deliver only the latest.
     */
    var selectedType: MutualFundSecondaryObjectivesNew.Secondryobjective? = null
    set(key) {
        field = key
        _tabSelectedDropdownLiveData.postValue(key)
    }
    var parentSectionName : String? = null
    lateinit var tabSectionItem : SectionItem
    var navigationControl :  NavigationControl?= null

    /**
     * Uses defaultUrl when no type is chosen or its key is empty; otherwise fills the po template,
     * e.g. "{primaryobj}/{secondaryobj}" with name Equity and key LargeCap gives
     * "Equity/LargeCap". The name is taken from tabSectionItem, not from the argument.
     */
    private fun getPrimaryUrl(sectionItem: SectionItem) : String {
        var primaryUrl = ""
        if (TextUtils.isEmpty(selectedType?.key)) {
            primaryUrl = sectionItem.defaultUrl
        } else {
            primaryUrl = sectionItem.po.replace("{primaryobj}",tabSectionItem.name)
                .replace("{secondaryobj}",selectedType!!.key!!)
        }
        return primaryUrl
    }
    fun getDropDownItems() {
        viewModelScope.launch {
            _tabMutualFundsListLiveData.postValue(DataResponse.Loading())
            val secondaryUrl  = getSecondaryUrl(tabSectionItem)
            val response = homeMutualFundsRepo.fetchMutualFundDropdowns(secondaryUrl)

            // Any non-success response leaves an empty list, which clears the selection below.
            val tempDropdownItems = if (response is DataResponse.Success) response.data!!.secondryobjective!! else ArrayList()
            dropdownItems = tempDropdownItems
            if (tempDropdownItems.isNotEmpty()) {
                selectedType = tempDropdownItems[0]
            }else {
                selectedType = null
            }
        }
    }

    private fun getSecondaryUrl(sectionItem: SectionItem): String {
        var secondaryUrl= ""
        // When so is empty, the repository is given an empty URL.
        if (!TextUtils.isEmpty(sectionItem.so)) {
            secondaryUrl = sectionItem.so.replace("{primaryobj}",tabSectionItem.name)
        }
        return secondaryUrl
    }

    fun getHomeTabItemMutualFunds(refresh :Boolean) {

            // The connectivity check runs before any coroutine starts, so an offline call posts
            // NoInternet with no Loading state before it.
            if (!Utils.hasInternetAccess(ETApplication.mInstance)) {
                _tabMutualFundsListLiveData.postValue(DataResponse.NoInternet())
                return
            }

            viewModelScope.launch {
                _tabMutualFundsListLiveData.postValue(DataResponse.Loading())
                val primaryUrl = getPrimaryUrl(tabSectionItem)
                val response = homeMutualFundsRepo.getHomeTabItemMutualFunds(tabSectionItem, primaryUrl,refresh)
                if (response is DataResponse.Success) {
                    // Keeping the returned item means later URL building uses its name and
                    // templates.
                    tabSectionItem = response.data!!
                }
                _tabMutualFundsListLiveData.postValue(response)
            }

    }

    /**
     * Lets a caller turn an empty result into an Error state that carries the localized no-data
     * text.
     */
    fun notifyTabMutualFundsListNoData() {
        _tabMutualFundsListLiveData.postValue(DataResponse.Error(ETApplication.mInstance.getString(R.string.no_data_found)))
    }

    @Suppress("UNUSED_PARAMETER")
    fun onAddClick(context: Context, mutualFund: MutualFundSchemesObject.MutualFundSchemeObject, action:Int, position: Int) {

    }

}
