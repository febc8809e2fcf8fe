/*
 * ViewPager adapter in which each page is a vertical RecyclerView of opinion items. itemList holds
 * one inner list per page, so the page count equals the number of inner lists. Pages are inflated
 * in instantiateItem, added to the container and returned as their own key. isViewFromObject
 * checks that key by equality, and destroyItem removes it.
 */
package com.et.reader.views.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewOpinioinBlogContainerBinding
import com.et.reader.interfaces.NewsClickListener
import com.et.reader.models.NewsItem

class OpinionBlogVPAdapter(var context: Context,
                           var itemList: List<List<NewsItem>>,
                           val newsClickListener: NewsClickListener
) : PagerAdapter() {


    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return if (itemList.isEmpty()) {
            0
        } else {
            itemList.size
        }
    }

    // -2 marks every page as changed so it is rebuilt on refresh
    override fun getItemPosition(`object`: Any): Int {
        return -2
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.view_opinioin_blog_container,container,false) as ViewOpinioinBlogContainerBinding
        binding.recyclerView.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        // Each page gets its own OpinionBlogAdapter over itemList[position], and all pages share
        // the one click listener.
        binding.recyclerView.adapter = OpinionBlogAdapter(context,itemList[position],newsClickListener)
        container.addView(binding.root)
        return binding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }
}
