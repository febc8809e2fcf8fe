/*
 * A Compose restart lambda. It captures one benefit item, its selected and enabled flags, and the
 * original change and default bits. Each time it is invoked, it calls BenefitItemView.render again
 * with those values.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.et.reader.complementaryBenefitsActivation.model.pojo.BenefitListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BenefitListContent implements Function2 {
    public final BenefitListItem item;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final int changed;
    public final int defaults;

    public BenefitListContent(BenefitListItem item, boolean isSelected, boolean isEnabled, int changed, int defaults) {
        this.item = item;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is passed on as the composer. The second is only cast to Integer and
        // null-checked; its value is not used.
        hw1 composer = (hw1) obj;
        ((Integer) obj2).getClass();
        // ORing in bit 1 before updateChangedFlags marks the replayed call as forced, so render
        // does not skip on unchanged arguments.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BenefitItemView.render(this.item, this.isSelected, this.isEnabled, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
