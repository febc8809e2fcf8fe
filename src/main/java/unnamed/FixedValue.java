/*
 * A Transformer2 that ignores its PersonalisationSdk argument and hands back the object it was
 * built with.
 */
package unnamed;

public final class FixedValue implements Transformer2 {
    public final /* synthetic */ int code;
    public final /* synthetic */ Object value;

    public /* synthetic */ FixedValue(Object obj, int i) {
        this.code = i;
        this.value = obj;
    }

    @Override // unnamed.Transformer2
    public final Object transform(PersonalisationSdk personalisationSdk) {
        int i = this.code;
        Object obj = this.value;
        // No branch changes the result. Code 3 and code 99 both return value unchanged, so code
        // has no effect on what transform yields.
        switch (i) {
            case 0:
                return obj;
            case 1:
                return obj;
            case 2:
                return obj;
            case 3:
                return obj;
            case 4:
                return obj;
            default:
                return obj;
        }
    }
}
