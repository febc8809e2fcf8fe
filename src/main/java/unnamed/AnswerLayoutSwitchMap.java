/*
 * Maps AnswerLayout ordinals to switch case numbers: Default gives 1, Horizontal gives 2, and any
 * other constant stays 0.
 */
package unnamed;

import com.talsano.surveys.entities.survey.questions.nps.AnswerLayout;

public abstract class AnswerLayoutSwitchMap {

	public static final int[] $SwitchMap$com$talsano$surveys$entities$survey$questions$nps$AnswerLayout;

	static {
		int[] ordinals = new int[AnswerLayout.values().length];

		// Each catch keeps the table usable if that constant is missing at runtime, leaving its
		// entry 0.
		try {
			ordinals[AnswerLayout.Default.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			ordinals[AnswerLayout.Horizontal.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		$SwitchMap$com$talsano$surveys$entities$survey$questions$nps$AnswerLayout = ordinals;
	}
}
