package com.et.reader.company.viewmodel

import androidx.lifecycle.ViewModel as BaseViewModel2
import androidx.lifecycle.MutableLiveData as MutableAlertList
import com.et.reader.company.model.PeersRPModel
import com.et.reader.company.model.PeersSPModel
import com.et.reader.company.model.SPItem
import com.et.reader.company.repository.PeersRepository

class PeersViewModel : BaseViewModel2() {

    val peersRepository = PeersRepository()
    var peersSPLiveData: MutableAlertList<PeersSPModel?>? = MutableAlertList()
    var peersRPLiveData: MutableAlertList<PeersRPModel?>? = MutableAlertList()
    /**
     * Null until the first search fetch creates a holder.
     */
    var peersSearchLiveData: MutableAlertList<PeersSPModel?>? = null
    var peersRPSearchLiveData: MutableAlertList<PeersRPModel?>? = null
    //RP Tab
    lateinit var rpColumnOneList: MutableList<String>
    lateinit var rpColumnTwoList: MutableList<String>
    val rpColumnOne = MutableAlertList<Int>()
    val rpColumnTwo = MutableAlertList<Int>()
    val rpColumnHeaderList = mutableListOf("P/E (X)","P/B (X)","ROE %","ROCE %","ROA %","REV CAGR [3YR]","OPM","NPM","BASIC EPS","CURRENT RATIO","TOTAL DEBT/ EQUITY (X)","TOTAL DEBT/ CFO (X)","NIM %","COST TO INCOME %","INTEREST INCOME TO EARNING ASSETS %","NET NPA %","CAPITAL ADEQUACY RATIO %")
    var headerInteractionRP: Long = 0
    var firstColumnInteractionRP: Long = 0
    /**
     * Defaults to "NonBank" until set elsewhere.
     */
    var companyType: String = "NonBank"
    //SP Tab
    lateinit var spColumnOneList: MutableList<String>
    lateinit var spColumnTwoList: MutableList<String>
    val spColumnOne = MutableAlertList<Int>()
    val spColumnTwo = MutableAlertList<Int>()
    var headerInteractionSP: Long = 0
    var firstColumnInteractionSP: Long = 0
    /**
     * Seven return periods, from 1D through 5Y.
     */
    val spColumnHeaderList: List<String> = mutableListOf("1D","1W","1M","3M","6M","1Y","5Y")
    /**
     * Starts at 0.
     */
    val tableChartChange = MutableAlertList<Int>(0)
    var peersSPItemList: MutableList<SPItem>? = null
    var exchangeId: String? = null

    fun fetchPeersSPData(url: String) {
        // A new holder is made on every fetch, so observers must attach to the new instance after
        // calling; the old one is no longer passed to the repository.
        peersSPLiveData = MutableAlertList()
        peersRepository.fetchSPData(url, peersSPLiveData)
    }

    fun fetchPeersRPData(url: String) {
        peersRPLiveData = MutableAlertList()
        peersRepository.fetchRPData(url, peersRPLiveData)
    }

    /**
     * Search uses the same repository call as the tab data but its own holder, so its results do
     * not replace peersRPLiveData.
     */
    fun fetchPeersRPSearchData(url: String) {
        peersRPSearchLiveData = MutableAlertList()
        peersRepository.fetchRPData(url, peersRPSearchLiveData)
    }

    fun fetchPeersSearchData(url: String) {
        peersSearchLiveData = MutableAlertList()
        peersRepository.fetchSPData(url, peersSearchLiveData)
    }
}
