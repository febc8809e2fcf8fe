/*
 * Keeps one shared instance that chooses where downloaded files live on external storage, and
 * answers file lookups and deletes against those places. getStorageStatus reads the app's external
 * files dirs and fills the static EXTERNAL_STORAGE_PATH and SD_CARD_PATH, each a dir path with
 * "Files" appended with no separator. It then checks that the chosen dir is mounted and has at
 * least 10 MB free, and records mDownloadPath when the check passes. getInstance runs that check
 * once when it creates the instance, and runs it again on later calls while the last result
 * failed. Lookups try the SD card path before the external path, and deletes act on both.
 */
package com.et.reader.manager;

import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.et.reader.application.ETApplication;
import com.et.reader.models.CacheResult;
import com.et.reader.util.StorageUtils;

import androidx.core.os.EnvironmentCompat;

import java.io.File;
import java.io.FilenameFilter;

/**
 * This class is for sd card related functions
 */
public class SdCardManager {

    /**
     * Of these values only SD_CARD is tested, in getExternalStoragePath, and only when no download
     * path has been recorded.
     */
    public enum STORAGE_TYPE {
        INTERNAL_STORAGE,
        SD_CARD,
        PRIMARY_STORAGE
    }

    private static final String TAG = "SdCardManager";

    /**
     * Codes wrapped in a CacheResult by checkStorageAvailablity; 0 is the only success code set
     * here.
     */
    public static final int CACHE_RESPONSE_RESULT_OK = 0;
    public static final int CACHE_RESPONSE_STORGAE_INSUFFICIENT = 1;
    public static final int CACHE_RESPONSE_STORAGE_NOT_MOUNTED = 2;
    public static final int CACHE_RESPONSE_IO_ERROR = 3;
    /**
     * Set by every getStorageStatus call from Environment.isExternalStorageRemovable; it decides
     * which of the two external dirs counts as the SD card.
     */
    private boolean isPrimaryStorageRemovable = false;

    /**
     * Shared by all methods and null until getStorageStatus fills them; each value is a dir path
     * with mDirectoryName glued on, for example "/x/files" becomes "/x/filesFiles".
     */
    private static String EXTERNAL_STORAGE_PATH = null;
    private static String SD_CARD_PATH = null;

    private static SdCardManager mSdCardManager;
    private static CacheResult storageInitStatus = null;
    /**
     * Appended directly to dir paths; getAvailableStorage strips it out again before asking
     * StatFs.
     */
    private static String mDirectoryName = "Files";
    /**
     * Set only when checkStorageAvailablity succeeds; nothing in this class clears it, and once it
     * is non-empty getExternalStoragePath returns it whatever type is asked for.
     */
    private static String mDownloadPath = null;

    /**
     * Runs a full storage check at creation, so storageInitStatus always holds a result once the
     * singleton exists.
     */
    private SdCardManager() {
        storageInitStatus = getStorageStatus();
    }

    /**
     * Tests the mount state first, then free space in whole MB; for example, 9 MB free gives code
     * 1. Only a passing dir becomes mDownloadPath.
     */
    private CacheResult checkStorageAvailablity(File externalFilesDir) {
        if (!isSdCardWrittenable(externalFilesDir))
            return new CacheResult(CACHE_RESPONSE_STORAGE_NOT_MOUNTED);
        if (getAvailableStorage(externalFilesDir.getAbsolutePath()) < 10) {
            return new CacheResult(CACHE_RESPONSE_STORGAE_INSUFFICIENT);
        }
        mDownloadPath = externalFilesDir.getAbsolutePath() + mDirectoryName;
        return new CacheResult(CACHE_RESPONSE_RESULT_OK);
    }

    /**
     * Lists the names in path that end with extesion and hands each bare name to delete, which
     * resolves it against both storage paths, not against path.
     */
    private void deleteFileFromFolder(String path, String extesion) {
        GenericExtFilter filter = new GenericExtFilter(extesion);

        File dir = new File(path);

        //list files that match the filter
        String[] list = dir.list(filter);


        if (list.length == 0) return;

        for (String string : list) {
            delete(string);
        }


    }

    /**
     * Free bytes are available blocks times block size, divided by 1048576 and truncated; for
     * example, 2560 blocks of 4096 bytes gives 10. Each "Files" in the path is removed first, so
     * StatFs sees the real dir. Any RuntimeException, such as one StatFs throws for a path it
     * cannot stat, yields 0.
     */
    public static int getAvailableStorage(String fileStorageLocation) {
        long availableInternalMemorySize = 0;
        try {
            if (fileStorageLocation.contains(mDirectoryName))
                fileStorageLocation = fileStorageLocation.replace(mDirectoryName, "");
            StatFs stat = new StatFs(fileStorageLocation);
            long availableBlocks = stat.getAvailableBlocks();
            long blockSize = stat.getBlockSize();
            availableInternalMemorySize = (availableBlocks * blockSize) / (1024 * 1024);

        } catch (RuntimeException e) {
            e.printStackTrace();
            return 0;
        }

        return (int) availableInternalMemorySize;
    }


    /**
     * A later call repeats the storage check only when the stored result exists and failed, so
     * storage mounted after startup can still be picked up.
     */
    public static SdCardManager getInstance() {
        if (mSdCardManager == null) {
            mSdCardManager = new SdCardManager();
        }
        if (storageInitStatus != null && !storageInitStatus.isSuccess()) {
            storageInitStatus = mSdCardManager.getStorageStatus();
        }
        return mSdCardManager;
    }

    /**
     * Returns true only for MEDIA_MOUNTED, so a read-only mount gives false. Any exception, for
     * example from a null dir, also gives false.
     */
    public static boolean isSdCardWrittenable(File externalStorage) {
        try {
            String state = EnvironmentCompat.getStorageState(externalStorage);
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                return true;
            }
        } catch (Exception ex) {

        }
        return false;
    }

    /**
     * Plain case-sensitive suffix match on the name; no dot is added, so "pdf" also matches
     * "xpdf".
     */
    public class GenericExtFilter implements FilenameFilter {

        private String ext;

        public GenericExtFilter(String ext) {
            this.ext = ext;
        }

        @Override
        public boolean accept(File dir, String name) {
            return (name.endsWith(ext));
        }
    }

    /**
     * Returns the SD card copy when it exists, otherwise the external storage copy, otherwise
     * null. An empty or null base path is skipped.
     */
    public String checkFileAvailabilityAndGetPath(String fName) {

        String file1 = null;
        if (!TextUtils.isEmpty(SD_CARD_PATH)) {
            if (new File(SD_CARD_PATH, fName).exists()) {
                file1 = SD_CARD_PATH + "/" + fName;
            }
        }
        if (TextUtils.isEmpty(file1)) {
            if (!TextUtils.isEmpty(EXTERNAL_STORAGE_PATH)) {

                if (new File(EXTERNAL_STORAGE_PATH, fName).exists()) {
                    file1 = EXTERNAL_STORAGE_PATH + "/" + fName;
                }
            }
        }
        return file1;
    }

    /**
     * Ignores the cached static paths and builds the path fresh from the first external files dir.
     */
    public String checkFileAvailabilityAndGetPathincaseofException(String fName) {

        String file1 = null;
        String path = getExternalStoragePathincaseofException();
        if (path != null && !TextUtils.isEmpty(path)) {
            if (new File(path, fName).exists()) {
                file1 = path + "/" + fName;
            }
        }

        return file1;
    }

    /**
     * True when a copy exists under either storage path.
     */
    public boolean isFileAvailableInLocalStorage(String fName) {
        return (!TextUtils.isEmpty(checkFileAvailabilityAndGetPath(fName)));
    }

    /**
     * Tries both paths, so a file present on both is removed from both.
     */
    public void delete(String fName) {

        if (!TextUtils.isEmpty(EXTERNAL_STORAGE_PATH)) {
            File file = new File(EXTERNAL_STORAGE_PATH, fName);
            StorageUtils.delete(file);
        }
        if (!TextUtils.isEmpty(SD_CARD_PATH)) {
            File file = new File(SD_CARD_PATH, fName);
            StorageUtils.delete(file);
        }
    }

    /**
     * Removes the whole "Files" roots under both paths, not single files.
     */
    public void deleteAll() {
        if (!TextUtils.isEmpty(EXTERNAL_STORAGE_PATH)) {
            File file = new File(EXTERNAL_STORAGE_PATH);
            StorageUtils.delete(file);
        }
        if (!TextUtils.isEmpty(SD_CARD_PATH)) {
            File file = new File(SD_CARD_PATH);
            StorageUtils.delete(file);
        }
    }

    /**
     * Checks in this order: a recorded download path, then no SD path, then an SD request with
     * more than 10 MB free. For example, with no download path, an SD path set, SD_CARD asked for
     * and 8 MB free, the external path is returned. Exactly 10 MB passes checkStorageAvailablity
     * but does not pass this test.
     */
    public String getExternalStoragePath(STORAGE_TYPE storage) {

        String path = null;
        if (!TextUtils.isEmpty(mDownloadPath))
            path = mDownloadPath;
        else if (SD_CARD_PATH == null)
            path = EXTERNAL_STORAGE_PATH;
        else if (storage == STORAGE_TYPE.SD_CARD && getAvailableStorage(SD_CARD_PATH) > 10) {
            path = SD_CARD_PATH;
        } else path = EXTERNAL_STORAGE_PATH;


        return path;
    }

    /**
     * Falls back to the legacy external storage dir when the first app-specific dir is null.
     */
    public String getExternalStoragePathincaseofException() {
        String path = null;

        File[] dirs = ContextCompat.getExternalFilesDirs(ETApplication.getInstance(), null);
        File primaryDir = dirs[0];


        if (primaryDir != null) {
            path = primaryDir.getAbsolutePath() + mDirectoryName;
        } else {
            path = Environment.getExternalStorageDirectory().getAbsolutePath() + mDirectoryName;
        }

        return path;
    }

    /**
     * Rebuilds both static paths from the current external files dirs and returns the first
     * passing check.
     */
    public CacheResult getStorageStatus() {
        File primaryExternalStorage = null;
        File secondaryExternalStorage = null;
        CacheResult response = null;
        File[] dirs = ContextCompat.getExternalFilesDirs(ETApplication.getInstance(), null);
        // The first entry is the primary storage and can be null when that storage is unavailable;
        // a second entry, when present, is treated as the other volume.
        primaryExternalStorage = dirs[0];
        if (dirs.length > 1)
            secondaryExternalStorage = dirs[1];

        if (primaryExternalStorage != null) {
            EXTERNAL_STORAGE_PATH = primaryExternalStorage.getAbsolutePath() + mDirectoryName;
        }

        isPrimaryStorageRemovable = Environment.isExternalStorageRemovable();
        // A removable primary counts as the SD card; a secondary dir then becomes the external
        // path and is checked only if the primary check did not succeed.
        if (isPrimaryStorageRemovable) {
            if (primaryExternalStorage != null) {
                SD_CARD_PATH = primaryExternalStorage.getAbsolutePath() + mDirectoryName;
                response = checkStorageAvailablity(primaryExternalStorage);
            }
            if (secondaryExternalStorage != null) {
                EXTERNAL_STORAGE_PATH = secondaryExternalStorage.getAbsolutePath() + mDirectoryName;
                if (response == null || !response.isSuccess())
                    response = checkStorageAvailablity(secondaryExternalStorage);
            }
        } else {
            // With a fixed primary, the secondary dir, if any, is the SD card; without one, the SD
            // path is cleared.
            if (secondaryExternalStorage != null) {
                SD_CARD_PATH = secondaryExternalStorage.getAbsolutePath() + mDirectoryName;
                response = checkStorageAvailablity(secondaryExternalStorage);
            } else {
                SD_CARD_PATH = null;
            }
        }

        // When neither path could be set, the legacy external storage dir becomes the external
        // path and the primary used for the final check.
        if (TextUtils.isEmpty(SD_CARD_PATH) && TextUtils.isEmpty(EXTERNAL_STORAGE_PATH)) {
            primaryExternalStorage = Environment.getExternalStorageDirectory();
            EXTERNAL_STORAGE_PATH = primaryExternalStorage.getAbsolutePath() + mDirectoryName;
        }

        // Falls back to checking the primary dir, so its result is returned whenever the earlier
        // checks did not succeed.
        if (response == null || !response.isSuccess())
            return checkStorageAvailablity(primaryExternalStorage);
        return response;
    }
}
