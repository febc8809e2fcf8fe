package com.et.reader.models

/**
 * Base of the subscription (Prime) feed responses: gift article, group subscription and message
 * config feeds. The flags passed by the Java feeds are kept as given; epochTime is the feed's
 * update time, empty unless a feed provides one.
 */
open class PrimeBusinessObject @JvmOverloads constructor(val flags: Int = 0) : BusinessObject() {

    override fun getEpochTime(): String =
        ""
}
