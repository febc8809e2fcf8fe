package com.et.reader.sharkPortfolio.data.models

import java.io.Serializable
import kotlinx.parcelize.Parcelize

import android.os.Parcelable

/**
 * The overview sections of an investor's detail page; any section may be missing.
 * SpInvestorDetailVM lists them as entry/exit, increase/decrease, best pick, sector holding.
 */
@Parcelize
data class InvestorOverviewData(
    val stockEntryExitData: StockEntryExitData? = null,
    val stockIncreaseDecreaseData: StockIncreaseDecreaseData? = null,
    val stockBestPickData: StockBestPickData? = null,
    val sectorHoldingData: SectorHoldingData? = null
) : Parcelable, Serializable
