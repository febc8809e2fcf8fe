/*
 * Holds the state for four financial statements, which are profit and loss, balance sheet, cash
 * flow and ratios, along with management data and a progress flag. Each statement has LiveData for
 * its model and finance type, two ordered maps of column header options, two selected column
 * indices and row header, column header and cell lists. Each fetch method hands its LiveData to
 * the repository, which fills it. Each fetch returns early once that LiveData holds a value, so a
 * statement is fetched at most once while its value stays non-null.
 */
package com.et.reader.company.viewmodel

import com.et.market.company.repository.FinancialsRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.et.reader.company.model.BalanceSheetModel
import com.et.reader.company.model.CashFlowModel
import com.et.reader.company.model.FinancialCell
import com.et.reader.company.model.FinancialColumnHeader
import com.et.reader.company.model.FinancialRowHeader
import com.et.reader.company.model.MngAndDataModel
import com.et.reader.company.model.ProfitLossModel
import com.et.reader.company.model.RatioModel

class FinancialsViewModel : ViewModel() {
    private val financialsRepository = FinancialsRepository()

    val progressLiveData = MutableLiveData<Boolean?>()
    val mgnAndD = MutableLiveData<MngAndDataModel?>()
    val profitLossData = MutableLiveData<ProfitLossModel?>()
    val plFinanceType = MutableLiveData<String?>()
    val plFinanceDuration = MutableLiveData<String?>()
    /**
     * Linked maps keep insertion order, so header options iterate in the order they were added.
     */
    val plColumnOneHeaderList = linkedMapOf<String, String>()
    val plColumnTwoHeaderList = linkedMapOf<String, String>()
    /**
     * Starts at -1, which is not a valid list index.
     */
    var plColumnOne = -1;
    var plColumnTwo = -1;
    /**
     * Cleared and refilled in place by the statement views on every bind.
     */
    var plRowHeaderList: MutableList<FinancialRowHeader> = mutableListOf()
    var plColumnHeaderList: MutableList<FinancialColumnHeader> = mutableListOf()
    /**
     * The outer list is mutable, while each inner List of cells is read-only.
     */
    var plCellList: MutableList<List<FinancialCell>> = mutableListOf()

    /**
     * The balance sheet fields mirror the profit and loss group field for field, with no duration
     * LiveData.
     */
    val balanceSheetData = MutableLiveData<BalanceSheetModel?>()
    val bsFinanceType = MutableLiveData<String?>()
    val bsColumnOneHeaderList = linkedMapOf<String, String>()
    val bsColumnTwoHeaderList = linkedMapOf<String, String>()
    var bsColumnOne = -1;
    var bsColumnTwo = -1;
    var bsRowHeaderList: MutableList<FinancialRowHeader> = mutableListOf()
    var bsColumnHeaderList: MutableList<FinancialColumnHeader> = mutableListOf()
    var bsCellList: MutableList<List<FinancialCell>> = mutableListOf()

    /**
     * The cash flow group has the same layout as the balance sheet group, also with no duration
     * LiveData.
     */
    val cashFlowData = MutableLiveData<CashFlowModel?>()
    val cfFinanceType = MutableLiveData<String?>()
    val cfColumnOneHeaderList = linkedMapOf<String, String>()
    val cfColumnTwoHeaderList = linkedMapOf<String, String>()
    var cfColumnOne = -1;
    var cfColumnTwo = -1;
    var cfRowHeaderList: MutableList<FinancialRowHeader> = mutableListOf()
    var cfColumnHeaderList: MutableList<FinancialColumnHeader> = mutableListOf()
    var cfCellList: MutableList<List<FinancialCell>> = mutableListOf()

    /**
     * The ratio group follows the same layout, and its table rebuilds are also gated by
     * shouldRefreshFinancial below.
     */
    val ratioData = MutableLiveData<RatioModel?>()
    val rFinanceType = MutableLiveData<String?>()
    val rColumnOneHeaderList = linkedMapOf<String, String>()
    val rColumnTwoHeaderList = linkedMapOf<String, String>()
    var rColumnOne = -1;
    var rColumnTwo = -1;
    var rRowHeaderList: MutableList<FinancialRowHeader> = mutableListOf()
    var rColumnHeaderList: MutableList<FinancialColumnHeader> = mutableListOf()
    var rCellList: MutableList<List<FinancialCell>> = mutableListOf()
    /**
     * Read by the ratios observer: while false, ratio updates do not rebuild the table.
     */
    var shouldRefreshFinancial = true

    fun fetchBalanceSheet(url:String) {
        // Only the stored value is checked, not a fetch in progress, so two calls made before the
        // first result arrives both reach the repository. If the repository stores null, the next
        // call fetches again.
        if (balanceSheetData.value != null) return
        financialsRepository.fetchBalanceSheet(url,balanceSheetData)
    }

    fun fetchCashFlow(url:String) {
        if (cashFlowData.value != null) return
        financialsRepository.fetchCashFlow(url,cashFlowData)
    }

    fun fetchManagementAndDecision(url:String) {
        if (mgnAndD.value != null) return
        financialsRepository.fetchManagementAndDecision(url,mgnAndD)
    }

    /**
     * This follows the same guard as the other fetches, so the first non-null profit and loss
     * result is kept for the life of this view model.
     */
    fun fetchProfitLossData(url:String) {
        if (profitLossData.value != null) return
        financialsRepository.fetchProfitLossData(url,profitLossData)
    }

    /**
     * The ratio fetch uses the same guard, so a later call with a different URL is ignored once
     * ratioData holds a value.
     */
    fun fetchRatio(url:String) {
        if (ratioData.value != null) return
        financialsRepository.fetchRatio(url,ratioData)
    }
}
