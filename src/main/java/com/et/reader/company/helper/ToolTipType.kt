package com.et.reader.company.helper

/**
 * Which help sheet ToolTipDialogFragment shows. key is passed in its "Type" argument.
 */
enum class ToolTipType(val key: Int) {
    KEY_METRICS(1),
    TECHNICALS(2),
    BUY_SELL_SIGNALS(3)
}
