/*
 * Presents several MemberScope delegates as one scope, asking them in array order. The name-set
 * queries a and g union every delegate's set into an insertion-ordered LinkedHashSet, and e
 * flattens the delegates through SetFactory.flatMapNames. The lookups b, c and d return an empty
 * list for no delegates, pass straight through for one, and otherwise fold each delegate's result
 * through ScopesHelpers.concatWithoutDuplicates. f prefers a classifier that is not an expect
 * declaration. toString gives the debug name.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

import kotlin.collections.EmptyList;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CompositeSource implements MemberScope
{

    public final String debugName;

    public final MemberScope[] delegates;

    public CompositeSource(@NotNull String debugName, @NotNull MemberScope[] delegates)
    {
        this.debugName = debugName;
        this.delegates = delegates;
    }

    @NotNull
    @Override
    public final Set a()
    {
        // Insertion order keeps names in delegate order, and the set drops a name that several
        // delegates share.
        LinkedHashSet result = new LinkedHashSet<>();

        MemberScope[] scopes = this.delegates;

        for (MemberScope scope : scopes)
        {
            CollectionOps.addAll((Iterable) scope.a(), result);
        }

        return result;
    }

    @NotNull
    @Override
    public final Collection b(@NotNull Name name, int location)
    {
        // Calling getClass throws NullPointerException for a null name before any delegate is
        // asked.
        name.getClass();
        StringUtils.requireLocation(location);

        MemberScope[] el = this.delegates;

        // The zero- and one-delegate cases skip the merge, so a single delegate's collection is
        // returned as it is.
        if (el.length == 0)
            return EmptyList.INSTANCE;

        if (el.length == 1)
            return el[0].b(name, location);

        Collection result = null;

        for (MemberScope scope : el)
        {
            // The fold starts from null; with two delegates s1 and s2 the result is
            // concat(concat(null, s1.b), s2.b).
            result = ScopesHelpers.concatWithoutDuplicates(result, scope.b(name, location));
        }

        // If the merge still yields null, an empty set is returned instead, so callers never get
        // null.
        return result == null ? EmptySetHolder.INSTANCE : result;
    }

    @NotNull
    @Override
    public final Collection c(@NotNull Name name, int location)
    {
        name.getClass();

        StringUtils.requireLocation(location);
        MemberScope[] el = this.delegates;

        if (el.length == 0)
            return EmptyList.INSTANCE;

        if (el.length == 1)
            return el[0].c(name, location);

        Collection result = null;

        for (MemberScope scope : el)
        {
            result = ScopesHelpers.concatWithoutDuplicates(result, scope.c(name, location));
        }

        return result == null ? EmptySetHolder.INSTANCE : result;
    }

    @NotNull
    @Override
    public final Collection d(@NotNull KindFilter kindFilter, @NotNull Function1 nameFilter)
    {
        kindFilter.getClass();

        MemberScope[] el = this.delegates;

        if (el.length == 0)
            return EmptyList.INSTANCE;

        if (el.length == 1)
            return el[0].d(kindFilter, nameFilter);

        // Same fold as in b, applied to the kind- and name-filtered contents of each delegate.
        Collection result = null;

        for (MemberScope scope : el)
        {
            result = ScopesHelpers.concatWithoutDuplicates(result, scope.d(kindFilter, nameFilter));
        }

        return result == null ? EmptySetHolder.INSTANCE : result;
    }

    @Override
    public final Set e()
    {
        MemberScope[] el = this.delegates;
        el.getClass();
        // Wraps the array as an Iterable starting at index 0, or uses an empty list when there are
        // no delegates.
        Iterable scopes = ((el.length == 0) ? EmptyList.INSTANCE : new ArrayIterable(el, 0));
        return SetFactory.flatMapNames(scopes);
    }

    @Nullable
    @Override
    public final ClassifierDescriptor f(@NotNull Name name, int location)
    {
        name.getClass();
        StringUtils.requireLocation(location);

        MemberScope[] scopes = this.delegates;
        ClassifierDescriptor prevClassifier = null;

        // Example: delegates returning expect A, null, then non-expect B give B; returning expect
        // A then expect C give A; all null gives null.
        for (MemberScope element : scopes)
        {
            ClassifierDescriptor classifier = element.f(name, location);

            if (classifier != null)
            {
                // A non-expect classifier wins at once; otherwise remember the first one found
                if (!(classifier instanceof ResolvableClassifier) || !((ResolvableClassifier) classifier).isExpect())
                {
                    return classifier;
                }

                if (prevClassifier == null)
                {
                    prevClassifier = classifier;
                }
            }
        }

        return prevClassifier;
    }

    @NotNull
    @Override
    public final Set g()
    {
        LinkedHashSet result = new LinkedHashSet<>();

        MemberScope[] scopes = this.delegates;

        for (MemberScope scope : scopes)
        {
            CollectionOps.addAll((Iterable) scope.g(), result);
        }

        return result;
    }

    @NotNull
    @Override
    public final String toString()
    {
        return this.debugName;
    }
}
