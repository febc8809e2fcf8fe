/*
 * Collects a registry of built-in extensions and eleven type descriptors into one shared instance,
 * and maps a package name to the resource path of its builtins file. The constructor creates a
 * fresh BuiltInsRegistry and has MessageExtensions2 register everything into it. It then copies
 * each descriptor from a static field of MessageExtensions2 into a final field. Each value is
 * touched with getClass(), so a null field throws NullPointerException during construction instead
 * of later. getBuiltinsFileName is static and does not use any instance state.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class BuiltInsLocator {
    /**
     * INSTANCE is built eagerly when the class is initialized, so every static field of
     * MessageExtensions2 read below must already be non-null by then.
     */
    public static final BuiltInsLocator INSTANCE = new BuiltInsLocator();
    public final BuiltInsRegistry registry;
    public final ExtensionDescriptor objectType;
    public final ExtensionDescriptor nothingType;
    public final ExtensionDescriptor anyType;
    public final ExtensionDescriptor unitType;
    public final ExtensionDescriptor stringType;
    public final ExtensionDescriptor charType;
    public final ExtensionDescriptor intType;
    public final ExtensionDescriptor longType;
    public final ExtensionDescriptor booleanType;
    public final ExtensionDescriptor doubleType;
    public final ExtensionDescriptor floatType;

    public BuiltInsLocator() {
        ExtensionDescriptor initialType;
        BuiltInsRegistry builtInsRegistry = new BuiltInsRegistry();
        // Registration runs before packageExtension is checked and before any descriptor is read.
        MessageExtensions2.registerAll(builtInsRegistry);
        MessageExtensions2.packageExtension.getClass();
        registry = builtInsRegistry;
        initialType = MessageExtensions2.objectType;
        initialType.getClass();
        objectType = initialType;
        initialType = MessageExtensions2.nothingType;
        initialType.getClass();
        nothingType = initialType;
        initialType = MessageExtensions2.anyType;
        initialType.getClass();
        anyType = initialType;
        initialType = MessageExtensions2.unitType;
        initialType.getClass();
        unitType = initialType;
        initialType = MessageExtensions2.stringType;
        initialType.getClass();
        stringType = initialType;
        initialType = MessageExtensions2.charType;
        initialType.getClass();
        charType = initialType;
        initialType = MessageExtensions2.intType;
        initialType.getClass();
        intType = initialType;
        initialType = MessageExtensions2.longType;
        initialType.getClass();
        longType = initialType;
        initialType = MessageExtensions2.booleanType;
        initialType.getClass();
        booleanType = initialType;
        initialType = MessageExtensions2.doubleType;
        initialType.getClass();
        doubleType = initialType;
        initialType = MessageExtensions2.floatType;
        initialType.getClass();
        floatType = initialType;
    }

    /**
     * The path is the package with dots turned into slashes, then a slash, then the last name
     * segment plus ".kotlin_builtins"; the root package uses "default-package" as that segment.
     * For example, kotlin.collections gives "kotlin/collections/collections.kotlin_builtins".
     */
    public static String getBuiltinsFileName(FqName key) {
        key.getClass();
        StringBuilder sb = new StringBuilder();
        String replace = key.asString().replace('.', '/');
        replace.getClass();

        String stringSelf = sb.append(replace).append('/').toString();
        String str;
        if (key.isRoot()) {
            str = "default-package";
        } else {
            str = key.shortName().asString();
            str.getClass();
        }
        return stringSelf + str.concat(".kotlin_builtins");
    }
}
