package com.et.reader.myet.model.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import unnamed.AlternateName

/**
 * Status defaults to "failure", so an instance built without one reads as failed, not null.
 */
@Parcelize
data class GenericMyETResponseModel(
    @AlternateName("status")
    val status: String? = "failure"
) : Parcelable
