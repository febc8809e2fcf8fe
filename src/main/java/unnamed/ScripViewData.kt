/*
 * Holds one scrip view definition that Gson fills from the serialized names. The setters are
 * private, so outside code can read the fields but cannot change them after parsing.
 */
package unnamed

import com.et.reader.screener.data.response.FiledNames
import com.google.gson.annotations.SerializedName

class ScripViewData {


    @SerializedName("viewId")
    var viewId: Int = 0
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("selectedFlag")
    var selectedFlag: Int? = null
        private set

    @SerializedName("filedNames")
    var filedNames: ArrayList<FiledNames> = ArrayList<FiledNames>()
        private set

    @SerializedName("viewType")
    var viewType: String? = null
        private set

    /**
     * Two instances are equal when all five fields match; filedNames is compared element by
     * element in order, so this depends on FiledNames.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScripViewData) return false

        if (viewId != other.viewId) return false
        if (name != other.name) return false
        if (selectedFlag != other.selectedFlag) return false
        if (filedNames != other.filedNames) return false
        if (viewType != other.viewType) return false

        return true
    }

    /**
     * Combines the same five fields with the usual multiplier of 31, counting null as 0, so
     * instances that are equal also hash alike.
     */
    override fun hashCode(): Int {
        var result = viewId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (selectedFlag?.hashCode() ?: 0)
        result = 31 * result + filedNames.hashCode()
        result = 31 * result + (viewType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ScripViewData(" +
                "viewId=$viewId, " +
                "name=$name, " +
                "selectedFlag=$selectedFlag, " +
                "filedNames=$filedNames, " +
                "viewType=$viewType)"
    }


}
