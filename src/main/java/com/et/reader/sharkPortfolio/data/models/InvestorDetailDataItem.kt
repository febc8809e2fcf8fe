/*
 * Contract for detail items that can be parcelled and serialized and expose an
 * InvestorOverviewType template.
 */
package com.et.reader.sharkPortfolio.data.models

import android.os.Parcelable
import java.io.Serializable

interface InvestorDetailDataItem : Parcelable, Serializable {
    val template: InvestorOverviewType
}
