/*
 * Binds a ScreenerCollection into a list item. The container binding supplied by the holder gets a
 * heading, a summary and a view-more line, an impression event is tracked, and one inflated row
 * per screener is added to newsContainer. bind ignores any object that is not a
 * ScreenerCollection. screenerCollection and binding are set only inside bind, so reading them
 * before a successful bind throws. Old rows are removed and rebuilt only when the new list is
 * non-empty.
 */
package unnamed

import com.et.reader.activities.databinding.ContainerNewsCountViewBinding
import com.et.reader.activities.databinding.NewsCountItemViewBinding

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.R
import com.et.reader.models.GADimensions
import com.et.reader.models.SectionItem
import com.et.reader.screener.model.ScreenerCollection

class ScreenerCollectionHolder(
    context: Context?
) : BaseItemView(
    context
) {
    lateinit var binding: ContainerNewsCountViewBinding
    lateinit var screenerCollection: ScreenerCollection
    var sectionItem: SectionItem? = null

    override fun getLayoutId(): Int {
        return R.layout.container_news_count_view
    }

    override fun bind(o: Any?, lm: ItemHolder2) {
        if (o != null && o is ScreenerCollection) {
            screenerCollection = o
            binding = lm.binding as ContainerNewsCountViewBinding
            // Only the item at adapter position 0 is marked as first.
            binding.setIsFirst(lm.absoluteAdapterPosition == 0)
            binding.setContainerHeading(screenerCollection.collectionName)
            binding.setContainerSummary(screenerCollection.collectionDescription)
            run {
                // A null count or any non-zero count shows the more-data line, but the text is set
                // only for a real count: 5 gives "View 5 more screeners", null leaves the text as
                // it was, and 0 hides the line.
                if (screenerCollection.screenerCount == null || screenerCollection.screenerCount != 0) {
                    if (screenerCollection.screenerCount != null) {
                        binding.setMoreDataText(
                                "View " + screenerCollection.screenerCount + " more screeners"
                        )
                    }
                    binding.setIsMoreData(true)
                } else {
                    binding.setIsMoreData(false)
                }
            }
            val tracker = AnalyticsTracker2.getInstance()
            val collection = CompatHelpers.concatTwo("Collection=", screenerCollection.collectionName)
            val gaDimensions = GADimensions.getScreenerGaDimension(
                    "screener-home",
                    "",
                    "Home"
            )
            // The impression is sent on every call to bind, labelled with the collection name.
            AnalyticsTracker2.track(
                    "AOS Screener Impression",
                    "Scroll-Screener Collection",
                    collection,
                    gaDimensions,
                    AnalyticsTarget.GA_SELDELIX
            )
            binding.viewMore.setTag(o)
            binding.viewMore.setOnClickListener(ClickActionListener2(this, 28))
            if (screenerCollection.listScreenerMaster != null && !screenerCollection.listScreenerMaster!!
                            .isEmpty()
            ) {
                // Clears the rows left over from an earlier bind of this recycled view, so that
                // rows do not pile up.
                binding.newsContainer.removeAllViews()
                val listScreenerMaster = screenerCollection.listScreenerMaster
                val collectionName = if (screenerCollection.collectionName != null) screenerCollection.collectionName else ""
                if (listScreenerMaster != null) {
                    var position = 0
                    for (s in listScreenerMaster) {
                        // isLast is true for every row except the final one, so
                        // setIsLastData(!isLast) flags only the last row; with three screeners,
                        // positions 0 and 1 get false and position 2 gets true.
                        val isLast = position < listScreenerMaster.size - 1
                        val binding = DataBindingUtil.inflate<NewsCountItemViewBinding>(
                                LayoutInflater.from(context),
                                R.layout.news_count_item_view,
                                null,
                                false,
                                null
                        )
                        binding.setContainerTitle(s.getName())
                        binding.setContainerSummary(s.getDescription())
                        // Counts above 999 are capped in the text, so 1200 shows as "999+" and 42
                        // shows as "42".
                        if (s.getResultsCompanyCount()!! > 999) {
                            binding.setContainerCount("999+")
                        } else {
                            binding.setContainerCount(s.getResultsCompanyCount()!!.toString())
                        }
                        binding.setIsLastData(!isLast)
                        binding.getRoot().setOnClickListener(
                                DialogActionListener(
                                        collectionName, position, s,
                                        this, 2
                                )
                        )
                        binding.executePendingBindings()
                        // The local binding shadows the field here, so this.binding is needed to
                        // reach the container that receives the row.
                        this.binding.newsContainer.addView(binding.getRoot())
                        position++
                    }
                }
            }
        }
    }
}
