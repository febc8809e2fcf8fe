/*
 * Activity that closes itself right after creation, showing nothing.
 */
package com.et.reader.activities;

import android.app.Activity;
import android.os.Bundle;

public class DummyActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        finish();
    }
}
