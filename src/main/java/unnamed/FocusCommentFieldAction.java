/*
 * A zero-argument Kotlin lambda whose behavior depends on a kind code. For kind 0, it finds the
 * selected answer in the owner's option adapter, locates that answer's row holder in the attached
 * RecyclerView, and moves focus into the row's comment field. Kind 0 returns Unit whether or not
 * focus moved. Any other kind returns the survey point obtained from the owner through
 * AndroidCompat2.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.recyclerview.widget.RecyclerView;

import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;
import com.talsano.surveys.presentation.question.single.micro.MicroQuestionSingleAnswerItem;
import com.talsano.surveys.widgets.MicroTalsanoCommentField;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FocusCommentFieldAction extends Lambda implements Function0 {
    public final int kind;
    public final SheetPresenterExt owner;

    public FocusCommentFieldAction(SheetPresenterExt sheetPresenterExt, int i) {
        // The arity of 0 matches the Function0 interface.
        super(0);
        this.kind = i;
        this.owner = sheetPresenterExt;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                OptionAdapter optionAdapter = this.owner.adapter;
                // Each lookup step may come up empty: no adapter, no selection, no attached
                // RecyclerView, or a holder of another type. Any of these ends quietly with Unit.
                if (optionAdapter != null) {
                    MicroQuestionSingleAnswerItem selectedAnswer = (MicroQuestionSingleAnswerItem) optionAdapter.selectedAnswer;
                    if (selectedAnswer != null) {
                        RecyclerView recyclerView = (RecyclerView) optionAdapter.attachedRecyclerView;
                        MicroTalsanoCommentField microTalsanoCommentField = null;
                        if (recyclerView != null) {
                            // The row is found by the selected item's index in the items list,
                            // which is -1 when the item is absent. Only a SingleAnswerViewHolder
                            // result is used.
                            RecyclerView.ViewHolder viewHolder = recyclerView.L(((ArrayList) optionAdapter.items).indexOf(selectedAnswer));
                            SingleAnswerViewHolder singleAnswerViewHolder = viewHolder instanceof SingleAnswerViewHolder ? (SingleAnswerViewHolder) viewHolder : null;
                            if (singleAnswerViewHolder != null) {
                                microTalsanoCommentField = singleAnswerViewHolder.commentField;
                            }
                        }
                        // Focus is requested only while the field is attached to a window, so a
                        // detached view is skipped.
                        if (microTalsanoCommentField != null && microTalsanoCommentField.isAttachedToWindow()) {
                            microTalsanoCommentField.editText.requestFocus();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                return (SurveyQuestionSurveyPoint) AndroidCompat2.getSurveyPoint(this.owner);
        }
    }
}
