package com.et.reader.articleShow.model

import android.os.Parcelable

import com.et.reader.models.ImmersiveArticle
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Immersive Blocker:
 * new_user_blocker: object ImmersiveArticle, expired_user_blocker: object ImmersiveArticle,
 * upgrade_blocker: object ImmersiveArticle
 * **/

@Parcelize
data class ImmersiveBlockerDataModel(
    @SerializedName("new_user_blocker")
    var newUserImmersiveArticle: ImmersiveArticle?,
    @SerializedName("expired_user_blocker")
    var expiredUserImmersiveArticle: ImmersiveArticle?,
    @SerializedName("upgrade_blocker")
    var upgradeUserImmersiveArticle: ImmersiveArticle?,
) : Parcelable
