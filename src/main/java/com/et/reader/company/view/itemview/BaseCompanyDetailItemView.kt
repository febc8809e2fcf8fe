/*
 * Common parent for company detail rows, holding a view model that subclasses cast to their own
 * type.
 */
package com.et.reader.company.view.itemview

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import androidx.lifecycle.ViewModel
import com.et.reader.views.item.BaseRecyclerItemView

@StabilityInferred(parameters = 0)
abstract class BaseCompanyDetailItemView(context: Context) : BaseRecyclerItemView(context) {

    /**
     * Reading this lateinit property before it is assigned throws, so it must be set before any
     * bind.
     */
    lateinit var viewModel: ViewModel
    var gaStringViewName: String? = null
}
