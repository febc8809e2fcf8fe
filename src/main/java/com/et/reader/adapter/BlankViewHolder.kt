/*
 * Wraps a blank item binding so a RecyclerView row shows only its root.
 */
package com.et.reader.adapter

import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.databinding.ViewItemBlankBinding

class BlankViewHolder(val binding:ViewItemBlankBinding) : RecyclerView.ViewHolder(binding.root) {
}
