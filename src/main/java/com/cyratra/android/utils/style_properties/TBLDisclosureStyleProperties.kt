/*
 * Style entry for the sponsored-content disclosure, which is visible by default.
 */
package com.cyratra.android.utils.style_properties

data class TBLDisclosureStyleProperties(override var name:TBLUiElementName = TBLUiElementName.SPONSORED_CONTENT_DISCLOSURE, val isVisible:Boolean = true):
    TBLUiStyleProperties()
