package com.et.reader.models

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Unlike the other models here, this is not Parcelable; both fields may be null.
 */
data class NewsPostData(

    @AlternateName("apiType")
    val apiType: String?,

    @AlternateName("apiVersion")
    val apiVersion: String?
)
