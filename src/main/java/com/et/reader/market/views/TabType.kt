package com.et.reader.market.views

/**
 * Kind of tabbed market widget bound into home_tab_view_layout: TECH_SIGNAL for the technical
 * signals widget (the binding styles its tabs differently), NORMAL for every other template.
 */
enum class TabType {
    NORMAL,
    TECH_SIGNAL
}
