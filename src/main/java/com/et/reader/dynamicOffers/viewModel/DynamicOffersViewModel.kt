/*
 * Gives observers the dynamic offers config as a SingleLiveEvent, filled by a coroutine that calls
 * the repository. It also picks, for an ML score string, the first cohort whose numeric range
 * contains that score.
 */
package com.et.reader.dynamicOffers.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.reader.dynamicOffers.model.DynamicOffersResponse
import com.et.reader.dynamicOffers.repository.DynamicOffersRepository
import com.et.reader.util.SingleLiveEvent
import com.et.reader.util.Utils
import kotlinx.coroutines.launch

class DynamicOffersViewModel : ViewModel() {

    private val _dynamicOfferResponse = SingleLiveEvent<DynamicOffersResponse?>()
    val dynamicOfferResponse: LiveData<DynamicOffersResponse?>
        get() = _dynamicOfferResponse

    var repository : DynamicOffersRepository

    init {
        repository = DynamicOffersRepository()
    }

    fun fetchDynamicOfferConfig(context: Context?){
        viewModelScope.launch {
            // The repository's IO work ends before this assignment runs in viewModelScope, and
            // null is sent to observers as a value.
            _dynamicOfferResponse.value = repository.fetchDynamicOfferConfig(context)
        }
    }

    @Suppress("unused")
    fun getMLScoreBasedCohort(mlScore: String?, cohorts: ArrayList<DynamicOffersResponse.Cohort>?): DynamicOffersResponse.Cohort?{
        try {
            if(mlScore.isNullOrEmpty() || cohorts.isNullOrEmpty())
                return null

            for(cohort in cohorts){
                val mlScoreFloat = mlScore.toFloatOrNull()
                val startRangeFloat = cohort.startRange?.toFloatOrNull()
                val endRangeFloat = cohort.endRange?.toFloatOrNull()

                Utils.printMessage("getMLScoreBasedCohort", "mlScoreFloat = $mlScoreFloat , startRangeFloat = $startRangeFloat , endRangeFloat = $endRangeFloat")
                // If the score or either bound of the current cohort does not parse, the search
                // stops with null, even when a later cohort would match.
                if(mlScoreFloat != null && startRangeFloat != null && endRangeFloat != null) {
                    if (mlScoreFloat >= startRangeFloat){
                        // An end range of 0 means the cohort has no upper bound
                        if(mlScoreFloat < endRangeFloat || endRangeFloat == 0.0F){
                            return cohort
                        }
                    }
                }else {
                    return null
                }
            }

        } catch (e: Exception) {
            Utils.printMessage("getMLScoreBasedCohort", "error = ${e.message}")
        }
        return null
    }
}
