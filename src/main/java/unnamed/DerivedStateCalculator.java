/*
 * Packs two unrelated callbacks into one Function1, and the constructor used fixes kind. Kind 0
 * watches reads during a derived-state calculation: it reports a read of its own primary object as
 * an illegal state, and records in a control table the lowest nesting level, relative to a base
 * level, seen for each ApplyObserver. Kind 1 adds one interval to a lazy list builder. The
 * interval has one item per list element, and each item is drawn by SubItemRow with the stored
 * index, title and callback. The primary, secondary and tertiary fields hold different types per
 * kind.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListInterval;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DerivedStateCalculator implements Function1 {
    public final int kind;
    /**
     * For kind 0 this is the hash entry; for kind 1, the list of items.
     */
    public final Object primary;
    public final int number;
    public final Object secondary;
    public final Object tertiary;

    public DerivedStateCalculator(HashEntry hashEntry, LevelCounter counter, ControlTable table, int baseLevel) {
        this.kind = 0;
        this.primary = hashEntry;
        this.secondary = counter;
        this.tertiary = table;
        this.number = baseLevel;
    }

    public DerivedStateCalculator(int index, String title, List list, Function1 callback) {
        this.kind = 1;
        this.primary = list;
        this.number = index;
        this.secondary = title;
        this.tertiary = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Reading the very object stored as primary would make the calculation depend on
                // itself, so it is sent to ThrowHelper as an illegal state.
                if (obj == this.primary) {
                    ThrowHelper.throwIllegalStateMessage("A derived state calculation cannot read itself");
                    return null;
                }
                if (obj instanceof ApplyObserver) {
                    // Keeps the smallest relative nesting level seen for this observer.
                    LevelCounter counter = (LevelCounter) this.secondary;
                    int level = counter.level;
                    int baseLevel = this.number;
                    int relativeLevel = level - baseLevel;
                    ControlTable table = (ControlTable) this.tertiary;
                    int index = table.indexOf(obj);
                    // An observer not yet in the table starts at MAX_VALUE, so any relative level
                    // wins. For example, counter level 5 and base level 2 give 3. If the table
                    // already holds 1 for that observer, min keeps 1; if the observer is absent, 3
                    // is stored.
                    int current = Integer.MAX_VALUE;
                    if (index >= 0) {
                        current = table.values[index];
                    }
                    table.set(Math.min(relativeLevel, current), obj);
                    return Unit.INSTANCE;
                }
                // Reads of any other object are ignored.
                return Unit.INSTANCE;
            default:
                LazyListBuilder builder = (LazyListBuilder) obj;
                ComposeLambdaDispatcher composeLambdaDispatcher = new ComposeLambdaDispatcher(16);
                List list = (List) this.primary;
                // The interval size is the list size, so each element becomes exactly one lazy
                // item. Item keys come from MasterClassKeyFunction over the same list.
                builder.intervals.addInterval(list.size(), new LazyListInterval(new SwitchLambda(25, composeLambdaDispatcher, list), new MasterClassKeyFunction(list, 1), new ComposableLambda(-1091073711, new SubItemRow(this.number, (String) this.secondary, list, (Function1) this.tertiary), true)));
                return Unit.INSTANCE;
        }
    }
}
