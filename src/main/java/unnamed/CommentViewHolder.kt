package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.question.matrix.micro.MicroMatrixAnswerItem
import com.talsano.surveys.presentation.question.matrix.micro.MicroMatrixColumnItem
import com.talsano.surveys.widgets.MicroTalsanoCommentField

/**
 * One collapsable row of the micro matrix question: a header (title, subtitle of the selected
 * column, arrow) and a container that holds one column view per column while the row is
 * expanded. [columnFields] maps each bound column to its comment field.
 */
internal class CommentViewHolder(view: View, val colorScheme: MicroColorScheme) : RecyclerView.ViewHolder(view) {
    val header: View = view.findViewById(R.id.item_micro_matrix_answer_header)
    val titleView: TextView = view.findViewById(R.id.item_micro_matrix_answer_title)
    val subtitleView: TextView = view.findViewById(R.id.item_micro_matrix_answer_subtitle)
    val arrowView: ImageView = view.findViewById(R.id.item_micro_matrix_answer_arrow)
    val container: ViewGroup = view.findViewById(R.id.item_micro_matrix_answer_container)
    var columnFields: Map<MicroMatrixColumnItem, MicroTalsanoCommentField> = emptyMap()
    var item: MicroMatrixAnswerItem? = null
}
