/*
 * Captures every argument of one TextFieldContent.render call so Compose can run that call again.
 * invoke takes the Composer from its first argument, unboxes and discards the second, and replays
 * the stored values with both changed-flag words refreshed. All fields are final and set once in
 * the constructor, so each replay uses the values captured here.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable lambda proxy that forwards to TextFieldContent.render
public final class ForwardingInvoker extends Lambda implements Function2 {
    public final ZeroPaddingValues padding;
    public final androidx.compose.ui.Modifier modifier;
    public final BorderSpec borderSpec;
    public final ComposableBlock content;
    public final Function2 onValueChange;
    public final ComposeLambda label;
    public final Function2 trailingIcon;
    public final int maxLines;
    public final boolean singleLine;
    public final ShapeSpec shape;
    public final float elevation;
    public final long focusedColor;
    public final long unfocusedColor;
    public final long disabledColor;
    public final long errorColor;
    public final long cursorColor;
    public final ComposableBlock leadingIcon;
    /**
     * Flag words of the captured call; invoke passes them through updateChangedFlags rather than
     * forwarding them directly.
     */
    public final int changed;
    public final int changedDefault;

    public ForwardingInvoker(
            ZeroPaddingValues padding,
            androidx.compose.ui.Modifier modifier,
            BorderSpec borderSpec,
            ComposableBlock content,
            Function2 onValueChange,
            ComposeLambda label,
            Function2 trailingIcon,
            int maxLines,
            boolean singleLine,
            ShapeSpec shape,
            float elevation,
            long focusedColor,
            long unfocusedColor,
            long disabledColor,
            long errorColor,
            long cursorColor,
            ComposableBlock leadingIcon,
            int changed,
            int changedDefault
    ) {
        // Arity 2 matches Function2, whose invoke receives the Composer and an Int.
        super(2);
        this.padding = padding;
        this.modifier = modifier;
        this.borderSpec = borderSpec;
        this.content = content;
        this.onValueChange = onValueChange;
        this.label = label;
        this.trailingIcon = trailingIcon;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.shape = shape;
        this.elevation = elevation;
        this.focusedColor = focusedColor;
        this.unfocusedColor = unfocusedColor;
        this.disabledColor = disabledColor;
        this.errorColor = errorColor;
        this.cursorColor = cursorColor;
        this.leadingIcon = leadingIcon;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Throws ClassCastException unless the first argument is a Composer. The second argument
        // must be a Number, but its value is not used.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
        ((Number) b).intValue();
        // Bit 0 is set on changed before the update, which Compose reads as a forced call, so
        // render runs instead of skipping. changedDefault is updated without that bit.
        int composer2 = RecomposeScopeImplKt.updateChangedFlags(changed | 0x1);
        int defaultDefault = RecomposeScopeImplKt.updateChangedFlags(changedDefault);
        TextFieldContent.render(
                padding,
                modifier,
                borderSpec,
                content,
                onValueChange,
                label,
                trailingIcon,
                maxLines,
                singleLine,
                shape,
                elevation,
                focusedColor,
                unfocusedColor,
                disabledColor,
                errorColor,
                cursorColor,
                leadingIcon,
                composer,
                composer2,
                defaultDefault
        );
        // Function2 must return an Object, so the Unit singleton stands for no result.
        return Unit.INSTANCE;
    }
}
