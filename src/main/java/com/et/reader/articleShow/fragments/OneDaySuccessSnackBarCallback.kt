package com.et.reader.articleShow.fragments

import unnamed.Scalar

/**
 * Both callbacks ignore their arguments and do nothing.
 */
class OneDaySuccessSnackBarCallback : Scalar {
    override fun onRangeChanged(start: Int, end: Int) {
    }

    override fun onStateChanged(state: Int) {
    }
}
