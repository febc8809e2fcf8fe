/*
 * Takes a class's declared methods and orders them with ArrayUtils3.sortedWith and a
 * LogicFilter(14). It renders the list as a string through CollectionsKt.T, with "<init>(" before,
 * ")V" after and METHOD_TRANSFORM applied to each method.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MethodSignatureList extends DeclaredMembersBase {

    public final List methods;


    public MethodSignatureList(Class clazz) {
        super();
        Method[] declaredMethods = clazz.getDeclaredMethods();
        this.methods = ArrayUtils3.sortedWith(declaredMethods, new LogicFilter(14));
    }

    @Override
    public final String asString() {
        return CollectionsKt.T(this.methods, "", "<init>(", ")V", KeyFunctions.METHOD_TRANSFORM, 24);
    }

    public final List getMethods() {
        return this.methods;
    }
}
