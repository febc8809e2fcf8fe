/*
 * Function0 whose invoke returns one of three values for the held module, chosen by variant.
 * Variant 0 wraps the module in a RequestHolder2, variant 1 builds a ModuleContent from the
 * module's dependency context list, and any other variant returns the module provider's value for
 * KotlinPackages.INSTANCE. The variant and the module are fixed at construction.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import org.objectweb.asm.tree.ModuleNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

// Lazily computed values for a module; the variant selects which one.
public final class ModuleSupplier extends Lambda implements Function0 {
    public final int variant;
    public final ModuleNode module;

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return new RequestHolder2(module);
            case 1:
                final ModuleContent content;
                DependencyHolder deps = module.dependencies;
                // Without dependencies, an assertion failure naming the module is reported; if
                // that call returns, the result is null.
                if (deps != null) {
                    List friends = (List) deps.context;
                    ModuleNode targetModule = module;
                    // An unresolved module throws InvalidModuleException before any references are
                    // collected.
                    if (!targetModule.resolved) {
                        throw new kotlin.reflect.jvm.internal.impl.descriptors.InvalidModuleException("Accessing invalid module descriptor " + targetModule);
                    }
                    friends.contains(targetModule);
                    ArrayList references = new ArrayList<>(IterablesKt.sizeOrDefault(friends, 10));
                    Iterator it = friends.iterator();
                    while (it.hasNext()) {
                        // Each element of the context list is cast to ModuleNode, and its
                        // reference is kept in list order.
                        Matcher2 reference = ((ModuleNode) it.next()).reference;
                        references.add(reference);
                    }
                    // The content is labelled with the string form of the module's name.
                    content = new ModuleContent(references, "" + module.getName());
                } else {
                    String name = module.getName().value;
                    ErrorHelper.assertionFailure("Dependencies of module ", name, " were not set before querying module content");
                    content = null;
                }
                return content;
            default:
                return module.getModuleProvider(KotlinPackages.INSTANCE).value;
        }
    }

    public ModuleSupplier(ModuleNode module, int variant) {
        super(0);
        this.variant = variant;
        this.module = module;
    }
}
