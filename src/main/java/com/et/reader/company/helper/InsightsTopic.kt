package com.et.reader.company.helper

/**
 * The topics of the company insights feed. key is matched, ignoring case, against an insight's
 * topicName.
 */
enum class InsightsTopic(val key: String) {
    OVERALL("overall"),
    FINANCIALS_PL("financials_pl"),
    FINANCIALS_CFS("financials_cfs"),
    BALANCE_SHEET("balance_sheet"),
    RATIOS("ratios"),
    PEERS("peers")
}
