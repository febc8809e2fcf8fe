/*
 * Default resolution scope that contributes nothing. Classifier names are null, descriptor,
 * function and variable lookups return an empty list, and the classifier lookup returns null. Both
 * name sets are derived from getContributedDescriptors, so a subclass that overrides it gets
 * getFunctionNames and getVariableNames filled in without more code.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

import kotlin.collections.EmptyList;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public abstract class ResolutionScopeBase implements ResolutionScope {
    @Override // unnamed.ResolutionScope
    public Set getClassifierNames() {
        // Null rather than an empty set, so callers must handle null.
        return null;
    }

    @Override // unnamed.ResolutionScope
    public Collection getContributedDescriptors(KindFilter kindFilter, Function1 function1) {
        kindFilter.getClass();
        return EmptyList.INSTANCE;
    }

    @Override // unnamed.ResolutionScope
    public Collection getContributedFunctions(Name name, int i) {
        name.getClass();
        // The argument checks still run even though the result is always empty.
        StringUtils.validateLocation(i);
        return EmptyList.INSTANCE;
    }

    @Override // unnamed.ResolutionScope
    public Collection getContributedVariables(Name name, int i) {
        name.getClass();
        StringUtils.validateLocation(i);
        return EmptyList.INSTANCE;
    }

    @Override // unnamed.ResolutionScope
    public Set getFunctionNames() {
        // Keeps only FunctionDescriptor entries and adds their names to an insertion-ordered set.
        // Duplicate names collapse into one, and other descriptors are skipped.
        Iterable iterable = (Iterable) getContributedDescriptors(KindFilter.VARIABLES_ONLY, Predicates.trueResult);
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (Object obj : iterable) {
            if (obj instanceof FunctionDescriptor) {
                Name name = ((FunctionDescriptor) obj).getName();
                name.getClass();
                linkedHashSet.add(name);
            }
        }
        return linkedHashSet;
    }

    @Override // unnamed.ResolutionScope
    public Set getVariableNames() {
        // Same filtering as getFunctionNames, but over descriptors requested with
        // KindFilter.SINGLETONS_ONLY. Only FunctionDescriptor entries count here as well.
        Iterable iterable = (Iterable) getContributedDescriptors(KindFilter.SINGLETONS_ONLY, Predicates.trueResult);
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (Object obj : iterable) {
            if (obj instanceof FunctionDescriptor) {
                Name name = ((FunctionDescriptor) obj).getName();
                name.getClass();
                linkedHashSet.add(name);
            }
        }
        return linkedHashSet;
    }

    @Override // unnamed.ResolutionScope
    public ClassifierDescriptor getContributedClassifier(Name name, int i) {
        name.getClass();
        StringUtils.validateLocation(i);
        return null;
    }
}
