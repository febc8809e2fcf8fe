/*
 * Lets a reflective constructor be called through MemberCaller. The declared parameter types leave
 * out the constructor's last parameter, and call passes null in that slot. Callers therefore
 * supply one argument fewer than the constructor declares.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ConstructorMethodCaller extends MemberCaller {
    /**
     * A constructor (String, int, Object) yields the types [String, int]. A constructor with zero
     * or one parameter yields an empty array.
     */
    public ConstructorMethodCaller(Constructor constructor) {
        // All generic parameter types except the last one
        super(constructor, constructor.getDeclaringClass(), null,
                constructor.getGenericParameterTypes().length <= 1 ? new Type[0]
                : (Type[]) ArrayUtils.copyOfRange(constructor.getGenericParameterTypes(), 0,
                        constructor.getGenericParameterTypes().length - 1));
    }

    @Override
    public final Object call(Object[] objArr) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        // A null argument array fails here with a NullPointerException before the count check or
        // any reflection.
        objArr.getClass();
        UiHelpers.checkArgumentCount(this, objArr);
        Constructor constructor = (Constructor) this.member;
        ArgumentListBuilder argumentListBuilder = new ArgumentListBuilder(2);
        argumentListBuilder.addSpread(objArr);
        // The null fills the trailing parameter left out of the declared types. For example,
        // call(["x", 1]) on a constructor (String, int, Object) invokes newInstance("x", 1, null).
        argumentListBuilder.add(null);
        ArrayList arrayList = argumentListBuilder.list;
        return constructor.newInstance(arrayList.toArray(new Object[arrayList.size()]));
    }
}
