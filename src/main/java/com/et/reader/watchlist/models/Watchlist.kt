package com.et.reader.watchlist.models

import android.os.Parcelable
import com.et.reader.models.SectionItem
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import unnamed.AlternateName

@Parcelize
data class Watchlist(
    @AlternateName("wlType") val wlType: String,
    @AlternateName("nm") val nm: String,
    @AlternateName("ss") val ss: ArrayList<SectionItem>? = arrayListOf()
) : Serializable, Parcelable
