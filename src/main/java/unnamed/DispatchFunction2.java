/*
 * Adapts a master-class item and two callbacks into a Function2 that renders one of four layouts.
 * The layout is chosen by kind: 0–1 card, 2–3 banner, 4–5 tile, and 6 or any other value row. The
 * composer argument must be a ComposeContext.
 */
package unnamed;

import com.et.reader.masterClass.models.MasterClassItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction2 implements Function2 {
    public final int kind;
    public final MasterClassItem item;
    public final Function2 first;
    public final Function2 second;

    public DispatchFunction2(MasterClassItem item, Function2 first, Function2 second, int viewCount, int kind) {
        this.kind = kind;
        this.item = item;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object loadFlag) {
        int kind = this.kind;
        // The locals swap names, but the callbacks still go to render in constructor order: first,
        // then second.
        Function2 third = this.second;
        Function2 second = this.first;
        MasterClassItem masterClassItem = this.item;
        ComposeContext c = (ComposeContext) composer;

        switch (kind) {
            case 0:
                // The loadFlag argument is never read; every branch recomputes changed flags from
                // 1.
                MasterClassCard.render(masterClassItem, second, third, c, RecomposeFlags.updateChangedFlags(1));
                break;
            case 1:
                MasterClassCard.render(masterClassItem, second, third, c, RecomposeFlags.updateChangedFlags(1));
                break;
            case 2:
                MasterClassBanner.render(masterClassItem, second, third, c, RecomposeFlags.updateChangedFlags(1));
                break;
            case 3:
                MasterClassBanner.render(masterClassItem, second, third, c, RecomposeFlags.updateChangedFlags(1));
                break;
            case 4:
                MasterClassTile.render(masterClassItem, second, third, c, RecomposeFlags.updateChangedFlags(1));
                break;
            case 5:
                MasterClassTile.render(masterClassItem, second, third, c, RecomposeFlags.updateChangedFlags(1));
                break;
            case 6:
                MasterClassRow.render(masterClassItem, second, third, c, RecomposeFlags.updateChangedFlags(1));
                break;
            // The default branch also catches unknown kinds, including negatives, so an unexpected
            // kind renders as a row.
            default:
                MasterClassRow.render(masterClassItem, second, third, c, RecomposeFlags.updateChangedFlags(1));
                break;
        }

        // The result carries no value; the call matters only for the rendering it triggers.
        return Unit.INSTANCE;
    }
}
