/*
 * Fills a home-menu section view with SectionItem entries through one lazily created
 * HomeMenuAdapter. createHeaderView inflates its own binding and may trim the list by screen
 * width. bind reuses the holder's binding, shows the whole sectionList and sets the background by
 * subscription status. Both paths clear the adapter's menuList, refill it and call
 * notifyDataSetChanged.
 */
package unnamed

import androidx.databinding.DataBindingUtil
import com.et.reader.ETApp
import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import com.et.reader.activities.R
import com.et.reader.models.NewsItems
import com.et.reader.models.SectionItem
import com.et.reader.market.adapters.HomeMenuAdapter
import com.et.reader.activities.databinding.LayoutHomeMenuSectionBinding
class HomeMenuSectionBinder(context: Context): BaseItemView(context) {
    /**
     * Created on first use and then shared by createHeaderView and every bind, so each call
     * replaces the same adapter's contents.
     */
    private val adapter by lazy { HomeMenuAdapter(context) }
    private lateinit var binding: LayoutHomeMenuSectionBinding
    private lateinit var homeMenuList: ArrayList<SectionItem>

    override fun createHeaderView(o: Any?): View {
        binding =
            DataBindingUtil.inflate<LayoutHomeMenuSectionBinding>(
                LayoutInflater.from(context),
                layoutId,
                null,
                false,
                null
            ) as LayoutHomeMenuSectionBinding

        binding.dataScrollView.setHasFixedSize(true)
        // The argument must be an ArrayList<SectionItem>; null or any other type makes this cast
        // throw.
        homeMenuList=o as ArrayList<SectionItem>
        // Narrow screens show four menu items, wider ones five
        val configuration: Configuration = context.resources.configuration
        val screenWidthDp: Int = configuration.screenWidthDp
        android.util.Log.d("Alex", "x== $screenWidthDp")
        // For example, a 380 dp screen gets 4 and a 392 dp one gets 5.
        var itemsToShow = if (screenWidthDp < 392) 4 else 5
        // first() throws on an empty list, so this path needs at least one item.
        val comingSoon = homeMenuList.first()
        // Trimming only applies to long lists. With 4 slots, 8 items become the first 4 but 7 stay
        // whole; with 5 slots, 10 items become the first 5 but 9 stay whole.
        val tempList = if (itemsToShow == 4) {
            if (homeMenuList.size > 7) {
                homeMenuList.subList(0, 4)
            } else {
                homeMenuList
            }
        } else {
            if (homeMenuList.size > 9) {
                homeMenuList.subList(0, 5)
            } else {
                homeMenuList
            }
        }.toMutableList()
        binding.setAdapter(adapter)
        binding.adapter?.let {
            it.menuList.clear()
            if (tempList.isNotEmpty()) {
                it.menuList.addAll(tempList)
            }
            it.notifyDataSetChanged()
        }
        return binding.root
    }


    override fun bind(o: Any?, lm: ItemHolder2) {
        if (o == null) {
            return
        }

        val pagerBinding = lm.binding as LayoutHomeMenuSectionBinding
        binding = pagerBinding
        // A null sectionList becomes an empty list, which leaves the adapter cleared.
        homeMenuList = (o as NewsItems).sectionList ?: ArrayList()
        binding.dataScrollView.setHasFixedSize(true)
        binding.setAdapter(adapter)
        binding.adapter?.let {
            it.menuList.clear()
            if (homeMenuList.isNotEmpty()) {
                it.menuList.addAll(homeMenuList)
            }
            it.notifyDataSetChanged()
        }
        // The background is set on every bind, so a recycled view picks up the current
        // subscription status.
        val isPrime=ETApp.isUserSubscribed()
        if(isPrime)
            binding.root.setBackgroundColor(context.getColor(R.color.color_ffded4_352a2a))
        else
            binding.root.setBackgroundColor(context.getColor(R.color.color_toolbar_bg))
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_home_menu_section
    }
}
