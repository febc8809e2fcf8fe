/*
 * Defines one shared visibility named "inherited", built with a false flag passed to the Kotlin
 * reflection Visibility base.
 */
package unnamed;

public final class InheritedVisibility extends kotlin.reflect.jvm.internal.impl.descriptors.Visibility
{
    public static final InheritedVisibility INHERITED;
    
    static {
        INHERITED = new InheritedVisibility("inherited", false);
    }
    
    public InheritedVisibility(final String s, final boolean b) {
        super(s, b);
    }
}
