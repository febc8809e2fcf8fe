/*
 * Holds the three embed-blocker payloads for print articles, one each for new, upgrade and expired
 * users. Gson fills them from JSON keys, and any absent key leaves its field null.
 */
package com.et.reader.articleShow.model

import android.os.Parcelable

import com.et.reader.articleShow.model.ArticleShowBlockerDataModel.EmbedBlockerData
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PrintArticleBlockerDataModel(
    @SerializedName("new_user_embed_blocker")
    var newUserEmbedBlockerData: EmbedBlockerData?,
    @SerializedName("upgrade_embed_blocker")
    var upgradeUserEmbedBlockerData: EmbedBlockerData?,
    @SerializedName("expired_user_embed_blocker")
    var expiredUserEmbedBlockerData: EmbedBlockerData?
) : Parcelable
