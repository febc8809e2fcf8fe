package unnamed

import android.view.View
import com.et.reader.articleShow.fragments.ArticleGiftingBottomSheet

/**
 * Close (action 0) and share (action 1) buttons of the article gifting sheet. Share hands the
 * gift link ("<wu>?giftid=<id>", the same link the sheet shows) to the sheet's listener and then
 * closes the sheet.
 */
class SheetActionListener(private val sheet: ArticleGiftingBottomSheet, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> sheet.dismiss()
            else -> {
                sheet.listener?.shareArticle("${sheet.newsItem?.wu}?giftid=${sheet.giftStory?.giftid}")
                sheet.dismiss()
            }
        }
    }
}
