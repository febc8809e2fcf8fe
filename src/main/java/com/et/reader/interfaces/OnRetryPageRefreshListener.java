/*
 * Callback invoked with the tapped view when a page retry is requested.
 */
package com.et.reader.interfaces;

import android.view.View;

public interface OnRetryPageRefreshListener {

    void onRetryClick(View view);
}
