/*
 * Gson fills each string from the JSON key in its SerializedName, and Parcelize writes and reads
 * every constructor property in order.
 */
package com.et.reader.quickReads.modals

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isThatsAll has no SerializedName, so Gson matches it by its field name, and it stays false when
 * that key is missing.
 */
@SuppressLint("ParcelCreator") @Parcelize
data class Item(
    @SerializedName("big")
    val big: String,
    @SerializedName("da")
    val da: String,
    @SerializedName("ga")
    val ga: String,
    @SerializedName("hl")
    val hl: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("syn")
    val syn: String,
    @SerializedName("im")
    val im: String,
    @SerializedName("sv")
    val sv: String,
    @SerializedName("upd")
    val upd: String,
    @SerializedName("wu")
    val wu: String,
    val isThatsAll:Boolean=false


) : Parcelable
