/*
 * Single shared Kotlin visibility constant named "local", built with its flag set to false.
 */
package unnamed;

public final class LocalOption extends kotlin.reflect.jvm.internal.impl.descriptors.Visibility {
    public static final LocalOption LOCAL = new LocalOption("local", false);

    public LocalOption(String optionName, boolean flag) {
        super(optionName, flag);
    }
}
