/*
 * Kotlin one-argument function that maps an index into a list of MasterClassSubItem to a key, with
 * the mapping chosen by the variant fixed at construction.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import com.et.reader.masterClass.models.MasterClassSubItem;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MasterClassKeyFunction extends Lambda implements Function1 {
    public final int variant;
    public final List items;

    public MasterClassKeyFunction(List list, int i) {
        super(1);
        this.variant = i;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        List list = this.items;
        // Every branch still looks up (and, except variant 2, casts) the item at the index even
        // though it goes unused, so an index the list cannot serve fails here.
        switch (i) {
            // Variant 0 returns the same key for every index.
            case 0:
                int intValue = ((Number) obj).intValue();
                MasterClassSubItem masterClassSubItem = (MasterClassSubItem) list.get(intValue);
                return "coming_week_card";
            case 1:
                int intValue2 = ((Number) obj).intValue();
                MasterClassSubItem masterClassSubItem2 = (MasterClassSubItem) list.get(intValue2);
                // Variant 1 builds the key from the index and the lightning_section_ prefix, so
                // each position gets its own key.
                return CompatHelpers.concatIntAndString(intValue2, "lightning_section_");
            case 2:
                list.get(((Number) obj).intValue());
                return null;
            // Any variant other than 0, 1 or 2, including negatives, lands here.
            default:
                int intValue3 = ((Number) obj).intValue();
                MasterClassSubItem masterClassSubItem3 = (MasterClassSubItem) list.get(intValue3);
                return "testimonial_card";
        }
    }
}
