/*
 * Holds blocker content that Gson reads from JSON and that travels between Android components as
 * Parcelable. The top-level model has six nullable slots: a bottom-sheet blocker and an embedded
 * blocker for each of three user states (new, upgrade, expired). Each blocker can carry a sale
 * banner. Only bottom sheets carry a benefit list. A key absent from the JSON leaves its field
 * null.
 */
package com.et.reader.articleShow.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A missing JSON key leaves its slot null, so callers must check for null before use.
 */
@Parcelize
data class ArticleShowBlockerDataModel(
    @SerializedName("new_user_blocker")
    var newUserBottomSheetBlockerData: BottomSheetBlockerData?,

    @SerializedName("upgrade_blocker")
    var upgradeUserBottomSheetBlockerData: BottomSheetBlockerData?,

    @SerializedName("expired_user_blocker")
    var expiredUserBottomSheetBlockerData: BottomSheetBlockerData?,

    @SerializedName("new_user_embed_blocker")
    var newUserEmbedBlockerData: EmbedBlockerData?,

    @SerializedName("upgrade_embed_blocker")
    var upgradeUserEmbedBlockerData: EmbedBlockerData?,

    @SerializedName("expired_user_embed_blocker")
    var expiredUserEmbedBlockerData: EmbedBlockerData?,

    ) : Parcelable {

    /**
     * Unlike its siblings, the benefit list is keyed in camelCase as "benefitsList".
     */
    @Parcelize
    data class BottomSheetBlockerData(
        @SerializedName("header")
        var header: String?,

        @SerializedName("sub_header")
        var subHeader: String?,

        @SerializedName("benefitsList")
        var benefitList: ArrayList<BenefitItem>?,

        @SerializedName("article_blocker_sale")
        var blockerSaleData: BlockerSaleData?

    ) : Parcelable

    /**
     * Differs from the bottom-sheet blocker only by a CTA text in place of the benefit list.
     */
    @Parcelize
    data class EmbedBlockerData(
        @SerializedName("header")
        var header: String?,

        @SerializedName("sub_header")
        var subHeader: String?,

        @SerializedName("cta_text")
        var ctaText: String?,

        @SerializedName("article_blocker_sale")
        var blockerSaleData: BlockerSaleData?
    ) : Parcelable

    /**
     * Both the logo and the description are plain nullable strings.
     */
    @Parcelize
    data class BenefitItem(

        @SerializedName("logo")
        var logo: String?,

        @SerializedName("desc")
        var desc: String?

    ) : Parcelable

    /**
     * Each color and image has a dark-theme twin. The subheader keys are camelCase here, not
     * "sub_header".
     */
    @Parcelize
    data class BlockerSaleData(
        @SerializedName("header")
        var header: String?,

        @SerializedName("subHeader")
        var subHeader: String?,

        @SerializedName("subHeader1")
        var subHeader1: String?,

        @SerializedName("cta_text")
        var ctaText: String?,

        @SerializedName("bg_color")
        var bgColor: String?,

        @SerializedName("bg_color_dark")
        var bgColorDark: String?,

        @SerializedName("border_color")
        var borderColor: String?,

        @SerializedName("border_color_dark")
        var borderColorDark: String?,

        @SerializedName("left_img")
        var leftImg: String?,

        @SerializedName("left_img_dark")
        var leftImgDark: String?,

        @SerializedName("right_img")
        var rightImg: String?,

        @SerializedName("right_img_dark")
        var rightImgDark: String?,

        ) : Parcelable

}
