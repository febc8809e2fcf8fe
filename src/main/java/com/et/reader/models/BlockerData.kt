/*
 * Holds the blocker settings for several screens, read from one JSON object by Gson and passed
 * between Android components as a Parcelable. Each @SerializedName key picks out one nested model.
 * The models share no state. Gson leaves a field null when its key is missing, so callers must
 * check each model before using it.
 */
package com.et.reader.models

import android.os.Parcelable
import com.et.reader.articleShow.model.ArticleShowBlockerDataModel
import com.et.reader.articleShow.model.ImmersiveBlockerDataModel
import com.et.reader.articleShow.model.PrintArticleBlockerDataModel
import com.et.reader.company.model.CompanyBlockerDataModel
import com.et.reader.edition.model.EpaperEditionBlockerDataModel
import com.et.reader.edition.model.WealthEditionBlockerDataModel
import com.et.reader.printEdition.model.PrintEditionBlockerDataModel
import com.et.reader.stockreport.models.StockReportBlockerDataModel
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BlockerData(
    @SerializedName("stock_report_plus")
    var stockReportBlockerDataModel: StockReportBlockerDataModel?,

    @SerializedName("print_edition")
    var printEditionBlockerDataModel: PrintEditionBlockerDataModel?,

    @SerializedName("wealth_edition")
    var wealthEditionBlockerDataModel: WealthEditionBlockerDataModel?,

    @SerializedName("epaper")
    var epaperEditionBlockerDataModel: EpaperEditionBlockerDataModel?,

    @SerializedName("company_page")
    var companyBlockerDataModel: CompanyBlockerDataModel?,

    @SerializedName("articleShow")
    var articleShowBlockerDataModel: ArticleShowBlockerDataModel?,

    @SerializedName("print_article")
    var printArticleBlockerDataModel: PrintArticleBlockerDataModel?,

    @SerializedName("immersive_article")
    var immersiveBlockerDataModel: ImmersiveBlockerDataModel?,

    ) : Parcelable
