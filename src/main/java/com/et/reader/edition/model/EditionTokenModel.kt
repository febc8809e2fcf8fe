package com.et.reader.edition.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.AlternateName

/*
*
*@description EditionTokenModel
*
*/
@Parcelize
data class EditionTokenModel(
    @AlternateName("jwtToken") val jwtToken: String?,
    @AlternateName("validateUrl") val validateUrl: String?): Parcelable
