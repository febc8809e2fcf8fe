/*
 * Common base that gives every style entry a mutable element name used for lookup.
 */
package com.cyratra.android.utils.style_properties

abstract class TBLUiStyleProperties {
    abstract var name: com.cyratra.android.utils.style_properties.TBLUiElementName
}
