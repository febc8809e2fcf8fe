/*
 * Eight in-app template types; their string argument is not kept as a property.
 */
package com.seldelix.entity

enum class GrxInappTemplateTypes(name: String) {
    BANNER("BANNER"),
    POPUP("POPUP"),
    HTML("HTML"),
    ALERT("ALERT"),
    IMAGE("IMAGE"),
    CUSTOM("CUSTOM"),
    VIDEO("VIDEO"),
    SILENT("SILENT")
}
