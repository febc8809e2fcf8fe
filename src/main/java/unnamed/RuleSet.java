/*
 * Holds a rule keyed by either a name or a collection, with format matchers and a predicate. The
 * name and collection constructors check their key for null and copy the matcher array, so later
 * changes to the caller's array do not reach the rule. The two-argument forms supply
 * ReflectionPredicate.INSTANCE for names and COLLECTION_INSTANCE for collections, and only the
 * full constructor can set a regex.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public final class RuleSet {
    public final Collection collection;
    public final Regex regex;
    public final FormatMatcher[] matchers;
    public final Function1 predicate;
    public final Name scope;

    public RuleSet(Name name, FormatMatcher[] formatMatcherArr, Function1 function1) {
        // A null matcher array makes Arrays.copyOf throw NullPointerException.
        this((Name) Objects.requireNonNull(name), (Regex) null, (Collection) null, function1, (FormatMatcher[]) Arrays.copyOf(formatMatcherArr, formatMatcherArr.length));
    }

    public RuleSet(Name name, FormatMatcher[] formatMatcherArr) {
        this(name, formatMatcherArr, (Function1) ReflectionPredicate.INSTANCE);
    }

    /**
     * Unlike the other constructors, this one keeps the given array without copying it and accepts
     * null for any argument.
     */
    public RuleSet(Name name, Regex regex, Collection collection, Function1 function1, FormatMatcher... formatMatcherArr) {
        this.scope = name;
        this.regex = regex;
        this.collection = collection;
        this.predicate = function1;
        this.matchers = formatMatcherArr;
    }

    public RuleSet(Collection collection, FormatMatcher[] formatMatcherArr) {
        this(collection, formatMatcherArr, (Function1) ReflectionPredicate.COLLECTION_INSTANCE);
    }

    public RuleSet(Collection collection, FormatMatcher[] formatMatcherArr, Function1 function1) {
        this((Name) null, (Regex) null, (Collection) Objects.requireNonNull(collection), function1, (FormatMatcher[]) Arrays.copyOf(formatMatcherArr, formatMatcherArr.length));
    }
}
