/*
 * Kotlin no-argument lambda bound to a MicroMatrixFragment, where kind selects the body. Kind 0
 * hides the current answer item's comment input, clears that item and reports the validation
 * state. Kind 1 only reports the validation state. Kind 2 shows the input when the item's h flag
 * is set and the field is attached to a window. Any other kind returns the fragment's survey
 * point.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;
import com.talsano.surveys.presentation.question.matrix.micro.MicroMatrixAnswerItem;
import com.talsano.surveys.widgets.MicroTalsanoCommentField;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SurveyAction extends Lambda implements Function0 {
	public final int kind;
	public final MicroMatrixFragment owner;
	public SurveyAction(MicroMatrixFragment owner, int kind) {
		super(0);
		this.kind = kind;
		this.owner = owner;
	}

	public Object invoke() {
		int question = this.kind;
		MicroMatrixFragment owner = this.owner;
		switch(question) {
		case 0: {
			MicroMatrixAnswerItem answerItem = owner.answerItem;
			MicroTalsanoCommentField commentField;
			if(answerItem != null && (commentField = owner.findCommentField(answerItem)) != null) {
				commentField.hideInput();
				// The answer item is cleared only when its comment field was found; otherwise it
				// stays set.
				owner.answerItem = null;
			}

			MicroMatrixPresenter presenter = owner.presenter;
			// With no presenter, the validation state is not reported.
			if(presenter != null) {
				presenter.onValidationStateChanged(owner.getValidationState());
			}

			return Unit.INSTANCE;
		}
		case 1: {
			MicroMatrixPresenter presenter = owner.presenter;
			if(presenter != null) {
				presenter.onValidationStateChanged(owner.getValidationState());
			}

			return Unit.INSTANCE;
		}
		case 2: {
			MicroMatrixAnswerItem answerItem = owner.answerItem;
			if(answerItem != null) {
				MicroTalsanoCommentField commentField = owner.findCommentField(answerItem);
				if(commentField != null) {
					// Both h and attachment to a window are required; otherwise the input stays
					// hidden.
					if(answerItem.h && commentField.isAttachedToWindow()) {
						commentField.showInput();
					}
				}
			}

			return Unit.INSTANCE;
		}
		default:
			return (SurveyQuestionSurveyPoint)AndroidCompat2.getSurveyPoint(owner);
		}
	}
}
