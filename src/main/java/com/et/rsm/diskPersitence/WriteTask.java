/*
 * Saves the given ids on a background thread as one comma-joined string, under the same
 * preferences file and key that ReadTask reads.
 */
package com.et.rsm.diskPersitence;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import java.util.ArrayList;

/**
 * Writes the read stories to local.
 */
public class WriteTask extends AsyncTask<Void, Void, Void> {
    private final ArrayList<String> mIdList;
    private final Context mContext;

    public WriteTask(Context context, ArrayList<String> idList) {
        mContext = context.getApplicationContext();
        mIdList = idList;
    }

    @Override
    public Void doInBackground(Void... params) {
        // A null or empty list returns early and leaves the previously stored value unchanged.
        if (mIdList == null || mIdList.size() == 0) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        int i = 0;
        for (String str : mIdList) {
            builder.append(str);
            // Add comma
            if (i < mIdList.size() - 1) {
                builder.append(",");
            }
            i++;
        }
        SharedPreferences sp = mContext.getSharedPreferences("read_story_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("key", builder.toString());
        // apply queues the write to disk instead of blocking the way commit does.
        editor.apply();
        new StringBuilder().append("Wrote to disk >> ").append(builder.toString());
        return null;
    }
}
