/*
 * Keeps one backing list for a RecyclerView adapter and turns the position-based bind into a typed
 * bind. Subclasses supply onCreateViewHolder and the three-argument onBindViewHolder, and the base
 * looks up the item for each position. addData and swapData change the list and then redraw every
 * row.
 */
package com.login.nativesso.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T>(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * itemsList and getItems return this same list, not a copy, so callers see later changes to
     * it.
     */
    private val items: MutableList<T> = ArrayList()
    val context: Context
    val layoutInflater: LayoutInflater

    init {
        this.context = context
        layoutInflater = LayoutInflater.from(context)
    }


    val itemsList: List<T>
        get() = items

    open fun addData(newData: List<T>?) {
        if (newData != null) {
            items.addAll(newData)
            notifyDataSetChanged()
        }
    }

    open fun swapData(newData: List<T>?) {
        if (newData != null) {
            items.clear()
            items.addAll(newData)
            notifyDataSetChanged()
        }
    }

    /**
     * Sends no change notification, unlike swapData, so rows already on screen stay until the
     * adapter is next notified.
     */
    fun clearItemList() {
        items.clear()
    }

    open fun getItem(position: Int): T {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * An empty list gives itemCount - 1 = -1, so no position counts as last.
     */
    fun isLastItem(position: Int): Boolean {
        return position == itemCount - 1
    }

    abstract override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder, getItem(position), position)
    }

    abstract fun onBindViewHolder(holder: RecyclerView.ViewHolder, model: T, position: Int)

    fun getItems(): List<T> {
        return items
    }

}
