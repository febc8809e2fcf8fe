/*
 * Loads a company's forecast into a single-event LiveData and reshapes its revenue (salAnnual) and
 * earnings (epsAnnual) series for a table and a chart. fetchCompanyForecastData posts Loading and
 * then either the repository result or an error. Every other method reads whatever value the
 * holder has at call time, so they return data only after a successful response has been
 * delivered. The year-column methods refill shared lists in place, while the chart methods build
 * new lists in reverse order. The two selected-index fields are plain state that nothing in this
 * class reads.
 */
package com.et.reader.company.viewmodel

import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.reader.company.model.ForecastGraphModel
import com.et.reader.company.model.ForecastModel
import com.et.reader.company.repository.ForecastRepository
import com.et.reader.stockreport.models.DataResponse
import com.et.reader.util.SingleLiveEvent

class ForeCastViewModel : ViewModel() {

    /**
     * Private writable side; forecastResponse below exposes this same object as read-only
     * LiveData.
     */
    private  var _forecastResponse = SingleLiveEvent<DataResponse<ForecastModel>>()
    var forecastResponse : LiveData<DataResponse<ForecastModel>> = _forecastResponse
    private val repository: ForecastRepository = ForecastRepository()

    /**
     * getRevenueYearColumnList reuses this list on every call and revenueYearList exposes it, so a
     * list a caller keeps changes whenever the method runs again.
     */
    private val _revenueYearList= mutableListOf<String>() as ArrayList

    fun getRevenueYearColumnList():List<String>{
        val forecastResponse = _forecastResponse.value
        val fcastRevenueList = forecastResponse?.data?.salAnnual
        _revenueYearList.clear()
        fcastRevenueList?.apply {
            if(isNotEmpty()){
                for (item in this){
                    // A null label becomes "1900", so the number of columns still matches the size
                    // of salAnnual.
                    _revenueYearList.add(item.fiscalPeriodLabel?:"1900")
                }
            }
        }
        return _revenueYearList
    }

    val revenueYearList:MutableList<String> get()=_revenueYearList
    private val _earningYearList= mutableListOf<String>() as ArrayList

    fun getEarningYearColumnList():List<String>{
        val forecastResponse = _forecastResponse.value
        val fcastEarningList = forecastResponse?.data?.epsAnnual
        _earningYearList.clear()
        fcastEarningList?.apply {
            if(isNotEmpty()){
                for (item in this){
                    _earningYearList.add(item.fiscalPeriodLabel?:"1900")
                }
            }
        }
        return _earningYearList
    }
    val earningYearList:MutableList<String> get()=_earningYearList

    fun getListForRevenueChartData() : ArrayList<ForecastGraphModel>{
        val revenueList = ArrayList<ForecastGraphModel>()
        val salAnnual = forecastResponse.value?.data?.salAnnual
        // A missing series gives an empty list. Otherwise the loop walks from the last index down,
        // so [a, b, c] comes out as [c, b, a], the reverse of the year columns.
        salAnnual?:return revenueList
        salAnnual.apply {
            if(isNotEmpty()){
                for (index in  salAnnual.size-1 downTo 0){
                    val model = ForecastGraphModel()
                    model.fiscalPeriodLabel = salAnnual[index].fiscalPeriodLabel
                    model.avgEstimate = salAnnual[index].avgEstimate
                    model.reported = salAnnual[index].reported
                    revenueList.add(model)
                }
            }
        }
        return revenueList
    }

    var revenueSelectedIndex:Int = 0

    fun getListForEarningChartData() : ArrayList<ForecastGraphModel>{
        val earningList = ArrayList<ForecastGraphModel>()
        val epsAnnual = _forecastResponse.value?.data?.epsAnnual
        epsAnnual?:return earningList
        epsAnnual.apply {
            if(isNotEmpty()){
                for (index in  epsAnnual.size-1 downTo 0){
                    val model = ForecastGraphModel()
                    model.fiscalPeriodLabel = epsAnnual[index].fiscalPeriodLabel
                    model.avgEstimate = epsAnnual[index].avgEstimate
                    model.reported = epsAnnual[index].reported
                    earningList.add(model)
                }
            }
        }
        return earningList
    }

    var earningSelectedIndex : Int = 0

    fun fetchCompanyForecastData(id:String, isNetworkConnected: Boolean){
        // Loading is posted before the network check, so an offline call also posts Loading ahead
        // of Error(null).
        _forecastResponse.postValue(DataResponse.Loading())
        if (isNetworkConnected) {
            viewModelScope.launch {
                _forecastResponse.postValue(repository.fetchCompanyForecastData(companyId = id))
            }
        } else {
            _forecastResponse.postValue(DataResponse.Error(null))
        }
    }

    // False only when loaded data has empty revenue and earnings lists and no price target
    fun showSectionalFeedback() = !((forecastResponse.value?.data?.salAnnual?.isEmpty() == true) && (forecastResponse.value?.data?.epsAnnual?.isEmpty() == true) && (forecastResponse.value?.data?.priceTarget==null))
}
