/*
 * Marks a news entry as an ad slot by subclassing NewsItem with no state of its own.
 */
package com.et.reader.quickReads.modals

import com.et.reader.models.NewsItem

class AdItem : NewsItem()
