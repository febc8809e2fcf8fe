/*
 * Lists three divider kinds, and the constants carry no data or behaviour.
 */
package com.et.reader.models

enum class OpinionHomeListingDivider {
    ITEM_DIVIDER, SECTION_DIVIDER,VIEW_ALL_SECTION_DIVIDER
}
