/*
 * Mutable, serializable filter description whose fields are all filled by its single constructor
 * and can be reassigned afterwards.
 */
package com.et.reader.corporateaction.model

import java.io.Serializable

class CAFilterModel : Serializable {
    var dFilterType: String? = null
    var dFilterValues: List<Int>? = null
    var dFilterName: String? = null
    var fu: String? = null
    var fu_upd: String? = null
    var isHidden: String?= null

    /**
     * Only dFilterValues has no default, so every caller must pass it, even if only as null.
     */
    constructor(dFilterType: String? = null, dFilterValues: List<Int>?, dFilterName :String? = null, fu: String? = null, fu_upd:String? = null, isHidden:String? = null) {
        this.dFilterType = dFilterType
        this.dFilterValues = dFilterValues
        this.fu = fu
        this.dFilterName = dFilterName
        this.fu_upd = fu_upd
        this.isHidden = isHidden
    }
}
