/*
 * Callback passing an updated news item with its list position.
 */
package com.et.prime.view.fragment.listener;

import com.et.prime.model.pojo.News;

public interface OnUpdateNewsListener {
    void onNewsUpdate(News data, int position);
}
