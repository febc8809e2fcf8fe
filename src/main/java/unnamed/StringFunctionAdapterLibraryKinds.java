/*
 * StringFunctionAdapterLibraryKinds: the kinds 0, 2, 3 of StringFunctionAdapter, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from StringFunctionAdapter; not built (build/library-kinds.txt, README).
 */
package unnamed;

import android.text.TextUtils;

import kotlin.jvm.functions.Function1;

/**
 * kind picks the function. Each case casts arg, so an argument of the wrong type throws
 * ClassCastException.
 */
public final class StringFunctionAdapterLibraryKinds implements Function1 {
    public final int kind;

    public StringFunctionAdapterLibraryKinds(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                // (String) -> Name
                String raw = (String) arg;
                return Name.of(raw);

            case 2:
                // (CacheKey3) -> provider の呼び出し結果
                CacheKey3 launcher = (CacheKey3) arg;
                // provider is invoked on every call; nothing is cached here.
                return launcher.provider.invoke();

            case 3:
                // (ArrangeableCollection) -> ArrangeableCollection  (恒等)
                return (ArrangeableCollection) arg;

            default:
                // (ArrangeableCollection) -> ArrangeableCollection（恒等）
                return (ArrangeableCollection) arg;
        }
    }
}
