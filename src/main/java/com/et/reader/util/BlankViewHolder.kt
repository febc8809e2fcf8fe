/*
 * RecyclerView view holder whose item view is the root of a blank item binding.
 */
package com.et.reader.util

import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.databinding.ViewBlankItemBinding

class BlankViewHolder(val binding: ViewBlankItemBinding ): RecyclerView.ViewHolder(binding.root) {

}
