package unnamed;

import android.os.Bundle;

import com.facebook.internal.AppCall;
import com.facebook.internal.DialogPresenter;
import com.facebook.share.internal.LegacyNativeDialogParameters;
import com.facebook.share.internal.NativeDialogParameters;
import com.facebook.share.model.ShareContent;

/**
 * Native share dialog parameters for one app call: both the current and the legacy bundle are
 * built from the call id and the shared content.
 */
public final class NativeShareParameters implements DialogPresenter.ParameterProvider {

    public final AppCall call;
    public final ShareContent content;
    public final boolean shouldFailOnDataError;

    public NativeShareParameters(AppCall call, ShareContent content, boolean shouldFailOnDataError) {
        this.call = call;
        this.content = content;
        this.shouldFailOnDataError = shouldFailOnDataError;
    }

    @Override
    public Bundle getParameters() {
        return NativeDialogParameters.create(this.call.getCallId(), this.content, this.shouldFailOnDataError);
    }

    @Override
    public Bundle getLegacyParameters() {
        return LegacyNativeDialogParameters.create(this.call.getCallId(), this.content, this.shouldFailOnDataError);
    }
}
