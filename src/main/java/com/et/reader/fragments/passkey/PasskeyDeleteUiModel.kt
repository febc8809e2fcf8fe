/*
 * Parcelable carrier for the passkey id that the delete bottom sheet reads from its arguments.
 */
package com.et.reader.fragments.passkey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PasskeyDeleteUiModel(
    val passkeyId: String
): Parcelable
