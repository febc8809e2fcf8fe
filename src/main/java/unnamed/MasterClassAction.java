/*
 * A Function2 over a master class item whose behaviour depends on kind. Kind 0, which the
 * one-argument constructor chooses, builds a string key from a position and the item. Any other
 * kind draws the item's card in Compose and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.et.reader.masterClass.models.MasterClassItem;
import com.et.reader.masterClass.models.MasterClassSubItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MasterClassAction implements Function2 {
    public final int kind;
    public final MasterClassItem item;

    public MasterClassAction(MasterClassItem masterClassItem) {
        this.kind = 0;
        this.item = masterClassItem;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        MasterClassItem masterClassItem = this.item;
        switch (i) {
            case 0:
                int position = ((Integer) obj).intValue();
                ((MasterClassSubItem) obj2).getClass();
                // The sub item is only null-checked, so the key depends on the position and the
                // item's tn alone.
                return StringUtils.joinParts(position, masterClassItem.getTn(), "-");
            case 1:
                hw1 composer = (hw1) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only null-checked, and the card receives the value of
                // updateChangedFlags(1) as its flags.
                MasterClassComposables.masterClassCard(masterClassItem, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                hw1 composer2 = (hw1) obj;
                ((Integer) obj2).getClass();
                MasterClassComposables.masterClassCard(masterClassItem, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public MasterClassAction(MasterClassItem masterClassItem, int i, int i2) {
        this.kind = i2;
        this.item = masterClassItem;
    }
}
