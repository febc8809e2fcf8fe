/*
 * Keeps a RecyclerView adapter's rows in one mutable list and routes each bind to a subclass hook
 * that also receives the row's model. Subclasses supply view holders and binding, while addData
 * appends and swapData replaces, and both redraw the whole list.
 */
package com.et.reader.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T>(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: MutableList<T> = mutableListOf()
    val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Looks the model up through getItem, so subclasses that override getItem can pass null
        // for positions past the list.
        onBindViewHolder(holder, getItem(position), position)
    }

    abstract fun onBindViewHolder(holder: RecyclerView.ViewHolder, model: T?, position: Int)
    abstract override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    open fun addData(newData: List<T>?) {
        newData?.let {
            items.addAll(newData)
            notifyDataSetChanged()
        }
    }

    open fun swapData(newData: List<T>?) {
        newData?.let {
            items.clear()
            items.addAll(newData)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = items.size

    open fun getItem(position: Int): T? = items[position]

    val itemsList: List<T>
        get() = items

    fun isLastItem(position: Int): Boolean = position == itemCount - 1

    /**
     * Empties the list without notifying, so the RecyclerView keeps showing old rows until a later
     * notify call.
     */
    fun clearItemList() {
        items.clear()
    }
}
