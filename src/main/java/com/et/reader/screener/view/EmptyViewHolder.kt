/*
 * Wraps a row view without binding any data to it.
 */
package com.et.reader.screener.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
}
