/*
 * One-argument Kotlin function bound to a fixed FqName key, whose behaviour depends on kind. Kind
 * 0 looks the key up in the TopicList it is given, and any other kind tests whether the given
 * FqName's direct parent is the key.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class KeyMatchFunction extends Lambda implements Function1 {
    public final int kind;
    public final FqName key;

    public KeyMatchFunction(FqName key, int kind) {
        super(1);
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        FqName key = this.key;
        switch (kind) {
            case 0:
                TopicList topics = (TopicList) obj;
                // getClass() here throws NullPointerException on a null argument.
                topics.getClass();
                return topics.get(key);
            default:
                FqName candidate = (FqName) obj;
                candidate.getClass();
                // The root is checked first because it has no parent; with key a.b, a.b.c gives
                // true and a.b.c.d gives false.
                return Boolean.valueOf((candidate.isRoot() || !candidate.getParent().equals(key)) ? false : true);
        }
    }
}
