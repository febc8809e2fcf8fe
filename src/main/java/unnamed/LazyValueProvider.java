/*
 * Zero-argument function whose result depends on $r8$classId. Id 0 builds a property caller for
 * owner with the flag false. Any other id returns the default value of the owner's container, or
 * AnalyticsInit.getOrDefault with CoroutineContextKey.DEFAULT when that default is null.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LazyValueProvider extends Lambda implements Function0 {
    public final int $r8$classId;
    public final OwnerDescriptor owner;

    public /* synthetic */ LazyValueProvider(OwnerDescriptor ownerDescriptor, int i) {
        super(0);
        this.$r8$classId = i;
        owner = ownerDescriptor;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return AppUtils.createPropertyCaller(owner, false);
            default:
                Object defaultValue = owner.getDescriptor().getContainer().getDefaultValue();
                if (defaultValue == null) {
                    return AnalyticsInit.getOrDefault(owner.getDescriptor().getContainer(), CoroutineContextKey.DEFAULT);
                }
                return defaultValue;
        }
    }
}
