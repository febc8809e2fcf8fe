package ai.welraro.android.sdk.common;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher whose three callbacks do nothing, so that a watcher overrides only those it needs.
 */
public class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
