package unnamed;

import android.text.TextUtils;

import kotlin.jvm.functions.Function1;

/**
 * kind picks the function. Each case casts arg, so an argument of the wrong type throws
 * ClassCastException.
 */
public final class StringFunctionAdapter implements Function1 {
    public final int kind;

    public StringFunctionAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 1:
                // (String) -> 空でなければ保存
                String prefValue = (String) arg;
                // A null or empty string keeps the stored value. This case always returns null.
                if (!TextUtils.isEmpty(prefValue)) {
                    com.et.reader.seldelix.SeldeLixHelper.getInstance().getSeldeLixUser().setFcmToken(prefValue);
                }
                return null;

            default:
                // Identity. The library kinds (the descriptor identity among them) are in
                // StringFunctionAdapterLibraryKinds; no code of the project creates another kind.
                return arg;
        }
    }
}
