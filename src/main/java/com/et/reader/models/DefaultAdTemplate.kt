/*
 * Names the two ad template choices, OTHERS and MARKET.
 */
package com.et.reader.models

enum class DefaultAdTemplate {
    OTHERS, MARKET
}
