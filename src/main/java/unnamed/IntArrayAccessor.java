/*
 * Three-argument function that returns, boxed as an Integer, the entry of values at the index
 * given by its second argument. The first argument is cast to IndexMapper and the third is read as
 * a Number, but neither changes the result. Both kind branches behave the same way.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
public final class IntArrayAccessor extends Lambda implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final int[] values;

    public IntArrayAccessor(int[] values, int kind) {
        super(3);
        this.kind = kind;
        this.values = values;
    }

    @Override
    public final Object invoke(Object mapper, Object indexArg, Object extraArg) {
        int i = this.kind;
        int[] array = this.values;
        switch (i) {
            case 0:
                IndexMapper indexMapper = (IndexMapper) mapper;
                int intValue = ((Number) indexArg).intValue();
                ((Number) extraArg).intValue();
                // An index outside 0..values.length-1 throws ArrayIndexOutOfBoundsException. For
                // example, with values {4, 7}, index 1 returns 7.
                return Integer.valueOf(array[intValue]);
            default:
                IndexMapper indexMapper2 = (IndexMapper) mapper;
                int intValue2 = ((Number) indexArg).intValue();
                ((Number) extraArg).intValue();
                return Integer.valueOf(array[intValue2]);
        }
    }
}
