package com.et.reader.dataBindingAdapter

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.JvmStatic

/*
    This class is used to add adapters to RecyclerView mostly which can be used from XMLs.
 */

object ListingBindingAdapter {

    @JvmStatic
    @BindingAdapter("listAdapter")
    fun bindListAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
        // A null adapter detaches the current one from the list.
        recyclerView.adapter = adapter
    }
}
