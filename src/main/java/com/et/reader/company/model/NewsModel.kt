/*
 * Holds one item of a news, announcement or recos list, filled by Gson from short JSON keys.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

/**
 * The key Recos, with a capital R, nests a RecosModel object; the other fields are nullable
 * strings.
 */
data class NewsModel(
    @SerializedName("hl")
    val hl: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("sv")
    val sv: String?,
    @SerializedName("da")
    val da: String?,
    @SerializedName("Recos")
    val recos: RecosModel?,
    @SerializedName("wu")
    val wu: String?,
    @SerializedName("syn")
    val syn: String?
)
