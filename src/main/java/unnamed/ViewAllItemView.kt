/*
 * Feed row that shows "View All <tabName>" and opens a matching screen when tapped. bindView
 * inflates the layout only for a new view, keeps its binding in a BufferedPayload tagged on the
 * view, and reads that tag back on every call. onClick builds a MoversFragment or NewsListFragment
 * from the tab name and hands it to the host BaseActivity.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.fragments.NewsListFragment
import com.et.reader.fragments.market.MoversFragment
import com.et.reader.models.BusinessObject
import com.et.reader.models.SectionItem

class ViewAllItemView(
    val mContext: Context,
    val tabName: String
) : BaseFeedItemView(mContext, 0) {
    private var viewHolder: BufferedPayload? = null

    lateinit var binding: CircularAvatarBinding

    private val layoutRes: Int = R.layout.view_view_all

    fun bindView(
        convertView: View?,
        parent: ViewGroup?,
        businessObject: BusinessObject?
    ): View {
        var view = convertView
        if (view == null) {
            val holder = createBindingViewHolder(layoutRes, parent)
            viewHolder = BufferedPayload()
            // The binding comes from the tag stored on the item view under the layout id.
            viewHolder?.buffer = holder.itemView.getTag(layoutRes) as com.et.reader.activities.databinding.ViewViewAllBinding
            holder.itemView.setTag(R.id.view_view_all_item, viewHolder)
            view = holder.itemView
        }
        // Runs for new and recycled views alike, so viewHolder always points to the payload of the
        // view being bound.
        viewHolder = view.getTag(R.id.view_view_all_item) as BufferedPayload
        view.setOnClickListener(this)

        viewHolder?.buffer?.setViewAllText("View All $tabName")
        return view
    }

    override fun onClick(view: View?) {
        var fragment: Fragment?=null
        // Branches are tried in order and match by substring, so "Top Gainers NSE" opens gainers.
        // A name matching none of them leaves fragment null.
        when {
            tabName.contains("Top Gainers") -> {
                fragment = MoversFragment()
                val bundle = Bundle()
                bundle.putString("segment", "Gainers")
                bundle.putString("action_title", "Top Gainers")
                fragment.setArguments(bundle)
            }
            tabName.contains("Top Losers") -> {
                fragment = MoversFragment()
                val bundle = Bundle()
                bundle.putString("segment", "Losers")
                bundle.putString("action_title", "Top Losers")
                fragment.setArguments(bundle)

            }
            tabName.contains("Stock Recos") -> {
                fragment = NewsListFragment()
                fragment.setNavigationControl(navigationControl)
                val sectionItem = SectionItem()
                sectionItem.du = "https://stats.example/getRecos"
                sectionItem.name = tabName
                fragment.sectionItem = sectionItem
            }

        }

        val activity = context
        // Nothing opens when no branch matched or the context is not a BaseActivity.
        if (fragment != null && activity is BaseActivity) {
            activity.changeFragment(fragment, "", false, true, true)
        }
    }
}
