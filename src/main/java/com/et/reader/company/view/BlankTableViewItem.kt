package com.et.reader.company.view

import android.view.View
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder

/**
 * An empty cell of the shareholding tables, for rows or columns that have no content.
 */
class BlankTableViewItem(itemView: View) : AbstractViewHolder(itemView)
