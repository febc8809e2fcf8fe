/*
 * Background task that empties the request cache through FeedManager and then deletes the app's
 * cache directory on disk. AsyncTask runs onPreExecute, doInBackground and onPostExecute in that
 * order: a progress dialog is shown before the work, then hidden and followed by a snackbar. The
 * activity is held only weakly, and each UI step is skipped when it is gone.
 */
package com.et.reader.manager;

import android.os.AsyncTask;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;

import java.io.File;
import java.lang.ref.WeakReference;

public class ClearCacheTask extends AsyncTask<Void, Void, Void> {
    /**
     * Weak reference, so a task still running does not keep the activity from being collected;
     * every use checks get() for null first.
     */
    WeakReference<BaseActivity> context;

    @Override
    public Void doInBackground(Void... voids) {
        clearVolleyCache();
        deleteCache();
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if (context.get() != null) {
            context.get().hideProgressDialog();
            context.get().showSnackBar("Cache Cleared");
        }
    }

    public ClearCacheTask(BaseActivity activity) {
        context = new WeakReference<BaseActivity>(activity);
    }

    private static void deleteCache() {
        try {
            File dir = ETApplication.getInstance().getApplicationContext().getCacheDir();
            // Any exception while getting or deleting the directory is swallowed, so
            // doInBackground still returns and onPostExecute still runs.
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    private static boolean deleteDir(File dir) {
        // Depth-first: a directory is deleted only after all its children are. The first child
        // that fails stops the walk and returns false, leaving the rest in place. When every child
        // succeeds, the cache directory itself is deleted too.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    public void clearVolleyCache() {
        FeedManager.getInstance().clearCache();
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (context.get() != null) {
            context.get().showProgressDialog(false, context.get().getString(R.string.clear_cache));
        }
    }
}
