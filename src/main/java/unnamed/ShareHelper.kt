package unnamed

import android.view.View

/** The tab screen's share control; shown only while the live TV widget page is on screen. */
class ShareHelper(var view: View? = null) {

    fun show() {
        view?.visibility = View.VISIBLE
    }

    fun hide() {
        view?.visibility = View.GONE
    }
}
