/*
 * A rating bar callback whose two handlers both ignore the value and do nothing.
 */
package com.et.reader.articleShow.fragments

import unnamed.RatingBarCallback

class ArticleShowFragmentShowArticleRating3 : RatingBarCallback {
    override fun onValueSelected(value: Int) {
    }

    override fun onValueChanged(value: Int, isTouchOrKeyChange: Int) {
    }
}
