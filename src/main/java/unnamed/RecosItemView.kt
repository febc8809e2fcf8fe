/*
 * Binds one insight to its data-binding layout. The holder's binding is cast to the recos binding,
 * and the adapter position from the view tag is copied onto the insight. The formatted timestamp,
 * the menu flag and the click listeners are then set on the binding, with save and share routed to
 * helpers built with 3.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewSmartAlertRecosBinding
import com.et.reader.company.helper.Interfaces
import android.view.View
import com.et.reader.myet.model.response.Insight
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RecosItemView(context: Context) : BaseItemView(context) {
    private lateinit var binding: ViewSmartAlertRecosBinding

    override fun bind(`object`: Any?, holder: ItemHolder2) {
        this.binding = holder.binding as ViewSmartAlertRecosBinding
        val insight = `object` as? Insight
        // Here we have retrieved the String from the View's tag
        // and are converting it to an Int.
        val `val` = holder.itemView.getTag(R.string.key_view_adapter_position)
        // The tag is copied only when it parses as an Int. For example, "4" sets adapterPosition
        // to 4, while "abc" or a missing tag leaves it untouched.
        if (`val` != null && `val`.toString().toIntOrNull() != null && insight != null) {
            insight.adapterPosition = `val`.toString().toInt()
        }

        binding.item = insight
        insight?.recosData?.let { binding.recos = it }
        val text = if (!TextUtils.isEmpty(insight?.timeStamp)) {
            // A timestamp that is not a valid Long becomes 0, which formats as the epoch in the
            // default time zone rather than as an empty string.
            val time = insight?.timeStamp?.toLongOrNull() ?: 0L
            SimpleDateFormat("MMM dd, hh:mm aa", Locale.UK).format(Date(time))
        } else {
            ""
        }
        binding.newsDate = text
        // The menu action shows only when the insight exists and its menuOption is non-empty.
        binding.showMenuAction = !insight?.menuOption.isNullOrEmpty()
        binding.saveArticleListener = object : Interfaces.OnSaveArticleListener {
            override fun onSave(view: View) =
            ViewIdApplier(3).onClick(view)
        }
        binding.shareArticleListener = object : Interfaces.OnShareArticleListener {
            override fun onShare(view: View) =
            IndexedViewListener(3).onViewClicked(view)
        }
        binding.pdfListener = InsightClickListener6(this, insight)
        binding.displayNameContainer.setOnClickListener(
            InsightClickListener6(
                insight,
                this,
                1
            )
        )
        binding.menuAction.setOnClickListener(InsightClickListener6(insight, this, 2))
    }

    override fun getLayoutId(): Int {
        return R.layout.view_smart_alert_recos
    }
}
