/*
 * Receives the tab index that HeaderItemClickListener computes from a clicked section header.
 */
package com.et.search.view;

public interface OnTabChangeListener {
    void OnTabChanged(int position);
}
