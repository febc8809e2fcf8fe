/*
 * Gson model of three nullable, mutable strings mapped from the JSON keys "ha", "fa" and "ia".
 */
package com.et.reader.gamAds.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class GAMAds(@SerializedName("ha") var ha: String?, @SerializedName("fa") var fa: String?, @SerializedName("ia") var ia: String?):
    Serializable
