/*
 * Holds the header content of a subscription plan screen, filled from JSON by Gson through the
 * @SerializedName keys and passed between Android components as a Parcelable. Three nested
 * Parcelable types sit under it: status messages, video carousel entries and image carousel
 * entries. Each constructor that takes a Parcel reads values in exactly the order its
 * writeToParcel writes them, and nested objects are handed to their own CREATOR. A nullable nested
 * object, a list of a custom type, or the nullable Boolean is framed by an int presence marker,
 * while plain strings are not.
 */
package `in`.til.ui.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Several properties take a different JSON key from their own name, for example saleHeaderDesc
 * from "saleHeaderDescHtml", saleImageLight from "backgroundSaleImage" and headerImage from
 * "rightImage", so search by key when matching server payloads. The private properties cannot be
 * read from outside this class; here they are used only when parcelling. Every property is
 * nullable, so a key missing from the JSON leaves that property null. The last three are vars and
 * can change after construction.
 */
data class PlanHeadingInfo(
        @SerializedName("headerDesc")
        val headerDesc: String?,
        @SerializedName("headerTag")
        val headerTag: String?,
        @SerializedName("headerTagStartColor")
        val headerTagStartColor: String?,
        @SerializedName("headerTagMidColor")
        val headerTagMidColor: String?,
        @SerializedName("headerTagEndColor")
        val headerTagEndColor: String?,
        @SerializedName("headerDescList")
        val headerDescList: List<String>?,
        @SerializedName("saleHeaderDescHtml")
        val saleHeaderDesc: String?,
        @SerializedName("headerTitle")
        val headerTitle: String?,
        @SerializedName("saleHeaderTitleHtml")
        val saleHeaderTitle: String?,
        @SerializedName("mainLogo")
        private val mainLogo: String?,
        @SerializedName("mainLogoCTA")
        private val mainLogoCTA: String?,
        @SerializedName("subLogo")
        private val subLogo: String?,
        @SerializedName("subLogoCTA")
        private val subLogoCTA: String?,
        @SerializedName("upgradeHeaderTitle")
        private val upgradeHeaderTitle: String?,
        @SerializedName("studentTitle")
        val studentTitle: String?,
        @SerializedName("studentDesc")
        val studentDesc: String?,
        @SerializedName("studentImage")
        val studentImage: String?,
        @SerializedName("womenTitle")
        private val womenTitle: String?,
        @SerializedName("womenDesc")
        private val womenDesc: String?,
        @SerializedName("womenImage")
        private val womenImage: String?,
        @SerializedName("backgroundSaleImage")
        val saleImageLight: String?,
        @SerializedName("saleImg")
        val saleImg:String?,
        @SerializedName("backgroundSaleImageDark")
        val saleImageDark: String?,
        @SerializedName("subsStatusMsg")
        val subsStatusMessages: SubsStatusMessages?,
        @SerializedName("dealMsg")
        val dealMsg: String?,
        @SerializedName("rightImage")
        val headerImage: String?,
        @SerializedName("rightImageDark")
        val headerImageDark: String?,
        @SerializedName("titleEmbedImage")
        val titleEmbedImage: String?,
        @SerializedName("titleEmbedImageText")
        val titleEmbedImageText: String?,
        @SerializedName("plansHeaderTitle")
        val plansHeaderTitle: String?,
        @SerializedName("plansHeaderDesc")
        val plansHeaderDesc: String?,
        @SerializedName("imgCarousel")
        val imgCarouselList: List<ImageData>?,
        @SerializedName("videoCarouselEnabled")
        val videoCarouselEnabled: Boolean?,
        @SerializedName("videoCarousel")
        val videoCarousel: List<VideoData>?,
        @SerializedName("mainCta")
        val mainCta: String?,
        var otherPlanCode: String?,
        var saveNudge: String?,
        var discountPillText: String?
):Parcelable{

    // Nullable values are preceded by an int marker: 0 for null, 1 for present.
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else SubsStatusMessages.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                // The count follows the presence marker, and exactly that many ImageData records
                // are then read in a row. If the writer wrote marker 1, count 2 and two records, a
                // list of two comes back. Marker 1 with count 0 gives an empty list, not null, so
                // null and empty survive the round trip as different values. The Boolean just
                // after this block takes two ints when present and one int when absent.
                val size = parcel.readInt()
                val list = ArrayList<ImageData>(size)
                repeat(size) { list.add(ImageData.CREATOR.createFromParcel(parcel)) }
                list
            },
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else {
                // Uses the same marker, count and records framing as the image list. It must be
                // read after the Boolean's ints, which is where the writer places it.
                val size = parcel.readInt()
                val list = ArrayList<VideoData>(size)
                repeat(size) { list.add(VideoData.CREATOR.createFromParcel(parcel)) }
                list
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    // Writes fields in the same position order the Parcel constructor reads them. A field added,
    // removed or moved on one side alone shifts every later read and corrupts the object rebuilt
    // from the parcel. writeString accepts null directly, so plain strings need no marker.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headerDesc)
        parcel.writeString(headerTag)
        parcel.writeString(headerTagStartColor)
        parcel.writeString(headerTagMidColor)
        parcel.writeString(headerTagEndColor)
        // writeStringList encodes null as a length of -1. createStringArrayList in the constructor
        // reads that back as null, so this list needs no extra marker.
        parcel.writeStringList(headerDescList)
        parcel.writeString(saleHeaderDesc)
        parcel.writeString(headerTitle)
        parcel.writeString(saleHeaderTitle)
        parcel.writeString(mainLogo)
        parcel.writeString(mainLogoCTA)
        parcel.writeString(subLogo)
        parcel.writeString(subLogoCTA)
        parcel.writeString(upgradeHeaderTitle)
        parcel.writeString(studentTitle)
        parcel.writeString(studentDesc)
        parcel.writeString(studentImage)
        parcel.writeString(womenTitle)
        parcel.writeString(womenDesc)
        parcel.writeString(womenImage)
        parcel.writeString(saleImageLight)
        parcel.writeString(saleImg)
        parcel.writeString(saleImageDark)
        // The 0 or 1 written here is the int that the constructor tests before it calls
        // SubsStatusMessages.CREATOR.
        if (subsStatusMessages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its four strings inline, with no length or marker of its
            // own, so its field order is part of this parcel's layout.
            subsStatusMessages.writeToParcel(parcel, flags)
        }
        parcel.writeString(dealMsg)
        parcel.writeString(headerImage)
        parcel.writeString(headerImageDark)
        parcel.writeString(titleEmbedImage)
        parcel.writeString(titleEmbedImageText)
        parcel.writeString(plansHeaderTitle)
        parcel.writeString(plansHeaderDesc)
        // Framing is marker, count, then each item's strings. Two images give 1, 2, img, imgDark,
        // img, imgDark.
        if (imgCarouselList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imgCarouselList.size)
            for (item in imgCarouselList) {
                item.writeToParcel(parcel, flags)
            }
        }
        // The nullable Boolean is written as up to two ints: null is 0, true is 1 then 1, and
        // false is 1 then 0.
        if (videoCarouselEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (videoCarouselEnabled) 1 else 0)
        }
        // Framed like the image list, and read by the constructor right after the Boolean's ints.
        if (videoCarousel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(videoCarousel.size)
            for (item in videoCarousel) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(mainCta)
        // These three vars carry no @SerializedName key but are still parcelled. Values assigned after
        // construction travel with the object.
        parcel.writeString(otherPlanCode)
        parcel.writeString(saveNudge)
        parcel.writeString(discountPillText)
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // A companion object named CREATOR becomes a static field of that name on the class, which is
    // where Android's Parcelable machinery looks for the factory.
    companion object CREATOR : Parcelable.Creator<PlanHeadingInfo> {
        override fun createFromParcel(parcel: Parcel): PlanHeadingInfo {
            return PlanHeadingInfo(parcel)
        }

        /**
         * Returns an array filled with nulls that the caller fills itself.
         */
        override fun newArray(size: Int): Array<PlanHeadingInfo?> {
            return arrayOfNulls(size)
        }
    }

    // Holds four message strings for different subscription states. It is parcelled inline inside
    // the outer object's parcel.
    data class SubsStatusMessages(
            @SerializedName("expMsg")
            val expMsg:String?,
            @SerializedName("graceMsg")
            val graceMsg: String?,
            @SerializedName("activeMsg")
            val activeMsg: String?,
            @SerializedName("expTodayMsg")
            val expTodayMsg: String?
    ):Parcelable{
        /**
         * Reads the four strings in the order writeToParcel writes them: expMsg, graceMsg,
         * activeMsg, expTodayMsg.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(expMsg)
            parcel.writeString(graceMsg)
            parcel.writeString(activeMsg)
            parcel.writeString(expTodayMsg)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SubsStatusMessages> {
            override fun createFromParcel(parcel: Parcel): SubsStatusMessages {
                return SubsStatusMessages(parcel)
            }

            override fun newArray(size: Int): Array<SubsStatusMessages?> {
                return arrayOfNulls(size)
            }
        }

    }

    // Describes one video carousel entry with light and dark sources and fallback images. Because
    // id is private, other classes can reach it only through the data class's generated methods
    // such as equals and toString, or through parcelling.
    data class VideoData(
         @SerializedName("id")
         private val id: String?,
         @SerializedName("gif")
         val gif: String?,
         @SerializedName("label")
         val label: String?,
         @SerializedName("videoSrc")
         val videoSrc: String?,

         @SerializedName("darkVideoSrc")
         val darkVideoSrc: String?,

         @SerializedName("fallbackImage")
         val fallbackImage: String?,

         @SerializedName("darkFallbackImage")
         val darkFallbackImage: String?
    ):Parcelable{
        /**
         * Reads seven strings, whose order must match writeToParcel below.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()) {
        }

        /**
         * Writes id first and darkFallbackImage last, mirroring the constructor above.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(gif)
            parcel.writeString(label)
            parcel.writeString(videoSrc)
            parcel.writeString(darkVideoSrc)
            parcel.writeString(fallbackImage)
            parcel.writeString(darkFallbackImage)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<VideoData> {
            override fun createFromParcel(parcel: Parcel): VideoData {
                return VideoData(parcel)
            }

            override fun newArray(size: Int): Array<VideoData?> {
                return arrayOfNulls(size)
            }
        }

    }

    // Describes one image carousel entry as a pair of light and dark image strings.
    data class ImageData(
            @SerializedName("img")
            val img:String?,
            @SerializedName("imgDark")
            val imgDark:String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString()) {
        }

        /**
         * Writes img before imgDark, the order in which the Parcel constructor reads them back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(img)
            parcel.writeString(imgDark)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ImageData> {
            override fun createFromParcel(parcel: Parcel): ImageData {
                return ImageData(parcel)
            }

            override fun newArray(size: Int): Array<ImageData?> {
                return arrayOfNulls(size)
            }
        }

    }



}
