/*
 * Four-argument function that writes left, top, right and bottom edges into a ViewStructure as a
 * position plus a size.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import android.view.ViewStructure;

import kotlin.Unit;

public final class ViewStructureLayoutFunction extends Lambda implements kotlin.jvm.functions.Function4 {
    public final ViewStructure $structure;

    public ViewStructureLayoutFunction(ViewStructure viewStructure) {
        super(4);
        this.$structure = viewStructure;
    }

    @Override
    public final Object invoke(Object left, Object top, Object right, Object bottom) {
        int intValue = ((Number) left).intValue();
        int intValue2 = ((Number) top).intValue();
        int intValue3 = ((Number) right).intValue();
        int intValue4 = ((Number) bottom).intValue();
        // Scroll offsets are set to zero and the size comes from the edges: left 10, top 20, right
        // 110 and bottom 70 give width 100 and height 50.
        this.$structure.setDimens(intValue, intValue2, 0, 0, intValue3 - intValue, intValue4 - intValue2);
        return Unit.INSTANCE;
    }
}
