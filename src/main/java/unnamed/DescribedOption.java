/*
 * Holds a description text and a kind. invoke hands this option and the descriptor to
 * Check.DefaultImpls.invoke, and every kind takes the same call.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.util.Check;

public abstract class DescribedOption implements FormatMatcher {
    public final String descriptionText;
    public final int kind;

    public DescribedOption(String description, int type) {
        this.kind = type;
        this.descriptionText = description;
    }

    @Override
    public final String invoke(FunctionDescriptor nameSource) {
        switch (kind) {
            case 0:
                return Check.DefaultImpls.invoke(this, nameSource);
            default:
                return Check.DefaultImpls.invoke(this, nameSource);
        }
    }

    @Override
    public final String getDescription() {
        int kind = this.kind;
        return descriptionText;
    }
}
