/*
 * Satisfies ContentViewCallback with no-op animations, so the snackbar content gets no extra
 * animation.
 */
package com.et.reader.fragments

import com.google.android.material.snackbar.ContentViewCallback

class ArticleRatingSnackbarCallback : ContentViewCallback {

    override fun animateContentIn(delay: Int, duration: Int) {
    }

    override fun animateContentOut(delay: Int, duration: Int) {
    }
}
