/*
 * Holds the three text views of a matrix question's top section and styles them once, at
 * construction, from the given color scheme. The introduction and title each get a background from
 * LoaderHolder.backgroundDrawable and use the question color for both text and links, while the
 * answer-required label gets only the question text color.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

public final class MicroMatrixTopViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
   public final TextView introductionView;
   public final TextView titleView;
   public final TextView answerRequiredView;

   public MicroMatrixTopViewHolder(View view, MicroColorScheme scheme) {
      super(view);
      // scheme.getClass() makes a null scheme fail before any view is touched, and the same call
      // after each lookup fails fast with NullPointerException if the layout lacks one of the ids.
      scheme.getClass();
      View introduction = view.findViewById(R.id.item_micro_matrix_top_section_introduction);
      introduction.getClass();
      this.introductionView = (TextView) introduction;
      View title = view.findViewById(R.id.item_micro_matrix_top_section_title);
      title.getClass();
      this.titleView = (TextView) title;
      View answerRequired = view.findViewById(R.id.item_micro_matrix_top_section_answer_required_label);
      answerRequired.getClass();
      this.answerRequiredView = (TextView) answerRequired;
      Context context = this.itemView.getContext();
      context.getClass();
      this.introductionView.setBackground(LoaderHolder.backgroundDrawable(0.0F, context));
      int questionColor = scheme.getQuestion();
      this.introductionView.setTextColor(questionColor);
      this.introductionView.setLinkTextColor(questionColor);
      Context context1 = this.itemView.getContext();
      context1.getClass();
      this.titleView.setBackground(LoaderHolder.backgroundDrawable(0.0F, context1));
      int questionColor1 = scheme.getQuestion();
      this.titleView.setTextColor(questionColor1);
      this.titleView.setLinkTextColor(questionColor1);
      this.answerRequiredView.setTextColor(scheme.getQuestion());
   }
}
