package com.et.reader.company.view.itemview

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import androidx.lifecycle.ViewModel as BaseViewModel2
import com.et.reader.views.item.BaseRecyclerItemView

@StabilityInferred(parameters = 0)
abstract class BaseCompanyDetailItemView(context: Context) : BaseRecyclerItemView(context) {

    /**
     * This must be assigned before any bind. Reading it earlier throws
     * UninitializedPropertyAccessException. Subclasses cast it to CompanyDetailViewModel.
     */
    lateinit var viewModel: BaseViewModel2
    var gaStringViewName: String? = null
}
