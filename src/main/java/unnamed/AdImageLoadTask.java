/*
 * Loads a cached ad image from local storage on a background thread and hands its bytes to a
 * callback. doInBackground picks the storage directory, builds the file path from the item's
 * offline flag, the URL type and the item's offline UID, and reads the whole file into a byte
 * array. A missing directory, a missing file or a read error gives null. onPostExecute and
 * onCancelled both report to the callback under fileKey, and a cancelled run passes null.
 */
package unnamed;

import android.os.AsyncTask;

import com.ixvevel.colombia.android.internal.Log;
import com.ixvevel.colombia.android.service.ColombiaAdManager;
import com.ixvevel.colombia.android.service.Item;
import com.ixvevel.colombia.android.vast.VastCompanionResource$ImageCallback;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class AdImageLoadTask extends AsyncTask<Void, Void,
        byte[]> {

    public final ColombiaAdManager.URL_TYPE urlType;
    public final VastCompanionResource$ImageCallback callback;
    public final Item item;
    public final boolean externalStorage;
    public final String fileKey;

    public AdImageLoadTask(ColombiaAdManager.URL_TYPE type, String fileKey,
                           VastCompanionResource$ImageCallback cb, Item currentItem,
                           boolean externalStorage) {
        urlType = type;
        callback = cb;
        item = currentItem;
        this.externalStorage = externalStorage;
        this.fileKey = fileKey;
    }

    @Override
    public final byte[] doInBackground(Void... vales) {
        File imageFile;
        File dir = StreamReader2.getStorageDir(externalStorage);
        if (dir != null) {
            // Offline items are read from the .offline subfolder and others from .online; in both,
            // the file name is the URL type, then the offline UID, then .jpg.
            if (item.isOffline()) {
                imageFile = new File(dir + "/.offline", urlType
                        + item.getOfflineUID() + ".jpg");
            } else {
                imageFile = new File(dir + "/.online", urlType + item.getOfflineUID() + ".jpg");
            }
            // The buffer size comes from the file length cast to int; a file that does not exist
            // has length 0, and opening it below then throws FileNotFoundException.
            int size = (int) imageFile.length();
            byte[] bytes = new byte[size];
            try (BufferedInputStream buf = new BufferedInputStream(new
                    FileInputStream(imageFile))) {
                buf.read(bytes, 0, bytes.length);
            } catch (FileNotFoundException e) {
                Log.internal("ExtStorageService", "file not found", e);
                return null;
            } catch (IOException e) {
                return null;
            }
            return bytes;
        }
        return null;
    }

    @Override
    public final void onCancelled() {
        if (callback != null) {
            //Callback at cancel
            callback.saveBytes(fileKey, null);
        }
    }

    @Override
    public final void onPostExecute(byte[] result) {
        // A cancelled task drops its result, and the callback gets null through onCancelled, just
        // as when cancellation is reported directly.
        if (isCancelled()) {
            onCancelled();
        } else {
            if (callback != null) {
                //Callback at completion
                callback.saveBytes(fileKey, result);
            }
        }
    }

}
