/*
 * Names the kinds of divider placed around prime home listing items.
 */
package com.et.reader.models

public enum class PrimeHomeListingDivider {
    DIVIDER_TOP,
    DIVIDER_BOTTOM,
    ITEM_DIVIDER,
    SECTION_DIVIDER,
    VIEW_ALL_SECTION_DIVIDER
}
