/*
 * Provider data whose dataType cannot be null, which fails in requireNonNull, or empty, which is
 * reported after the superclass constructor runs.
 */
package unnamed;

import android.credentials.selection.ProviderData;

import java.util.Objects;

public final class TypedSequence extends ProviderData {
    public TypedSequence(CharSequence type, String dataType) {
        super(type, Objects.requireNonNull(dataType));

        if (dataType.length() <= 0) {
            ThrowHelper.throwIllegalArgument("type must not be empty");
        }
    }
}
