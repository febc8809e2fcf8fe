/*
 * A no-argument Kotlin lambda that reruns a layout pass. Each invoke reads the current count from
 * state and picks the LayoutItem for that count with BaseInputEvent.withIndex. It passes that item
 * to owner.performLayout along with the captured seed, constraints, maxLines, expanded flag and
 * font size, with false as the last argument, and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextLayoutLambda extends Lambda implements Function0 {
    public final int maxLines;
    public final LayoutConstraints constraints;
    public final long seed;
    public final BlockerCallback state;
    public final LayoutItem textLayout;
    public final LayoutHost owner;
    public final float fontSize;
    public final boolean expanded;

    public TextLayoutLambda(final LayoutHost owner, final LayoutItem textLayout, final BlockerCallback state, final long seed, final LayoutConstraints constraints, final int maxLines, final boolean expanded, final float fontSize) {
        super(0);
        this.owner = owner;
        this.textLayout = textLayout;
        this.state = state;
        this.seed = seed;
        this.constraints = constraints;
        this.maxLines = maxLines;
        this.expanded = expanded;
        this.fontSize = fontSize;
    }

    @Override
    public final Object invoke() {
        // The count is read at call time rather than captured at construction, so each invocation
        // sees the state as it is then.
        final int count = this.state.getCount();
        final LayoutItem target = BaseInputEvent.withIndex(this.textLayout, count);
        this.owner.performLayout(target, this.state, this.seed, this.constraints, this.maxLines, this.expanded, this.fontSize, false);
        return Unit.INSTANCE;
    }
}
