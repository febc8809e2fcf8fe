/*
 * Story-list item showing a student-plan entry card, filled from the dynamic-discount blocker
 * looked up for ETARTICLES and embedStudent. A null header or subheader falls back to a string
 * resource, and the image follows the night theme. Nothing is bound unless the holder's binding is
 * a StoryHeaderBinding.
 */
package unnamed

import androidx.appcompat.widget.ThemeUtils

import android.content.Context
import com.et.reader.activities.R
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.models.NewsItem

class StudentPlanEntryItem(item: NewsItem?, context: Context?) : BaseStoryItem(item, context) {
    override fun getLayoutId(): Int {
        return R.layout.view_item_story_student_plan_entry
    }

    override fun bind(item: Any?, lm: ItemHolder2) {
        val viewBinding = lm.binding
        var binding: StoryHeaderBinding? = null
        if (viewBinding is StoryHeaderBinding) {
            binding = viewBinding
        }
        // The blocker is fetched on every bind, even when the binding doesn't match and the
        // blocker goes unused.
        val blockerData: DynamicBlockerData = DynamicDiscountManager.getBlocker(
            "ETARTICLES",
            "embedStudent"
        )
        if (binding != null) {
            binding.title = blockerData.header ?: context.getString(R.string.are_you_student)
            binding.subtitle = blockerData.subHeader ?: context.getString(R.string.unlock_your_special_offer)
            binding.imageUrl = (if (AppUtilities.isNightTheme(context)) blockerData.startImgDark else blockerData.startImg)
            binding.root.setOnClickListener(ActionClickListener3(5, this, binding))
        }
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }
}
