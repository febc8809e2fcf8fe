/*
 * Callback through which a view receives a TopSection update, possibly null.
 */
package com.et.reader.recos.views

import com.et.reader.recos.model.TopSection

interface TopSectionCallBack {

    fun updateTopSection(topSection: TopSection?)
}
