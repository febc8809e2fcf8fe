/*
 * Compose lambda object that draws one of two benefits screens. The screen is chosen by the kind
 * fixed at construction, and the stored config, name and action are passed through to it.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.et.reader.complementaryBenefitsActivation.model.pojo.ComplementaryBenefitsConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComplementaryBenefitsInvoker implements Function2 {
    /**
     * Read on every invoke to pick the screen, and never changed after construction.
     */
    public final int kind;
    public final ComplementaryBenefitsConfig config;
    public final String name;
    public final Function0 action;

    public ComplementaryBenefitsInvoker(ComplementaryBenefitsConfig config, String name, Function0 action, int changedFlags, int kind) {
        this.kind = kind;
        this.config = config;
        this.name = name;
        this.action = action;
    }

    /**
     * Kind 0 renders Kind.BenefitsContent, every other kind PartialSuccessScreen.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the first argument is used, as the Composer, and the second is ignored; both
        // branches return Unit.
        final int kind = this.kind;
        Composer composer = (Composer) p1;
        if (kind != 0) {
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            com.et.reader.complementaryBenefitsActivation.view.composables.BenefitsPartiallyAvailedScreenKt.PartialSuccessScreen(this.config, this.name, this.action, composer, changed);
            return Unit.INSTANCE;
        }

        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        Kind.BenefitsContent(this.config, this.name, this.action, composer, changed);
        return Unit.INSTANCE;

    }
}
