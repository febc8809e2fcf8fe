package unnamed

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.WeakHashMap

/**
 * Edge-to-edge bottom sheet callback rebuilt from window insets (the dialog's own one is private
 * to the library): while the sheet is dragged up under the status bar, its top padding grows by
 * the part of the status bar it covers, and the original padding comes back once it moves down.
 * The callback current for each dialog is kept here, so a new one can replace the old.
 */
class SheetInsetsCallback(bottomSheet: View, private val insets: WindowInsetsCompat) :
    BottomSheetBehavior.BottomSheetCallback() {

    private val initialPaddingTop: Int = bottomSheet.paddingTop

    private var window: Window? = null

    fun setWindow(window: Window?) {
        this.window = window
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        setPaddingForPosition(bottomSheet)
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        setPaddingForPosition(bottomSheet)
    }

    private fun setPaddingForPosition(bottomSheet: View) {
        val insetTop = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        if (bottomSheet.top < insetTop) {
            bottomSheet.setPadding(
                bottomSheet.paddingLeft,
                insetTop - bottomSheet.top + initialPaddingTop,
                bottomSheet.paddingRight,
                bottomSheet.paddingBottom
            )
        } else if (bottomSheet.top != 0) {
            bottomSheet.setPadding(
                bottomSheet.paddingLeft,
                initialPaddingTop,
                bottomSheet.paddingRight,
                bottomSheet.paddingBottom
            )
        }
    }

    companion object {
        private val callbacks = WeakHashMap<BottomSheetDialog, SheetInsetsCallback>()

        @JvmStatic
        fun of(dialog: BottomSheetDialog): SheetInsetsCallback? = callbacks[dialog]

        @JvmStatic
        fun set(dialog: BottomSheetDialog, callback: SheetInsetsCallback) {
            callbacks[dialog] = callback
        }

        /** The dialog's sheet view. */
        @JvmStatic
        fun sheetOf(dialog: BottomSheetDialog): View =
            dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)!!
    }
}
