/*
 * Holds a Kotlin no-argument function to act as the dismiss listener of a nudge video player
 * dialog.
 */
package unnamed;

import com.et.reader.views.fragments.NudgeVideoPlayerDialogFragment;

import kotlin.jvm.functions.Function0;

public final class NudgeDismissListener implements NudgeVideoPlayerDialogFragment.OnDismissListener {
	public final Function0 onDismissAction;

	public NudgeDismissListener(Function0 onDismiss) {
		this.onDismissAction = onDismiss;
	}
}
