package com.et.reader.edition.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import unnamed.AlternateName

/*
*
*@description City model
*
*/
@Parcelize
data class City(
    @AlternateName("id") val id: String?,
    @AlternateName("oldId") val oldId: String?,
    @AlternateName("name") val name: String?) : Serializable, Parcelable
