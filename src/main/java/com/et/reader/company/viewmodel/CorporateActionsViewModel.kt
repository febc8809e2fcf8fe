/*
 * Exposes corporate actions LiveData that the repository fills from a URL; unlike the other view
 * models here, every call fetches again without checking for a stored value.
 */
package com.et.reader.company.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.et.reader.company.model.CorporateActionsModel
import com.et.reader.company.repository.CorporateActionsRepository

class CorporateActionsViewModel :  ViewModel() {
    private val repo: CorporateActionsRepository = CorporateActionsRepository()
    var corporateActionsLiveData = MutableLiveData<CorporateActionsModel?>()

    fun fetchCorporateActions(url : String){
        repo.fetchCorporateActions(url, corporateActionsLiveData)
    }
}
