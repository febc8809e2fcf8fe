/*
 * Gson model holding two nullable GAMAds groups under the keys "others" and "market".
 */
package com.et.reader.gamAds.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class GAMAdCodes(@SerializedName("others") val others: GAMAds?, @SerializedName("market") val market: GAMAds?):
    Serializable
