/*
 * Provides three mutable LiveData streams, carrying a String with a list of Strings, a pair of
 * Strings and an Int refresh value.
 */
package com.et.reader.corporateaction.viewmodel

import androidx.lifecycle.MutableLiveData
import com.et.reader.base.BaseVM

class CADataSetChangeVM : BaseVM() {
    val corporateFilterChangeLiveData = MutableLiveData<Pair<String, List<String>>>()
    val corporateCalenderChangeLiveData = MutableLiveData<Pair<String, String>>()
    val refreshLiveData = MutableLiveData<Int>()
}
