/*
 * Acts as a two-argument function. When the second argument masked with 0xB equals 2 and the
 * composer's E() returns true, it only calls V(). Otherwise it provides a PackedColor built from
 * seedValue through DefaultHolder2's default instance, and runs an inner lambda with the stored
 * provider, view content and flags under that provision. It always returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompositionContentLambda extends Lambda implements Function2 {

    public final long seedValue;

    public final ScrollRange contentProvider;

    public final jv1 viewContent;

    public final int flags;

    public CompositionContentLambda(long seedValue, ScrollRange contentProvider, jv1 viewContent, int contentResId) {
        super(2);
        this.seedValue = seedValue;
        this.contentProvider = contentProvider;
        this.viewContent = viewContent;
        // The flags field holds the value passed as contentResId.
        this.flags = contentResId;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        hw1 composer = (hw1) o1;
        if ((((Number) o2).intValue() & 0xB) == 2 && ((pw1) composer).E()) {
            ((pw1) composer).V();
        } else {
            LocalValueEntry[] lts = {DefaultHolder2.defaultInstance.provides(new PackedColor(seedValue))};
            // The inner lambda receives the three stored values plus 1, and is remembered under a
            // fixed key before provideAll wraps it.
            AppConfigManager.provideAll(lts, Preconditions2.rememberComposable(composer, 1582292974, new CompositionContentInnerLambda(contentProvider, viewContent, flags, 1)), composer, 56);
        }
        return Unit.INSTANCE;
    }
}
