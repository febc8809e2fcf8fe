/*
 * Defines integer and string codes for company screens: cell and header view types, banding
 * colours, dialog kinds, period choices and news analysis template names. Values are unique only
 * within each group.
 */
package com.et.reader.company.helper

const val SH_RH_HEADER = 1
const val SH_RH_SUB_HEADER = 2

const val SH_TOTAL_CELL_TITLE = 11
const val SH_TOTAL_CELL_TITLE_WITH_ARROW = 12
const val SH_TOTAL_CELL_SUB_TITLE = 13

const val SH_QOQ_CELL_TITLE = 1
const val SH_QOQ_CELL_SUB_TITLE = 2

const val BLANK = 0

const val bandedNoColor = 0

const val bandedGreyColor = 1

const val bandedPinkColor = 2

/**
 * These and SHOW_CLOSE_BTN reuse 11, 12 and 13 from the SH_TOTAL_CELL group, so one check on the
 * value alone cannot tell them apart.
 */
const val FINANCIAL_CELL_TITLE = 11

const val FINANCIAL_CELL_TITLE_WITH_ARROW = 12

const val SHOW_CLOSE_BTN = 13

const val HIDE_CLOSE_BTN = 14

//performance title
const val RatioPerformance = 2

const val StockPerformance = 1

const val financeTypeDialog = 1

const val financeDurationDialog = 2

const val QUARTERLY=2

const val ANNUALLY=1

const val chOneDialog = 3
const val chTwoDialog = 4

const val CHROME_TAB = "chrometab"

const val NEWS_ANALYSIS_TEMPLATE_RECOS = "Recos"
const val NEWS_ANALYSIS_TEMPLATE_NEWS = "News"
const val NEWS_ANALYSIS_TEMPLATE_ANNOUNCEMENT = "Announcement"
const val ADD_MORE = "Add More"
const val EXCEPTION = "Exception"
