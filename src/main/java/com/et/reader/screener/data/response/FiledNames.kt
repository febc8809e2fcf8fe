package com.et.reader.screener.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.AlternateName

/**
 * Every field is nullable with a default, which also gives the class a no-argument constructor.
 */
@Parcelize
data class FiledNames(
    @AlternateName("viewId") var viewId: Int? = null,
    @AlternateName("fieldId") var fieldId: String? = null,
    @AlternateName("ssoId")  var ssoId: String? = null,
    @AlternateName("name") var name: String? = null
) : Parcelable
