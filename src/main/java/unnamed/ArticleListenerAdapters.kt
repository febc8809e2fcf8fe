package unnamed

import android.view.View
import com.et.reader.company.helper.Interfaces

/**
 * The My ET item bindings take Interfaces.OnSaveArticleListener / OnShareArticleListener; the
 * no-op listeners (ViewIdApplier, IndexedViewListener) implement the
 * ClickCallback / ViewClickCallback types, so they are passed through these adapters.
 */
class SaveArticleListenerAdapter(private val callback: ClickCallback) : Interfaces.OnSaveArticleListener {
    override fun onSave(view: View) {
        callback.onClick(view)
    }
}

class ShareArticleListenerAdapter(private val callback: ViewClickCallback) : Interfaces.OnShareArticleListener {
    override fun onShare(view: View) {
        callback.onViewClicked(view)
    }
}
