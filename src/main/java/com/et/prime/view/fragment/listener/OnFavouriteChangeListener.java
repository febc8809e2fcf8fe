/*
 * Callback for a category whose favourite state has changed.
 */
package com.et.prime.view.fragment.listener;

import com.et.prime.model.pojo.Category;

public interface OnFavouriteChangeListener {
    void onChange(Category data);
}
