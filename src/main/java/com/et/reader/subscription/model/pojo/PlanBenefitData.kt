/*
 * Describes one benefit tile as Gson reads it from JSON, with a separate dark variant for each of
 * the three image fields and Parcelable support generated by @Parcelize.
 */
package com.et.reader.subscription.model.pojo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with no default, so code that builds this directly must supply all nine
 * arguments.
 */
@Parcelize
data class PlanBenefitData (
  @SerializedName("htmlText"       ) val htmlText       : String?,
  @SerializedName("imageUrl"       ) val imageUrl       : String? ,
  @SerializedName("imageUrlDark" ) val imageUrlDark : String?,
  @SerializedName("orderId"        ) val orderId        : Int?,
  @SerializedName("tileImageIcon"  ) val tileImageIcon  : String?,
  @SerializedName("tileImageIconDark" ) val tileImageIconDark : String?,
  @SerializedName("tileImageUrl"   ) val tileImageUrl   : String?,
  @SerializedName("tileImageUrlDark" ) val tileImageUrlDark : String?,
  @SerializedName("title"          ) val title          : String?
):Parcelable
