/*
 * Packs several composable call sites into one two-argument function. Each instance stores up to
 * three captured values and an int, and invoke picks the call by caseIndex, passing its first
 * argument on as the Composer. Constructors either fix caseIndex (2, 3 or 5) or take it from the
 * caller, so the stored values must match the types the chosen branch casts to, or invoke throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.et.reader.complementaryBenefitsActivation.model.pojo.ComplementaryBenefitsConfig;
import com.et.reader.fragments.VerificationBottomSheetKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposedLambda implements Function2
{
    /**
     * Selects the branch in invoke; 5, like any other value outside 0 to 4, falls to the default
     * branch.
     */
    public final int caseIndex;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    /**
     * Holds changed-flags for most branches; branches 2 and 3 pass it as an ordinary int argument
     * instead.
     */
    public final int flags;
    
    public ComposedLambda(androidx.compose.ui.Modifier arg0, String arg1, String arg2, int flags, int extra) {
        this.caseIndex = 3;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flags = flags;
    }
    
    public ComposedLambda(String arg0, List arg1, int flags, Function1 arg2, int extra) {
        this.caseIndex = 2;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.flags = flags;
        this.arg2 = arg2;
    }
    
    public ComposedLambda(final Object arg0, final Object arg1, final Object arg2, final int flags, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flags = flags;
    }
    
    /**
     * The view model goes into arg0 and the first function into arg1, and the default branch casts
     * them back in that same crosswise order.
     */
    public ComposedLambda(Function0 arg1, VerificationViewModel arg0, Function0 arg2, int flags) {
        this.caseIndex = 5;
        this.arg1 = arg1;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.flags = flags;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int caseIndex = this.caseIndex;
        final int flags = this.flags;
        final Object arg2 = this.arg2;
        final Object arg0 = this.arg0;
        final Object arg1 = this.arg1;
        switch (caseIndex) {
            case 0: {
                // Sets the lowest bit before updateChangedFlags, as branch 4 and the default do;
                // branch 1 sets it on the result instead.
                ComplementaryBenefitsUi.content((ComplementaryBenefitsConfig)arg0, (Function0)arg1, (Function0)arg2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ((ComposableLambda)arg0).invokeWithTwo(arg1, arg2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags) | 1);
                return Unit.INSTANCE;
            }
            case 2: {
                // The changed flags here come from a fixed constant, not from flags.
                com.et.reader.masterClass.views.composables.LightningSessionSectionKtKt.TabNavigation((String)arg0, (List)arg1, flags, (Function1)arg2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
            case 3: {
                com.et.reader.masterClass.views.composables.LightningSessionSectionKtKt.SectionHeader((androidx.compose.ui.Modifier)arg0, (String)arg1, (String)arg2, flags, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            }
            case 4: {
                ((ContentSlot)arg0).render(arg1, (ComposableLambda)arg2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                VerificationBottomSheetKt.VerificationContent((Function0)arg1, (VerificationViewModel)arg0, (Function0)arg2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
