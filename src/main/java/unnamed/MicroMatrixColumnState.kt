package unnamed

import android.view.View
import com.talsano.surveys.presentation.question.matrix.micro.MicroMatrixColumnItem

/**
 * The bound state of one column view of an expanded micro matrix row: whether it is the row's
 * selected column, and whether (with which label and hint) it shows a comment field.
 */
internal data class MicroMatrixColumnState(
    val rootView: View,
    val column: MicroMatrixColumnItem,
    val selected: Boolean,
    val requiredFiled: Boolean,
    val commentFieldLabel: String,
    val commentFieldPlaceholder: String,
)
