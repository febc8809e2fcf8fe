/*
 * Looks up a scope's functions, variables and classifiers by name with an int argument, lists
 * descriptors that pass a kind filter and a name predicate, and reports the name sets of each
 * member kind. KIND_ALL exposes a static of DescriptorKindFilter as a shared constant.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public interface ScopeMembers {
    public static final DescriptorKindFilter KIND_ALL = DescriptorKindFilter.g;
    Collection getContributedFunctions(LookupName lookupName, int i);

    Collection getContributedVariables(LookupName lookupName, int i);

    ClassifierDescriptor getContributedClassifier(LookupName lookupName, int i);

    Collection getContributedDescriptors(DescriptorFilter descriptorFilter, Function1 function1);

    Set classifierNames();

    Set functionNames();

    Set variableNames();
}
