package unnamed

import android.view.View
import com.et.reader.articleShow.fragments.ArticleGiftingBreachBottomSheet

/**
 * Close (action 0) and OK (action 1) buttons of the gifting-limit sheet: both dismiss it.
 */
class BreachActionListener(private val sheet: ArticleGiftingBreachBottomSheet, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> sheet.dismiss()
            else -> sheet.dismiss()
        }
    }
}
