/*
 * Builds the body of a text-field layout from six boxed arguments: a float, two packed colors, a
 * second float, the composer and an int of flag bits. From the stored contents it makes optional
 * top, bottom and leading slot lambdas, and it derives the container and border colors from the
 * stored StateColors. It hands all of this to ComposeTextFields.TextFieldLayout. One remembered
 * PackedSize state is created once and shared by the text-field content lambda and the
 * GestureUpdateFunction callback, so both read and write the same size value across
 * recompositions.
 */
package unnamed;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnimatedTextContent extends Lambda implements SextupleFunction {
    public final ShapeSpec shape;
    public final StateColors colors;
    public final ComposableLambda contentDescription;
    public final ItemProvider textStyle;
    public final String label;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final boolean isExpanded;
    public final Function2 topContent;
    public final Function2 bottomContent;
    public final Function2 leadingContent;
    public final Function2 trailingContent;

    /**
     * Parameters are not stored in their declared order: function2 becomes topContent, function22
     * bottomContent, function23 leadingContent and function24 trailingContent. z, z2 and z3 become
     * isEnabled, isSelected and isExpanded, listProvider becomes textStyle, and composableLambda
     * becomes contentDescription.
     */
    public AnimatedTextContent(Function2 function2, Function2 function22, String str, StateColors stateColors, boolean z, MutableInteractionSource coroutineHolder, Function2 function23, ShapeSpec shapeSpec, Function2 function24, boolean z2, ItemProvider listProvider, boolean z3, ComposableLambda composableLambda) {
        // The arity given to Lambda is 6, matching the six parameters of apply.
        super(6);
        topContent = function2;
        bottomContent = function22;
        label = str;
        colors = stateColors;
        isEnabled = z;
        leadingContent = function23;
        shape = shapeSpec;
        trailingContent = function24;
        isSelected = z2;
        textStyle = listProvider;
        isExpanded = z3;
        contentDescription = composableLambda;
    }

    @Override
    public final Object apply(Object obj, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) {
        ComposableLambda fadeVisibilityState;
        ComposableLambda composableLambdaImpl;
        ComposableLambda composableLambdaImpl2;
        // obj and obj3 arrive as Numbers, obj1 and obj2 as PackedColor wrappers whose raw long is
        // unpacked, obj4 as the composer and obj5 as the flag int.
        float jumpTitleRightPadding = ((Number) obj).floatValue();
        long jumpTitlePadding = ((PackedColor) obj1).value;
        long contentColor = ((PackedColor) obj2).value;
        float borderColor = ((Number) obj3).floatValue();
        Composer composer = (Composer) obj4;
        int type = ((Number) obj5).intValue();
        // Each of the four value arguments owns a group of bits in type, and a group is filled
        // only when the caller left it zero. It gets 4, 32, 256 or 2048 when the composer call
        // returns true, and 2, 16, 128 or 1024 otherwise.
        if ((type & 6) == 0) {
            type |= ((ComposerImpl) composer).c(jumpTitleRightPadding) ? 4 : 2;
        }
        if ((type & 48) == 0) {
            type |= ((ComposerImpl) composer).e(jumpTitlePadding) ? 32 : 16;
        }
        if ((type & 384) == 0) {
            type |= ((ComposerImpl) composer).e(contentColor) ? 256 : 128;
        }
        if ((type & 3072) == 0) {
            type |= ((ComposerImpl) composer).c(borderColor) ? 2048 : 1024;
        }
        // Masking with 9363 equals 9362 only when bits 2, 16, 128, 1024 and 8192 are set and bit 0
        // is clear. For example, 2|16|128|1024|8192 takes the skip branch if E() also returns
        // true; any 4-style bit forces the body to run.
        if ((type & 9363) != 9362 || !((ComposerImpl) composer).E()) {
            Function2 function2 = topContent;
            if (function2 == null) {
                ((ComposerImpl) composer).b0(-1572365903);
                ((ComposerImpl) composer).q(false);
                composableLambdaImpl = null;
            } else {
                ((ComposerImpl) composer).b0(-1572365902);
                // TextStyleLerp captures the first float, the obj2 color, topContent, isExpanded
                // and the obj1 color.
                composableLambdaImpl = Preconditions2.composableLambda(-1865025495, new TextStyleLerp(jumpTitleRightPadding, contentColor, function2, isExpanded, jumpTitlePadding), (ComposerImpl) composer);
                ((ComposerImpl) composer).q(false);
            }
            Function2 function23 = bottomContent;
            // The bottom slot needs all three conditions: bottomContent non-null, an empty label
            // and a positive obj3. For instance, label "x" or obj3 equal to 0.0 leaves the slot
            // null.
            if (function23 != null && label.isEmpty() && borderColor > 0.0f) {
                ((ComposerImpl) composer).b0(-1571586748);
                StateColors stateColors = colors;
                boolean z4 = isEnabled;
                composableLambdaImpl2 = Preconditions2.composableLambda(-413527723, new ShareholdingCardContent(borderColor, stateColors, z4, function23), (ComposerImpl) composer);
                ((ComposerImpl) composer).q(false);
            } else {
                ((ComposerImpl) composer).b0(-1571160716);
                ((ComposerImpl) composer).q(false);
                composableLambdaImpl2 = null;
            }
            ((ComposerImpl) composer).b0(-1519634405);
            StateColors stateColors2 = colors;
            // Enabled selects containerColor, otherwise disabledContainerColor. The unpacked long
            // at 94 is what the leading slot receives.
            State containerColorState = androidx.compose.runtime.d.j(new PackedColor(isEnabled ? stateColors2.containerColor : stateColors2.disabledContainerColor), (ComposerImpl) composer);
            ((ComposerImpl) composer).q(false);
            long value = ((PackedColor) containerColorState.getValue()).value;
            Function2 function25 = leadingContent;
            if (function25 == null) {
                ((ComposerImpl) composer).b0(-1570983241);
                ((ComposerImpl) composer).q(false);
                fadeVisibilityState = null;
            } else {
                ((ComposerImpl) composer).b0(-1570983240);
                fadeVisibilityState = Preconditions2.composableLambda(-1165144581, new ThemedContentLambda(value, function25, 1), (ComposerImpl) composer);
                ((ComposerImpl) composer).q(false);
            }
            ((ComposerImpl) composer).b0(1383318157);
            StateColors stateColors3 = colors;
            State contentColorState = androidx.compose.runtime.d.j(new PackedColor(isEnabled ? stateColors3.contentColor : stateColors3.disabledContentColor), (ComposerImpl) composer);
            ((ComposerImpl) composer).q(false);
            long value2 = ((PackedColor) contentColorState.getValue()).value;
            ((ComposerImpl) composer).b0(-1570681642);
            ((ComposerImpl) composer).q(false);
            ((ComposerImpl) composer).b0(-1423938813);
            // The border color comes from colors.borderColor whatever isEnabled is. Together with
            // shape it builds the modifier that is passed first to TextFieldLayout.
            long borderColor2 = colors.borderColor;
            State animateColorAsState = androidx.compose.runtime.d.j(new PackedColor(borderColor2), (ComposerImpl) composer);
            ((ComposerImpl) composer).q(false);
            Modifier backgroundModifier = androidx.compose.foundation.a.b(FlowOps.modifierCompanion, ((PackedColor) animateColorAsState.getValue()).value, shape);
            ((ComposerImpl) composer).b0(-1569791817);
            // The size state is created only when the slot is empty. Later compositions get the
            // same MutableState back, starting from PackedSize(0).
            Object rememberedValue3 = ((ComposerImpl) composer).P();
            if (rememberedValue3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue3 = androidx.compose.runtime.d.i(new PackedSize(0L));
                ((ComposerImpl) composer).m0(rememberedValue3);
            }
            androidx.compose.runtime.MutableState valueSetter = (androidx.compose.runtime.MutableState) rememberedValue3;
            ComposableLambda composableLambda = contentDescription;
            ItemProvider itemProvider = textStyle;
            ComposableLambda textFieldContent = Preconditions2.composableLambda(-1212965554, new AnimatedContentLambda(valueSetter, itemProvider, composableLambda, 5), (ComposerImpl) composer);
            // z5 is true when the first argument's bit group equals 4. In that case the callback
            // is rebuilt so it captures the new float; otherwise the remembered instance is
            // reused.
            boolean z5 = (type & 14) == 4;
            Object rememberedValue4 = ((ComposerImpl) composer).P();
            if (z5 || rememberedValue4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue4 = new GestureUpdateFunction(jumpTitleRightPadding, valueSetter);
                ((ComposerImpl) composer).m0(rememberedValue4);
            }
            // Shifting type left by 21 and masking with 29360128 moves the first argument's bits 1
            // to 3 into bits 22 to 24 of the flags passed along, and these are ORed with the fixed
            // 805306368.
            ComposeTextFields.TextFieldLayout(backgroundModifier, trailingContent, composableLambdaImpl2, composableLambdaImpl, fadeVisibilityState, null, isSelected, jumpTitleRightPadding, (Function1) rememberedValue4, textFieldContent, textStyle, (ComposerImpl) composer, ((type << 21) & 29360128) | 805306368);
            ((ComposerImpl) composer).q(false);
        } else {
            ((ComposerImpl) composer).V();
        }
        // Unit is returned on both the composed and skipped paths.
        return Unit.INSTANCE;
    }
}
