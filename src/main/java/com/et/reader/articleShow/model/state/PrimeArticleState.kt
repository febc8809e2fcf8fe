package com.et.reader.articleShow.model.state

/**
 * Host ids are strings, one for prime and one for prime-plus articles.
 */
const val PRIME_ARTICLE_HOST_ID = "153"
const val PRIME_PLUS_ARTICLE_HOST_ID = "318"
