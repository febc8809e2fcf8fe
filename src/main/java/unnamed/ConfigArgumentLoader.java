/*
 * Lazily supplies the submit fragment's configuration by reading the "config" parcelable from its
 * arguments. On Android 13 and above it uses the typed getParcelable, and on older versions it
 * uses an instanceof check, so a value of the wrong type becomes null either way. A null result is
 * reported through ThrowHelper with "Missing configuration" instead of being returned.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.talsano.surveys.presentation.base.micro.SubmitFragmentConfig;

import kotlin.jvm.functions.Function0;

public final class ConfigArgumentLoader extends Lambda implements Function0 {
    public final MicroSubmitFragment fragment;

    public ConfigArgumentLoader(MicroSubmitFragment microSubmitFragment) {
        super(0);
        this.fragment = microSubmitFragment;
    }

    @Override
    public final Object invoke() {
        SubmitFragmentConfig submitFragmentConfig;
        // requireArguments throws if the fragment has no arguments bundle.
        Bundle requireArguments = this.fragment.requireArguments();
        requireArguments.getClass();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            submitFragmentConfig = requireArguments.getParcelable("config", SubmitFragmentConfig.class);
        } else {
            Parcelable parcelable = requireArguments.getParcelable("config");
            if (!(parcelable instanceof SubmitFragmentConfig)) {
                parcelable = null;
            }
            submitFragmentConfig = (SubmitFragmentConfig) parcelable;
        }
        SubmitFragmentConfig submitFragmentConfig2 = submitFragmentConfig;
        if (submitFragmentConfig2 != null) {
            return submitFragmentConfig2;
        }
        ThrowHelper.throwIllegalStateMessage("Missing configuration");
        return null;
    }
}
