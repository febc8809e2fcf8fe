/*
 * A scope that lists the subpackages of one package in a module. When the kind filter allows it,
 * it asks the module for candidate names and keeps those accepted by the name filter. It then
 * resolves each to a package fragment and returns the fragments that lack the checked flag. It
 * offers no classifier names, and toString names the package and the module.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.collections.EmptyList;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class SubpackagesScope extends ResolutionScopeBase {
    public final FqName fqName;
    public final ModuleDescriptorRef moduleDescriptor;

    public SubpackagesScope(ModuleDescriptorRef moduleDescriptor, FqName fqName) {
        super();
        this.moduleDescriptor = moduleDescriptor;
        this.fqName = fqName;
    }

    @Override
    public Set getClassifierNames() {
        // Gives the shared EmptyAnnotations.INSTANCE for every package.
        return EmptyAnnotations.INSTANCE;
    }

    @Override
    public Collection getContributedDescriptors(KindFilter kindFilter, Function1 nameFilter) {
        // When the filter rejects KindFilter.functionMask, nothing is contributed.
        if (!kindFilter.test(KindFilter.functionMask)) {
            return EmptyList.INSTANCE;
        } else if (this.fqName.isRoot() && kindFilter.excludes.contains(ExcludedNames.ROOT_PACKAGE)) {
            return EmptyList.INSTANCE;
        } else {
            Collection subFqNames = this.moduleDescriptor.getContributedFunctions(this.fqName, nameFilter);
            // Sized to the number of candidates, which is an upper limit, because filtering can
            // only remove entries.
            Collection result = new ArrayList(subFqNames.size());
            Iterator iterator = subFqNames.iterator();

            while (iterator.hasNext()) {
                FqName subFqName = (FqName) iterator.next();
                Name shortName = subFqName.shortName();
                // The name filter must return a Boolean, or the cast throws.
                if ((Boolean) nameFilter.invoke(shortName)) {
                    PackageFragmentDescriptor packageView = null;
                    // Special names are skipped without a lookup.
                    if (!shortName.special) {
                        // For example, a scope for a.b with the short name c resolves the fragment
                        // for a.b.c.
                        PackageFragmentDescriptor candidate = this.moduleDescriptor.getContributedClassifier(this.fqName.child(shortName));
                        // Only non-empty packages are contributed.
                        if (!(Boolean) BuiltinSpecialProperties.hasFlag(candidate.flags, PackageFragmentDescriptor.FLAG_MASKS[1])) {
                            packageView = candidate;
                        }
                    }

                    if (packageView != null) {
                        result.add(packageView);
                    }
                }
            }

            return result;
        }
    }

    @Override
    public String toString() {
        String result = "subpackages of " + this.fqName + " from " + this.moduleDescriptor;
        return result;
    }
}
