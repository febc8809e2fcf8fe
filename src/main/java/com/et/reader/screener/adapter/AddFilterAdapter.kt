/*
 * Adapter backed by a private, initially empty string list whose size it reports as the item
 * count; nothing in the class adds to that list, so the count stays zero.
 */
package com.et.reader.screener.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class AddFilterAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val dataList = ArrayList<String>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        TODO("Not yet implemented")
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        TODO("Not yet implemented")
    }

}
