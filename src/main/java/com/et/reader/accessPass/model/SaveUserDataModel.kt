/*
 * Parcelable triple of nullable ssoId, screenKey and optionKey, with no defaults given.
 */
package com.et.reader.accessPass.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SaveUserDataModel(
    val ssoId: String?,
    val screenKey: String?,
    val optionKey: String?
): Parcelable
