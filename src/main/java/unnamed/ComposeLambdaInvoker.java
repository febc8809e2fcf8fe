/*
 * Packs up to four captured values and a changed-flags int into a Function2, so a composable call
 * can be made later by passing a composer. invoke switches on caseId: 0 calls
 * NotificationSnackbar, 1 calls a stored ComposableFunction, 2 calls MasterClassSubItemView, and
 * any other value binds three strings and a Function0 through ImageBinder. Each branch casts the
 * stored fields to the types it needs, so the values given to a constructor must match the branch
 * its caseId selects.
 */
package unnamed;

import org.apache.commons.math.analysis.ComposableFunction;

import com.et.reader.masterClass.models.MasterClassSubItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaInvoker implements Function2 {
    /**
     * Picks the branch in invoke; any value other than 0, 1 or 2 reaches the ImageBinder branch.
     */
    public final int caseId;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final int changed;
    /**
     * Fourth captured value, cast to Function1, Function2 or Function0 by its branch, or passed
     * uncast to the ComposableFunction.
     */
    public final Object function;

    /**
     * Builds the ImageBinder case: caseId is fixed at 3, which reaches the default branch, and the
     * second int argument is not stored.
     */
    public ComposeLambdaInvoker(int changed, int unusedFlags, String firstText, String secondText, String thirdText, Function0 function) {
        this.caseId = 3;
        this.firstArg = firstText;
        this.secondArg = secondText;
        this.thirdArg = thirdText;
        this.changed = changed;
        this.function = function;
    }

    /**
     * General form: fourth is stored in function, and a value whose type does not match the casts
     * of the chosen branch makes invoke throw ClassCastException.
     */
    public ComposeLambdaInvoker(Object first, Object second, Object third, Object fourth, int changed, int caseId) {
        this.caseId = caseId;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.function = fourth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.caseId) {
            case 0:
                NudgeState nudgeState = (NudgeState) this.firstArg;
                SnackbarNudgeData snackbarNudgeData = (SnackbarNudgeData) this.secondArg;
                Function1 function1 = (Function1) this.thirdArg;
                Function1 function12 = (Function1) this.function;
                UiComposer composer = (UiComposer) composerObject;
                ((Integer) flagsObject).intValue();
                // Bit 0 is set before update, so for changed = 4 this passes
                // ChangedFlags.update(5).
                NotificationSnackbarKt.NotificationSnackbar(nudgeState, snackbarNudgeData, function1, function12, composer, ChangedFlags.update(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ComposableFunction composableFunction = (ComposableFunction) this.firstArg;
                UiComposer composer2 = (UiComposer) composerObject;
                ((Integer) flagsObject).intValue();
                // Here bit 0 is set after update instead: for changed = 4 the value is
                // ChangedFlags.update(4) | 1. The other three stored fields are passed without
                // casts.
                composableFunction.invoke(this.secondArg, this.thirdArg, this.function, composer2, 1 | ChangedFlags.update(this.changed));
                return Unit.INSTANCE;
            case 2:
                MasterClassSubItem masterClassSubItem = (MasterClassSubItem) this.firstArg;
                ItemStyle itemStyle = (ItemStyle) this.secondArg;
                ItemAction itemAction = (ItemAction) this.thirdArg;
                Function2 function2 = (Function2) this.function;
                UiComposer composer3 = (UiComposer) composerObject;
                ((Integer) flagsObject).intValue();
                MasterClassItemKt.MasterClassSubItemView(masterClassSubItem, itemStyle, itemAction, function2, composer3, ChangedFlags.update(this.changed | 1));
                return Unit.INSTANCE;
            default:
                String firstText = (String) this.firstArg;
                String secondText = (String) this.secondArg;
                String thirdText = (String) this.thirdArg;
                Function0 function0 = (Function0) this.function;
                UiComposer composer4 = (UiComposer) composerObject;
                ((Integer) flagsObject).intValue();
                // The stored changed value goes to ImageBinder unchanged as its first int, while
                // the second int is always ChangedFlags.update(1), whatever changed holds.
                int updatedFlags = ChangedFlags.update(1);
                ImageBinder.bind(this.changed, updatedFlags, composer4, firstText, secondText, thirdText, function0);
                return Unit.INSTANCE;
        }
    }
}
