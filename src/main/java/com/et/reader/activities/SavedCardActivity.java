/*
 * Inflates the saved-card layout after BaseActivity setup and adds no other behavior.
 */
package com.et.reader.activities;

import android.os.Bundle;

public class SavedCardActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_card);

    }
}
