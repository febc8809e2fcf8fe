/*
 * Builds the request body for a bookmark action: at most one UserSetting describing the item,
 * wrapped in UpdateBookmarkRequestModel with 1 as the first argument. When the id matches a stored
 * bookmark, the item comes from deserializing it. Otherwise manager.tempNewsItem is used, and if
 * that is null too the list stays empty. Both branches choose the prime type by the same checks.
 */
package com.et.reader.bookmarks.managers

import android.text.TextUtils
import com.et.reader.bookmarks.ArticleType
import com.et.reader.bookmarks.PrimeType
import com.et.reader.bookmarks.models.UpdateBookmarkRequestModel
import com.et.reader.bookmarks.models.UserSetting
import com.et.reader.library.util.Serializer
import com.et.reader.models.NewsItem
import com.et.reader.models.SlideshowItems

suspend fun getUpdateRequestModel(
    id: String?,
    action: Int,
    manager: BookmarkManager,
): UpdateBookmarkRequestModel {
    val list = ArrayList<UserSetting>()

    (id?.run { manager.mBookmarkRepo.findBookmark(id) })?.also {
        // If a bookmark is found but deserializes to null or to an unhandled type, nothing is
        // added, because the tempNewsItem fallback runs only when no bookmark is found.
        Serializer.deserializeBookmark(it.item)?.apply {
            when (this) {
                is NewsItem -> {
                    // Host id "364" marks print edition articles
                    val type = when {
                        // The checks run in order, so an item that is both print edition and prime
                        // is sent as PRINT_EDITION.
                        !TextUtils.isEmpty(this.hostid) && this.hostid.equals(
                            "364",
                            true,
                        ) -> PrimeType.PRINT_EDITION

                        this.isPrimePlusArticle -> PrimeType.PRIME_PLUS
                        this.isPrimeArticle -> PrimeType.PRIME
                        else -> PrimeType.NORMAL
                    }
                    // A non-empty slideGrpId marks the item as a slide. The group id then becomes
                    // the story id and the type is "2"; otherwise the item's own id is used with
                    // type "0".
                    val storyId = this.slideGrpId?.takeIf { it.isNotEmpty() } ?: this.id
                    list.add(
                        UserSetting(
                            action,
                            this.slideGrpId?.takeIf { it.isNotEmpty() }?.let {
                                "2"
                            } ?: "0",
                            type.value,
                            storyId!!,
                            0,
                            manager.getPropertiesList(this.topic),
                        ),
                    )
                }

                is SlideshowItems -> {
                    val type = PrimeType.NORMAL
                    // Slideshows are always NORMAL with type "2" and carry no properties list.
                    list.add(UserSetting(action, "2", type.value, this.id, 0))
                }
            }
        }
    } ?: run {
        manager.tempNewsItem?.let { newsItem ->
            val type = when (newsItem) {
                is NewsItem ->
                    when {
                        !TextUtils.isEmpty(newsItem.hostid) && newsItem.hostid.equals(
                                "364",
                                true,
                        ) -> PrimeType.PRINT_EDITION
                        newsItem.isPrimePlusArticle -> PrimeType.PRIME_PLUS
                        newsItem.isPrimeArticle -> PrimeType.PRIME
                        else -> PrimeType.NORMAL
                    }

                else -> PrimeType.NORMAL
            }
            // Unlike the stored-bookmark branch, slideGrpId is not checked here. A NewsItem
            // therefore always goes as NEWS with its own id.
            val articleType = when (newsItem) {
                is SlideshowItems -> ArticleType.SLIDE
                else -> ArticleType.NEWS
            }
            list.add(
                if (newsItem is NewsItem) {
                    UserSetting(
                        action,
                        articleType.type,
                        type.value,
                        newsItem.id,
                        0,
                        manager.getPropertiesList(newsItem.topic),
                    )
                } else {
                    // Items that are not news items are sent without a properties list.
                    UserSetting(action, articleType.type, type.value, newsItem.id, 0)
                },
            )
        }
    }
    return UpdateBookmarkRequestModel(1, list)
}
