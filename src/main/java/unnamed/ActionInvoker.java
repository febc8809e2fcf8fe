/*
 * Compose callback that, when invoked with a Composer, calls one of three ComposeIndex functions
 * with the stored view model and flag: mode 0 calls signUpBody, 1 calls signUpHeader, and any
 * other value calls signUpFooter.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
	
	public final int mode;
	public final MobileSignUpViewModel target;
	public final boolean flag;

	public ActionInvoker(MobileSignUpViewModel target, boolean flag, int changedFlags, int mode) {
		this.mode = mode;
		this.target = target;
		this.flag = flag;
	}
	
	@Override
	public final Object invoke(Object value, Object changed) {
		// The second argument is not read; every branch passes changed flags recomputed from 1
		// through updateChangedFlags.
		Composer composer = (Composer) value;
		switch (mode)
		{
			case 0:
				ComposeIndex.signUpBody(target, flag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;
			case 1:
				ComposeIndex.signUpHeader(target, flag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;
			default:
				ComposeIndex.signUpFooter(target, flag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;
		}
	}
}
