package com.et.reader.bookmarks

/**
 * Channel of a bookmarked article as sent in UserSetting.channelid and read back as
 * Detail.channelId: print edition (host id 364) before prime plus before prime before normal.
 */
enum class PrimeType(val value: Int) {
    NORMAL(0),
    PRIME(1),
    PRIME_PLUS(2),
    PRINT_EDITION(3)
}
