/*
 * Publishes semantics for a scrollable element. It always sets the enabled flag to true, then
 * builds a scroll range from two providers over this node, indexed 0 and 1. The range is stored
 * under the alternate-range key when alternateLayout is set, and under the default-range key
 * otherwise.
 */
package unnamed;

public final class ScrollSemanticsNode extends AppContext implements ToggleListener {
    public boolean alternateLayout;
    public Modifier3 scrollState;

    @Override
    public final void setCallback(androidx.compose.ui.semantics.SemanticsPropertyReceiver modifier) {
        androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = modifier;
        EntryView[] entryViewArr = SemanticsDelegates.properties;
        SemanticsKey flagKey = SemanticsKeys.enabledFlag;
        EntryView entryView = SemanticsDelegates.properties[6];
        receiver.set(flagKey, Boolean.valueOf(true));
        ScrollRange range = new ScrollRange(new RangeValueProvider(this, 0), new RangeValueProvider(this, 1));
        // Only one of the two range keys is set on each call.
        if (this.alternateLayout) {
            SemanticsKey alternateKey = SemanticsKeys.alternateRange;
            EntryView entryView2 = SemanticsDelegates.properties[12];
            receiver.set(alternateKey, range);
            return;
        }
        SemanticsKey defaultKey = SemanticsKeys.defaultRange;
        EntryView entryView3 = SemanticsDelegates.properties[11];
        receiver.set(defaultKey, range);
    }
}
