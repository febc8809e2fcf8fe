/*
 * Replays a composable rendering call when Compose recomposes its scope. The constructor captures
 * the arguments for owner.render, and invoke repeats that call with the Composer it is given.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRecomposeLambda extends Lambda implements Function2 {
	public final Processor owner;
	public final ModifierChain model;
	public final long primaryValue;
	public final long secondaryValue;
	public final SlotContent extra;
	public final boolean enabled;
	public final jv1 options;

	public ComposeRecomposeLambda(Processor owner, ModifierChain model, long primaryValue, long secondaryValue, SlotContent extra, boolean enabled, jv1 options, int changed) {
		super(2);
		this.owner = owner;
		this.model = model;
		this.primaryValue = primaryValue;
		this.secondaryValue = secondaryValue;
		this.extra = extra;
		this.enabled = enabled;
		this.options = options;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer)composerArg;
		((Number)changedArg).intValue();
		// The flags passed to render come from updateChangedFlags over a fixed constant, not from
		// invoke's second argument or the constructor's changed argument.
		int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1769473);
		this.owner.render(this.model, this.primaryValue, this.secondaryValue, this.extra, this.enabled, this.options, composer, changedFlags);
		return Unit.INSTANCE;
	}
}
