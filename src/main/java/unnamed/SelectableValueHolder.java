/*
 * Tracks a packed size value and reports changes through onValueChange. A callback fires only when
 * the new value differs by ImageSize2.sizesEqual.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function1;

public final class SelectableValueHolder extends LayoutNode implements PlaybackListener3
{
    public Function1 onValueChange;
    public long value;
    
    @Override
    public final void onPositionChanged(final long n) {
        if (!ImageSize2.sizesEqual(this.value, n)) {
            // The callback runs before value is updated, so during it the field still holds the
            // previous value.
            this.onValueChange.invoke(new ImageSize2(n));
            this.value = n;
        }
    }
    
    @Override
    public final boolean isEnabled() {
        return true;
    }
}
