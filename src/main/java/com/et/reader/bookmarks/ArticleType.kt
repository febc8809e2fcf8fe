package com.et.reader.bookmarks

/**
 * Article type sent in UserSetting.articletype: "0" for a news story, "2" for a slideshow.
 */
enum class ArticleType(val type: String) {
    NEWS("0"),
    SLIDE("2")
}
