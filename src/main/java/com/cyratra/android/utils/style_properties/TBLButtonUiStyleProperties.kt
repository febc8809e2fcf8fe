/*
 * Style entry for a call-to-action button that records only whether it is hidden.
 */
package com.cyratra.android.utils.style_properties

data class TBLButtonUiStyleProperties(override var name: TBLUiElementName = TBLUiElementName.CALL_TO_ACTION_BUTTON, val isHidden: Boolean = false) :
    TBLUiStyleProperties()
