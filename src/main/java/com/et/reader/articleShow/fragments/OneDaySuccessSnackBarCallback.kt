package com.et.reader.articleShow.fragments

import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * Both callbacks ignore their arguments and do nothing. (The bar's nested callback type, which
 * CustomSnackBar's constructor takes.)
 */
class OneDaySuccessSnackBarCallback : BaseTransientBottomBar.ContentViewCallback {
    override fun animateContentIn(delay: Int, duration: Int) {
    }

    override fun animateContentOut(delay: Int, duration: Int) {
    }
}
