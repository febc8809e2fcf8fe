/*
 * Holds a save-screener request whose fields Gson maps to the JSON keys named in each annotation.
 * The four constructor fields are set at creation, while ssoid and screenerType are filled later
 * through their setters. Equality, hashing and the text form all cover the same six fields.
 */
package unnamed

import java.util.ArrayList
import com.google.gson.annotations.SerializedName
import com.et.reader.screener.data.request.ScreenerFilterRequestData as ScreenerFilter

class SaveScreenerRequestData(@field:SerializedName("screenerId")
private var screenerId:Int?=null, @field:SerializedName("description")
private var description:String?=null, @field:SerializedName("filterList")
private var filterList:ArrayList<ScreenerFilter>?=null, @field:SerializedName("name")
private var name:String?=null) {
    @field:SerializedName("ssoid")
    private var ssoid: String? = null
    @field:SerializedName("screenerType")
    private var screenerType: String? = null
    fun setUserScreenerType(){
        screenerType="USER"
    }
    fun setSsoid(ssoid:String?) {
        this.ssoid = ssoid
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SaveScreenerRequestData) return false

        if (screenerId != other.screenerId) return false
        if (description != other.description) return false
        // ArrayList equality compares elements in order using their own equals, so the result
        // depends on how ScreenerFilter defines equality.
        if (filterList != other.filterList) return false
        if (screenerType != other.screenerType) return false
        if (name != other.name) return false
        if (ssoid != other.ssoid) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, so screenerId 5 with every other field null gives 5 × 31^5 =
        // 143145755.
        var result = screenerId?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (filterList?.hashCode() ?: 0)
        result = 31 * result + (screenerType?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (ssoid?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SaveScreenerRequestData(screenerId=$screenerId, description=$description, filterList=$filterList, screenerType=$screenerType, name=$name, ssoid=$ssoid)"
    }


}
