/*
 * Lists newsletter options in a RecyclerView with one data-bound row layout, and loads each
 * option's image through Glide. Each bind copies the Option's subscribed flag into the holder and
 * the binding. A tap on the subscribe area flips that flag, writes it back into the Option, asks
 * the adapter to rebind the row and passes the Option to the listener.
 */
package com.et.reader.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ElementNewsLetterBinding
import com.et.reader.models.datacollection.Option
import com.et.reader.util.Utils

class NewsLetterAdapter(val context: Context, val options: List<Option>?, val listener: DataCollectionVPAdapter.OnNewsLetterSubscribedListener) : RecyclerView.Adapter<NewsLetterAdapter.ViewHolder>() {

    class ViewHolder(val mBinding: ViewDataBinding) : RecyclerView.ViewHolder(mBinding.root) {
        val binding: ViewDataBinding = mBinding
        var isSubscribed: Boolean = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val viewDataBinding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.element_news_letter, parent, false)
            return ViewHolder(viewDataBinding)
    }

    override fun getItemCount(): Int {
        // A null or empty list yields zero rows.
        return if ((!options.isNullOrEmpty())) {
            options.size
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data: Option? = options?.get(position)
        val bindingNoImg: ElementNewsLetterBinding = holder.binding as ElementNewsLetterBinding
        holder.isSubscribed = data?.subscribed ?: false
        // Throws if the list holds a null entry at this position.
        bindingNoImg.setOption(data!!)
        val options = RequestOptions.placeholderOf(R.drawable.placeholder_white)
            .error(R.drawable.placeholder_white)
            .override(Utils.convertDpToPixelInt(65f, context), Utils.convertDpToPixelInt(65f, context))
            .centerCrop()
        Glide.with(context).applyDefaultRequestOptions(options).load(data.imageUrl).into((holder.binding as ElementNewsLetterBinding).imageView)
        bindingNoImg.position = position
        bindingNoImg.root.tag = position
        bindingNoImg.isSubscribed = holder.isSubscribed
        // The lambda captures this bind's position and data directly rather than reading a tag, so
        // it stays correct only while the row is rebound whenever items move.
        bindingNoImg.llSubscribe.setOnClickListener { handleSelection(holder, bindingNoImg, position, data) }
    }

    private fun handleSelection(holder: ViewHolder, binding: ViewDataBinding, position: Int, data: Option?) {
        holder.isSubscribed = !holder.isSubscribed
        data?.subscribed = holder.isSubscribed
        when(binding) {
            is ElementNewsLetterBinding -> binding.isSubscribed = holder.isSubscribed
        }
        // The rebind re-reads subscribed from the Option written above, so that write must come
        // before this call.
        notifyItemChanged(position)
        listener.onNewsLetterSubscribed(data)
    }

}
