/*
 * Three night-mode choices, each carrying a string type value.
 */
package com.et.reader.util

enum class NightMode(val type: String) {
    AUTO("SYSTEM"), ON("NIGHT"), OFF("DAY")
}
