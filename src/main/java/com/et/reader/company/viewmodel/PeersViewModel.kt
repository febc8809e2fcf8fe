/*
 * Keeps state for a peers screen with an RP tab and an SP tab: column choices, header labels and
 * interaction counters, plus LiveData for peer and search results. Each fetch method puts a new
 * MutableLiveData in place before calling PeersRepository. A view must therefore read the property
 * again after a fetch and observe the new object.
 */
package com.et.reader.company.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.et.reader.company.model.PeersRPModel
import com.et.reader.company.model.PeersSPModel
import com.et.reader.company.model.SPItem
import com.et.reader.company.repository.PeersRepository

class PeersViewModel : ViewModel() {

    val peersRepository = PeersRepository()
    var peersSPLiveData: MutableLiveData<PeersSPModel?>? = MutableLiveData()
    var peersRPLiveData: MutableLiveData<PeersRPModel?>? = MutableLiveData()
    /**
     * The search holders stay null until their fetch method first runs.
     */
    var peersSearchLiveData: MutableLiveData<PeersSPModel?>? = null
    var peersRPSearchLiveData: MutableLiveData<PeersRPModel?>? = null
    //RP Tab
    lateinit var rpColumnOneList: MutableList<String>
    /**
     * This list and rpColumnOneList are lateinit, so reading either before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rpColumnTwoList: MutableList<String>
    val rpColumnOne = MutableLiveData<Int>()
    val rpColumnTwo = MutableLiveData<Int>()
    /**
     * Seventeen labels for the RP tab's columns.
     */
    val rpColumnHeaderList = mutableListOf("P/E (X)","P/B (X)","ROE %","ROCE %","ROA %","REV CAGR [3YR]","OPM","NPM","BASIC EPS","CURRENT RATIO","TOTAL DEBT/ EQUITY (X)","TOTAL DEBT/ CFO (X)","NIM %","COST TO INCOME %","INTEREST INCOME TO EARNING ASSETS %","NET NPA %","CAPITAL ADEQUACY RATIO %")
    var headerInteractionRP: Long = 0
    var firstColumnInteractionRP: Long = 0
    var companyType: String = "NonBank"
    //SP Tab
    lateinit var spColumnOneList: MutableList<String>
    lateinit var spColumnTwoList: MutableList<String>
    val spColumnOne = MutableLiveData<Int>()
    val spColumnTwo = MutableLiveData<Int>()
    var headerInteractionSP: Long = 0
    var firstColumnInteractionSP: Long = 0
    val spColumnHeaderList: List<String> = mutableListOf("1D","1W","1M","3M","6M","1Y","5Y")
    val tableChartChange = MutableLiveData<Int>(0)
    var peersSPItemList: MutableList<SPItem>? = null
    var exchangeId: String? = null

    fun fetchPeersSPData(url: String) {
        // The old holder is dropped here, so observers still attached to it receive nothing from
        // this fetch.
        peersSPLiveData = MutableLiveData()
        peersRepository.fetchSPData(url, peersSPLiveData)
    }

    fun fetchPeersRPData(url: String) {
        peersRPLiveData = MutableLiveData()
        peersRepository.fetchRPData(url, peersRPLiveData)
    }

    fun fetchPeersRPSearchData(url: String) {
        peersRPSearchLiveData = MutableLiveData()
        peersRepository.fetchRPData(url, peersRPSearchLiveData)
    }

    fun fetchPeersSearchData(url: String) {
        peersSearchLiveData = MutableLiveData()
        peersRepository.fetchSPData(url, peersSearchLiveData)
    }
}
