// Stand-in for the sponsored-content SDK (not served by any registry).
package com.cyratra.android.utils.style_properties;

public enum TBLUiElementName {
    SPONSORED_CONTENT_DISCLOSURE,
    CALL_TO_ACTION_BUTTON,
    TITLE,
    DESCRIPTION,
    BRANDING,
    UNKNOWN
}
