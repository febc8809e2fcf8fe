/*
 * Keeps one AutoTimerUtil per string key for the whole process; getTimer creates it lazily, and
 * clear drops every timer.
 */
package com.et.reader.manager

import com.et.reader.util.AutoTimerUtil

object HomeWidgetsTimerManager {

    private val map = HashMap<String, AutoTimerUtil>()

    fun getMap(): HashMap<String, AutoTimerUtil> {
        return map
    }

    fun clear() {
        map.clear()
    }

    fun getTimer(key: String): AutoTimerUtil? {
        if (!map.containsKey(key)) {
            map[key] = AutoTimerUtil()
        }
        return map[key]
    }
}
