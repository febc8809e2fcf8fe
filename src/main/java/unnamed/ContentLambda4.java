/*
 * Captures every argument of one ComposeTextFields.OutlinedTextField call so that Compose can run
 * the call again when its scope recomposes. The constructor stores the arguments unchanged. invoke
 * receives a Composer and a change value and forwards the stored arguments with that composer.
 * Only the flag words are reworked before the call, and the change value passed in is read and
 * then dropped.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material3.CardColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda4 extends Lambda implements Function2 {
	public final String queryText;
	public final Function1 onResult;
	public final androidx.compose.ui.Modifier config;
	public final boolean isEnabled;
	public final TextStyle theme;
	public final Function2 contentSlot;
	public final Function2 headerSlot;
	public final Function2 footerSlot;
	public final MultiTypeDispatcher state;
	public final TextFieldStyle style;
	public final CallbackPair options;
	public final boolean isCompact;
	public final int widthPx;
	public final int heightPx;
	public final MutableInteractionSource layout;
	public final ShapeSpec callbacks;
	public final CardColors extras;
	public final int flags;
	public final int changedFlags;
	public final int defaultFlags;
	
	public ContentLambda4(
			String queryText,
			Function1 onResult,
			androidx.compose.ui.Modifier config,
			boolean isEnabled,
			TextStyle theme,
			Function2 contentSlot,
			Function2 headerSlot,
			Function2 footerSlot,
			MultiTypeDispatcher state,
			TextFieldStyle style,
			CallbackPair options,
			boolean isCompact,
			int widthPx,
			int heightPx,
			MutableInteractionSource layout,
			ShapeSpec callbacks,
			CardColors extras,
			int flags,
			int changedFlags,
			int defaultFlags) {
		// Arity 2 matches Function2: the composer and the change value.
		super(2);
		this.queryText = queryText;
		this.onResult = onResult;
		this.config = config;
		this.isEnabled = isEnabled;
		this.theme = theme;
		this.contentSlot = contentSlot;
		this.headerSlot = headerSlot;
		this.footerSlot = footerSlot;
		this.state = state;
		this.style = style;
		this.options = options;
		this.isCompact = isCompact;
		this.widthPx = widthPx;
		this.heightPx = heightPx;
		this.layout = layout;
		this.callbacks = callbacks;
		this.extras = extras;
		this.flags = flags;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}
	
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
		((Number)changedArg).intValue();
		// The stored flags, with the lowest bit forced on, go through updateChangedFlags before
		// reuse. The second flag word gets the same treatment without the extra bit.
		int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
		int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
		// Default flags are passed as stored, so the same parameters are defaulted on every
		// replay.
		int defaults = this.defaultFlags;
		ComposeTextFields.OutlinedTextField(
				queryText,
				onResult,
				config,
				isEnabled,
				theme,
				contentSlot,
				headerSlot,
				footerSlot,
				state,
				style,
				options,
				isCompact,
				widthPx,
				heightPx,
				layout,
				callbacks,
				extras,
				composer,
				updatedFlags,
				updatedChangedFlags,
				defaults);
		// The composable call returns nothing, so Unit is the lambda's result.
		return Unit.INSTANCE;
	}
}
