/*
 * Holds the state for one technical-signal home tab. setData reads the tab item's name and picks
 * an indicator, a crossover direction and a period. getHomeTabItemTechSignal fills the item's URL
 * template with those choices and posts the repository result. handleWatchlistAction toggles a
 * company's follow state. Results reach the UI only through LiveData. tabSectionItem and mNseBse
 * must be set, and setData must have run, before a fetch, because the URL reads these lateinit
 * fields.
 */
package com.et.reader.market.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlin.Triple
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseVM
import com.et.reader.base.DataResponse
import com.et.reader.base.Exchange
import com.et.reader.company.helper.TechnicalBSSCrossoverValue
import com.et.reader.company.helper.TechnicalIndicatorType
import com.et.reader.manager.WatchlistHelper
import com.et.reader.market.model.TechnicalSignalsObject
import com.et.reader.market.repository.HomeTechSignalRepo
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import com.et.reader.repository.FollowRepository
import com.et.reader.util.SingleLiveEvent
import com.et.reader.util.Utils

@StabilityInferred(parameters = 0)
class HomeTechSignalVM : BaseVM() {

  /**
   * Period key for the dropdown and for the URL's period argument. setData and setSelectedType
   * overwrite it, with _1D as the fallback.
   */
  private var paramPeriod = TechnicalIndicatorType._1D
  lateinit var pid: String

  lateinit var parentSectionName : String

  /**
   * Crossover direction whose key fills {crossoverType}. setData picks Bearish only for sections
   * whose names start with Bearish.
   */
  private var mCrossOverType = TechnicalBSSCrossoverValue.Bullish
  lateinit var period: String
  /**
   * Never assigned in this class, so it must be set before a fetch, or reading its type in
   * getPrimaryUrl throws.
   */
  lateinit var mNseBse: Exchange
  /**
   * Indicator name that fills {indicatorName}. Only setData assigns it, so fetching before setData
   * throws on the lateinit read.
   */
  private lateinit var selectedType: String

  var tabSectionItem: SectionItem? = null

  var navigationControl: NavigationControl? = null

  private val homeTechSignalRepo = HomeTechSignalRepo()

  private val followRepository = FollowRepository()


  /**
   * Returns an empty string when no tab item is set, and the fetch treats that as an error.
   */
  private fun getPrimaryUrl(): String {
    return if (tabSectionItem != null)
      getPrimaryUrl(tabSectionItem!!, selectedType, mNseBse.type,mCrossOverType.key,paramPeriod.key.lowercase())
    else
      ""
  }

  /**
   * The args are positional: indicator, exchange type, crossover key, then the lowercased period.
   * A null or empty po template gives an empty string.
   */
  private fun getPrimaryUrl(sectionItem: SectionItem, vararg args: String): String {
    return sectionItem.po.let {
      if(it.isNullOrEmpty())
        ""
      else{
        // Spaces are stripped from the indicator name only, and placeholders match
        // case-sensitively.
        val primaryUrl = it
          .replace("{indicatorName}", args[0].replace(" ", ""), false)
          .replace("{exchange}", args[1], false)
          .replace("{crossoverType}", args[2], false)
        // Only MACD and Stochastic take a period, appended as an extra query parameter. For
        // example, a Bullish Stochastic section gets &period= followed by the lowercased _1W key.
        if(args[0] == "STOCHASTIC" || args[0] == "MACD") "$primaryUrl&period=${args[3]}" else primaryUrl
      }
    }
  }

  fun getHomeTabItemTechSignal(refresh: Boolean) {
    val sectionItem = tabSectionItem
    // The item is captured once here, but getPrimaryUrl reads tabSectionItem again inside the
    // coroutine.
    if (sectionItem == null) {
      _tabTechSignalListLiveData.postValue(DataResponse.Error("Configuration not initialized"))
      return
    }
    if (!Utils.hasInternetAccess(ETApplication.mInstance)) {
      _tabTechSignalListLiveData.postValue(DataResponse.NoInternet())
    } else {

        viewModelScope.launch {
          // Loading is posted first so observers see it before the URL check or the network
          // result.
          _tabTechSignalListLiveData.postValue(DataResponse.Loading())
          val primaryUrl:String = getPrimaryUrl()
          if(primaryUrl.isEmpty()){
            _tabTechSignalListLiveData.postValue(DataResponse.Error("Oops, something went wrong. Please try after sometime."))
          }else{
            val response = homeTechSignalRepo.fetchTechSignalList(
              sectionItem,
              primaryUrl,
              refresh
            )
            // The repository's response is posted as is, whether success or error; refresh is only
            // passed through to it.
            _tabTechSignalListLiveData.postValue(response)
          }

        }
    }
  }


  private val _tabSelectedDropdownLiveData = MutableLiveData<String>()
  val tabSelectedDropdownLiveData: LiveData<String> = _tabSelectedDropdownLiveData

  private val _tabTechSignalListLiveData =
    MutableLiveData<DataResponse<ArrayList<SectionItem>>>()
  val tabTechSignalListLiveData: LiveData<DataResponse<ArrayList<SectionItem>>> = _tabTechSignalListLiveData

  /**
   * Unknown keys fall back to _1D. The field changes at once, but the posted key reaches observers
   * later.
   */
  fun setSelectedType(key: String) {
      paramPeriod = TechnicalIndicatorType.findByKey(key) ?: TechnicalIndicatorType._1D
      _tabSelectedDropdownLiveData.postValue(paramPeriod.key)

  }

  fun getSelectedType(): String {
    return paramPeriod.key
  }

  /**
   * Carries the item, the status code and the list position so the UI can update just that row.
   */
  private val _watchlistActionLivedata = SingleLiveEvent<Triple<TechnicalSignalsObject.TechSignalRes, Int, Int>>()
  val watchlistActionLivedata: LiveData<Triple<TechnicalSignalsObject.TechSignalRes, Int, Int>> = _watchlistActionLivedata

  // Status posted with the item: 1 followed, 0 unfollowed, -1 request failed
  fun handleWatchlistAction(techSignal: TechnicalSignalsObject.TechSignalRes, position: Int) {

    viewModelScope.launch {
      // Follow or unfollow is chosen from WatchlistHelper's current state, not from the item
      // itself.
      if (!WatchlistHelper.contains(techSignal.companyId,techSignal.companyType)) {
        val response = followRepository.followTag(techSignal.companyId, companyType = techSignal.companyType)
        // Uses value rather than postValue. viewModelScope runs on the main thread, which setValue
        // requires.
        _watchlistActionLivedata.value = Triple(
          techSignal,
          if (response.isSuccess) 1 else -1,
          position
        )
      }

      else {
        val response =
          followRepository.unfollowTag(techSignal.companyId, companyType = techSignal.companyType)

        _watchlistActionLivedata.value = Triple(
          techSignal,
          if (response.isSuccess) 0 else -1,
          position
        )
      }
    }

  }

  /**
   * Maps the section's default name, ignoring case, to an indicator, a crossover and a pid. Any
   * other name falls through to EMA20 Bullish. This runs in a coroutine and returns unchanged when
   * no tab item is set.
   */
  fun setData(){
    viewModelScope.launch {
      val sectionItem = tabSectionItem ?: return@launch
      val bahaviour = sectionItem.defaultName
      // Default period and pid, which the matching branches below override.
      period = paramPeriod.key.lowercase()
      pid = "261"
      if (bahaviour.equals("Bearish Moving Average Crossover", true)) {
        mCrossOverType = TechnicalBSSCrossoverValue.Bearish
        selectedType = "EMA20"
        period = "1"
        pid = "262"
      } else if (bahaviour.equals("Bullish MACD Crossover", true)) {
        mCrossOverType = TechnicalBSSCrossoverValue.Bullish
        selectedType = "MACD"
        paramPeriod = TechnicalIndicatorType._1D
        period = paramPeriod.key.lowercase()
        pid = "263"
      } else if (bahaviour.equals("Bearish MACD Crossover", true)) {
        mCrossOverType = TechnicalBSSCrossoverValue.Bearish
        selectedType = "MACD"
        paramPeriod = TechnicalIndicatorType._1D
        period = paramPeriod.key.lowercase()
        pid = "264"
      } else if (bahaviour.equals("Bullish Stochastic Crossover", true)) {
        mCrossOverType = TechnicalBSSCrossoverValue.Bullish
        selectedType = "STOCHASTIC"
        paramPeriod = TechnicalIndicatorType._1W
        period = paramPeriod.key.lowercase()
        pid = "265"
      } else if (bahaviour.equals("Bearish Stochastic Crossover", true)) {
        mCrossOverType = TechnicalBSSCrossoverValue.Bearish
        selectedType = "STOCHASTIC"
        paramPeriod = TechnicalIndicatorType._1W
        period = paramPeriod.key.lowercase()
        pid = "266"
      } else {
        selectedType = "EMA20"
        mCrossOverType = TechnicalBSSCrossoverValue.Bullish
      }
      // Resets paramPeriod through setSelectedType: 1D for MACD names, 1W for Stochastic names,
      // otherwise the EMA20 key. period is not recomputed here, so for moving-average sections it
      // keeps the value taken before this reset.
      if(bahaviour?.contains("macd", true)==true)
        setSelectedType(TechnicalIndicatorType._1D.key)else if(bahaviour?.contains("stochastic", true)==true)
          setSelectedType(TechnicalIndicatorType._1W.key)else
      setSelectedType(TechnicalIndicatorType.EMA20.key)
    }
  }

}
