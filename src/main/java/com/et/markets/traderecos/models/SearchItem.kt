/*
 * Wraps a company result, an index result or a titled header in one sealed Parcelable type. Each
 * subclass writes only its payload and no type tag. A parcel can therefore be read back only
 * through the CREATOR of the same subclass that wrote it.
 */
package com.et.markets.traderecos.models

import android.os.Parcel
import android.os.Parcelable

sealed class SearchItem : Parcelable {
    data class CompanyItem(val company: SearchCompanyItem) : SearchItem() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Delegates the whole layout to SearchCompanyItem, so CREATOR below must read with
            // SearchCompanyItem.CREATOR to consume the same fields.
            company.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<CompanyItem> {
            override fun createFromParcel(parcel: Parcel): CompanyItem {
                return CompanyItem(SearchCompanyItem.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<CompanyItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class IndexItem(val index: SearchIndexItem) : SearchItem() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Same delegation as CompanyItem; the layout is SearchIndexItem's three strings.
            index.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<IndexItem> {
            override fun createFromParcel(parcel: Parcel): IndexItem {
                return IndexItem(SearchIndexItem.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<IndexItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Header(val title: String) : SearchItem() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
        }

        companion object CREATOR : Parcelable.Creator<Header> {
            override fun createFromParcel(parcel: Parcel): Header {
                // The !! matches the non-null title that writeToParcel writes; a parcel holding
                // null at this position throws.
                return Header(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Header?> {
                return arrayOfNulls(size)
            }
        }
    }
}
