/*
 * Two-argument Compose callback that, when invoked with a composer and a changed value, calls one
 * of several composable functions chosen by kind, passing the stored target and arguments. The
 * stored int flags is used in one of two ways. For kinds 0, 1, 5 and any unlisted kind, it becomes
 * the changed flags with bit 0 set. For kinds 2, 3 and 4, it becomes the first argument of an Item
 * call. Each branch casts target and arguments to the types that call needs.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper extends Lambda implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 to 5 each pick a specific call, and every other value
     * takes the default animateContent branch.
     */
    public final int kind;
    public final Object target;
    public final int flags;
    public final Object arguments;

    /**
     * Always builds kind 2, so invoke calls LayoutContext.Item with flags as its first argument.
     */
    public ComposeLambdaWrapper(int flags, LayoutContext target, Object arguments) {
        super(2);
        this.kind = 2;
        this.target = target;
        this.flags = flags;
        this.arguments = arguments;
    }

    public ComposeLambdaWrapper(Object target, Object arguments, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
        this.arguments = arguments;
        this.flags = flags;
    }

    /**
     * The fourth int parameter is not stored anywhere and has no effect.
     */
    public ComposeLambdaWrapper(LayoutContext target, int flags, Object arguments, int ignored, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
        this.flags = flags;
        this.arguments = arguments;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        int flags = this.flags;
        Object arguments = this.arguments;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ComposerApi currentComposer = (ComposerApi) composer;
                ((Number) changed).intValue();
                // Setting bit 0 of flags before updateChangedFlags turns 4 into 5, for example.
                // Kinds 1, 5 and the default branch do the same.
                ItemListContent.Content((ItemListState) target, (List) arguments, currentComposer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerApi currentComposer = (ComposerApi) composer;
                ((Number) changed).intValue();
                SerializableSnapshot.ContentBlock((ActionTarget) target, (ContentLambda) arguments, currentComposer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                ComposerApi currentComposer = (ComposerApi) composer;
                // Only kind 2 uses the changed value. The other kinds unbox it and discard it,
                // which still fails if it is not a Number.
                int intValue = ((Number) changed).intValue();
                // When the low two bits equal 2 (changed 6, for example) and the composer reports
                // skipping, the Item call is skipped. A changed value of 7 or 5 always calls Item.
                if ((intValue & 3) == 2) {
                    ComposerState composerState = (ComposerState) currentComposer;
                    if (composerState.isSkipping()) {
                        composerState.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ((LayoutContext) target).Item(flags, (Object) arguments, currentComposer, 0);
                return Unit.INSTANCE;
            }
            // Kinds 3 and 4 always pass updateChangedFlags(1) and use flags as the item's first
            // argument instead.
            case 3: {
                ComposerApi currentComposer = (ComposerApi) composer;
                ((Number) changed).intValue();
                ((LazyItemProvider) target).Item(flags, arguments, currentComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                ComposerApi currentComposer = (ComposerApi) composer;
                ((Number) changed).intValue();
                ((LazyItemProvider2) target).Item(flags, arguments, currentComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                ComposerApi currentComposer = (ComposerApi) composer;
                ((Number) changed).intValue();
                ModifierContent.Content((TextStyle) target, (ContentLambda) arguments, currentComposer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            // Reached for any kind outside 0 to 5, so target must then be an AnimationTransition
            // or the cast fails.
            default: {
                ComposerApi currentComposer = (ComposerApi) composer;
                ((Number) changed).intValue();
                ((AnimationTransition) target).animateContent(arguments, currentComposer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
