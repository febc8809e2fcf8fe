/*
 * Callback receiving the view whose retry control was clicked.
 */
package com.et.reader.recos.interfaces

import android.view.View

interface RetryClickListener {
    fun onRetryClick(view:View)
}
