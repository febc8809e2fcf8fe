/*
 * Holds one additional-benefits section parsed from JSON by Gson, with light and dark variants of
 * colours and images. It also moves that section between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must visit the fields in the same order, because a
 * parcel stores bare values without names. Each nullable Int and each list field gets an int flag
 * first (0 for null, 1 for present), and every list element carries its own flag, so null entries
 * survive the round trip. Nested Benefit, BenefitStoriesList and LeadImage items are written by
 * their own writeToParcel and rebuilt through their creators.
 */
package `in`.til.ui.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator
import com.et.prime.model.pojo.LeadImage

/**
 * Property names match the JSON keys except storiesList, which reads the "stories2" key. Every
 * field is nullable, so a missing key just leaves null.
 */
data class AdditionalBenefitsData(
    @SerializedName("id")
    val id: String?,
    @SerializedName("order")
    val order: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("bgColor")
    val bgColor: String?,
    @SerializedName("bgColorDark")
    val bgColorDark: String?,
    @SerializedName("view")
    val view: String?,
    @SerializedName("benefits")
    val benefits: List<Benefit?>?,
    @SerializedName("planCardTitle")
    val planCardTitle: List<Benefit?>?,
    @SerializedName("stories2")
    val storiesList: List<BenefitStoriesList?>?,
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("imgLogo")
    val imgLogo: String?,
    @SerializedName("imgLogoDark")
    val imgLogoDark: String?,
    @SerializedName("bgImg")
    val bgImg: String?,
    @SerializedName("bgImgDark")
    val bgImgDark: String?,
    @SerializedName("points")
    val points: List<String?>?,
    @SerializedName("leadImgsInfo")
    val leadImgsInfo: List<LeadImage?>?,
    @SerializedName("img")
    val img: String?,
    @SerializedName("vdo")
    val vdo: String?,
    @SerializedName("bgVdoImg")
    val bgVdoImg: String?,
    @SerializedName("bottomImg")
    val bottomImg: String?,
    @SerializedName("bottomImgDark")
    val bottomImgDark: String?,
    @SerializedName("leadImg")
    val leadImg: String?,
    @SerializedName("footer")
    val footer: String?,
    @SerializedName("gradientStartColor")
    val gradientStartColor: String?,
    @SerializedName("gradientEndColor")
    val gradientEndColor: String?,
    @SerializedName("gradientStartColorDark")
    val gradientStartColorDark: String?,
    @SerializedName("gradientEndColorDark")
    val gradientEndColorDark: String?
) : Parcelable {
    // Reads in exactly the order writeToParcel writes. Adding, removing or reordering a field must
    // change both sides together, or every later value is misread.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // A present list stores its size, then one flag per slot, followed by the element's
            // data when the flag is 1.
            val size = parcel.readInt()
            ArrayList<Benefit?>(size).apply {
                repeat(size) {
                    add(if (parcel.readInt() != 0) Benefit.CREATOR.createFromParcel(parcel) else null)
                }
            }
        } else null,
        if (parcel.readInt() != 0) {
            // planCardTitle is also a Benefit list and is decoded exactly like benefits.
            val size = parcel.readInt()
            ArrayList<Benefit?>(size).apply {
                repeat(size) {
                    add(if (parcel.readInt() != 0) Benefit.CREATOR.createFromParcel(parcel) else null)
                }
            }
        } else null,
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<BenefitStoriesList?>(size).apply {
                repeat(size) {
                    // parcelableCreator finds BenefitStoriesList's creator from the type itself,
                    // rather than naming a CREATOR field as the Benefit and LeadImage reads do.
                    add(if (parcel.readInt() != 0) parcelableCreator<BenefitStoriesList>().createFromParcel(parcel) else null)
                }
            }
        } else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<LeadImage?>(size).apply {
                repeat(size) {
                    add(if (parcel.readInt() != 0) LeadImage.CREATOR.createFromParcel(parcel) else null)
                }
            }
        } else null,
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
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // writeString accepts null, so the plain String? fields need no presence flag.
            writeString(id)
            // order is an Int?, so it gets a flag. For example, order = 3 writes 1 then 3, while
            // null writes only 0, matching the paired readInt calls in the constructor.
            if (order == null) writeInt(0) else {
                writeInt(1)
                writeInt(order)
            }
            writeString(title)
            writeString(bgColor)
            writeString(bgColorDark)
            writeString(view)
            // A null list writes just 0. Otherwise it writes 1, then the size, then per element 0
            // for null or 1 plus its fields. For example, [b, null] writes 1, 2, 1, b's fields, 0.
            benefits?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { benefit ->
                    if (benefit == null) writeInt(0) else {
                        writeInt(1)
                        // Only the element's fields are written, with no class name, so the reader
                        // must already know to use Benefit's creator.
                        benefit.writeToParcel(this, flags)
                    }
                }
            } ?: writeInt(0)
            planCardTitle?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { benefit ->
                    if (benefit == null) writeInt(0) else {
                        writeInt(1)
                        benefit.writeToParcel(this, flags)
                    }
                }
            } ?: writeInt(0)
            storiesList?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { story ->
                    if (story == null) writeInt(0) else {
                        writeInt(1)
                        story.writeToParcel(this, flags)
                    }
                }
            } ?: writeInt(0)
            writeString(desc)
            writeString(imgLogo)
            writeString(imgLogoDark)
            writeString(bgImg)
            writeString(bgImgDark)
            // writeStringList records its own length, using -1 for a null list, so points needs no
            // extra flag and createStringArrayList restores null.
            writeStringList(points)
            leadImgsInfo?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { image ->
                    if (image == null) writeInt(0) else {
                        writeInt(1)
                        image.writeToParcel(this, flags)
                    }
                }
            } ?: writeInt(0)
            // These eleven strings line up one-for-one with the eleven readString calls that end
            // the constructor.
            writeString(img)
            writeString(vdo)
            writeString(bgVdoImg)
            writeString(bottomImg)
            writeString(bottomImgDark)
            writeString(leadImg)
            writeString(footer)
            writeString(gradientStartColor)
            writeString(gradientEndColor)
            writeString(gradientStartColorDark)
            writeString(gradientEndColorDark)
        }
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int = 0

    // Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
    // when unparcelling this class.
    companion object CREATOR : Parcelable.Creator<AdditionalBenefitsData> {
        override fun createFromParcel(parcel: Parcel): AdditionalBenefitsData =
            AdditionalBenefitsData(parcel)

        /**
         * Returns an array of the requested size with every slot null, ready for the framework to
         * fill.
         */
        override fun newArray(size: Int): Array<AdditionalBenefitsData?> = arrayOfNulls(size)
    }
}
