/*
 * Acts as a Compose restart lambda: invoke receives the Composer and a changed-flags Integer and
 * calls one of five composables again with four captured values. The arity field, set by whichever
 * constructor was used, picks the composable. Each case reads arg0..arg3 back in the order its
 * constructor stored them, and every case returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.et.networking.NetworkState;
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;
import com.et.reader.fragments.FreeTrialData;
import com.et.reader.ui.screens.FreeTrialSuccessScreenKt;
import com.et.reader.masterClass.models.MasterClassSubItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeActionLambda implements Function2 {
    /**
     * 0 is the free-trial success screen, 1 the network state, 2 the prime embed blocker and 3 the
     * video preview; any other value gives the master class item card.
     */
    public final int arity;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2,arg3;

    /**
     * Fixes arity 2 and stores the three callbacks backwards in arg3, arg2 and arg1. Case 2 reads
     * them back as arg3, arg2, arg1, so they reach PrimeEmbedBlocker in the order given here. Java
     * picks this overload over the Object one when the arguments have these static types, and the
     * int parameter is not used.
     */
    public ComposeActionLambda(PrimeEmbedBlockerData blockerData, Function0 function0, Function0 function01, Function0 function02, int i) {
        super();
        this.arity = 2;
        this.arg0 = blockerData;
        this.arg3 = function0;
        this.arg2=function01;
        this.arg1=function02;
    }

    /** Restart block of the given case; the four captured values go to arg0..arg3 in order. */
    public ComposeActionLambda(Object arg0, Object arg1, Object arg2, Object arg3, int arity) {
        super();
        this.arity = arity;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        switch (this.arity) {
            case 0: {
                DynamicBlockerData dynamicBlockerData = (DynamicBlockerData) arg0;
                FreeTrialData trialData = (FreeTrialData) arg1;

                Function0 function0 = (Function0) arg3;
                Function0 function1 = (Function0) arg2;
                Composer composer = (Composer) v1;
                ((Integer) v2).getClass();
                // The cast just above makes a non-Integer second argument fail with
                // ClassCastException and a null one fail with NullPointerException. The incoming
                // flags are otherwise ignored, and updateChangedFlags(1) is passed instead.
                FreeTrialSuccessScreenKt.FreeTrialSuccessScreen(dynamicBlockerData
                        , trialData, function0, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                NetworkState networkState = (NetworkState) arg0;
                Function2 function0 = (Function2) arg1;
                Function2 function1 = (Function2) arg2;
                Function0 function2 = (Function0) arg3;
                Composer composer = (Composer) v1;
                ((Integer) v2).getClass();
                NetworkStateScreenKt.renderNetworkState(networkState, function0, function1, function2, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                PrimeEmbedBlockerData primeEmbedBlockerData = (PrimeEmbedBlockerData) arg0;

                Function0 onPrimeBenefitsClick = (Function0) arg3;
                Function0 onRestorePlanClick = (Function0) arg2;
                Function0 onPlanSelected =  (Function0) arg1;
                Composer composer = (Composer) v1;
                ((Integer) v2).getClass();
                PrimeEmbedBlockerContentKt.PrimeEmbedBlocker(primeEmbedBlockerData, onPrimeBenefitsClick,onRestorePlanClick,onPlanSelected,composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                // Like case 0 and the default, this case passes arg3 before arg2, which restores
                // the parameter order when the object was built with the six-argument constructor.
                Modifier modifier22 = (Modifier) arg0;
                String modifier23 = (String) arg1;
                String valueStr =(String)  arg3;
                String title = (String) arg2;
                Composer composer = (Composer) v1;
                ((Integer) v2).getClass();
                VideoPreviewCard.VideoPreview(modifier22, modifier23, valueStr, title, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) arg0;
                MasterClassSubItem item = (MasterClassSubItem) arg1;
                MasterClassCallbacks callbacks = (MasterClassCallbacks) arg2;
                FourLongKey videoStateHolder = (FourLongKey) arg3;
                Composer composer = (Composer) v1;
                ((Integer) v2).getClass();
                // Only this case passes updateChangedFlags(7) rather than 1.
                ColorResolver.MasterClassItemCard(modifier, item, videoStateHolder, callbacks, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;

            }
        }
    }

    /**
     * Fixes arity 1 and stores the values in arg0..arg3 in parameter order, which case 1 reads
     * directly. The int parameter is not used.
     */
    public ComposeActionLambda(NetworkState networkState, Function2 function0, Function2 function1, Function0 function2, int i) {
        this.arity = 1;
        this.arg0 = networkState;
        this.arg1 = function0;
        this.arg2 = function1;
        this.arg3 = function2;
    }

    /**
     * Stores third in arg3 and fourth in arg2. Cases 0 and 3 and the default pass arg3 before
     * arg2, so their composable receives first, second, third, fourth in that order. The int i
     * parameter is ignored.
     */
    public ComposeActionLambda(Object first, Object second, Object third, Object fourth, int i, int arity) {
        this.arity = arity;
        this.arg0 = first;
        this.arg1 = second;
        this.arg3 = third;
        this.arg2 = fourth;
    }
}
