/*
 * Content provider that lets other packages open one file, tgid_file.txt, from this app's private
 * files directory. openFile resolves the URI path under that directory and rejects paths that are
 * missing, point to another name or contain "/../". It then asks LoginUtility.checkIfPackageValid
 * whether the calling package may have the file, and only then returns a read-write descriptor.
 * getType maps the .txt suffix to text/plain, while query, insert, update and delete change
 * nothing and return null or 0.
 */
package com.login.nativesso.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.ParcelFileDescriptor;

import com.login.nativesso.exception.ServerException;
import com.login.nativesso.utils.LibLog;
import com.login.nativesso.utils.LoginUtility;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;

public class TgidSaver extends ContentProvider {
    /**
     * Set in onCreate; openFile reads the package manager and the owner's package name from it, so
     * it depends on onCreate having run first.
     */
    private Context context;

    private static final String TGID_FILENAME = "tgid_file.txt";
    private static final HashMap<String, String> MIME_TYPES =
            new HashMap<String, String>();

    static {
        MIME_TYPES.put(".txt", "text/plain");
    }

    @Override
    public boolean onCreate() {
        context = getContext();
        File privateFile = new File(getContext().getFilesDir(), TGID_FILENAME);
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode)
            throws FileNotFoundException {
        // The uid is read from Binder during the incoming call, so it names the calling app rather
        // than this one, and is then mapped to a package name for the check below.
        int uid = Binder.getCallingUid();
        String packageName = context.getPackageManager().getNameForUid(uid);


        File privateFile = new File(getContext().getFilesDir(), uri.getPath());
        LibLog.d("Tgid binder Package: " + packageName);
        LibLog.d("Tgid Owner Package: " + context.getPackageName());

        // Failing any one test throws FileNotFoundException; for example /tgid_file.txt passes
        // when the file exists, while /notes.txt fails the suffix test.
        if (!privateFile.exists() || !uri.getPath().endsWith(TGID_FILENAME) || uri.getPath().contains("/../")) {
            throw new FileNotFoundException(uri.getPath());
        } else {

            if (LoginUtility.checkIfPackageValid(context, packageName)) {
                return (ParcelFileDescriptor.open(privateFile,
                        ParcelFileDescriptor.MODE_READ_WRITE));
            } else {
                throw new ServerException("SERVER_ERROR");
            }
        }
    }

    @Override
    public String getType(Uri uri) {

        String path = uri.toString();

        for (String extension : MIME_TYPES.keySet()) {
            if (path.endsWith(extension)) {
                return (MIME_TYPES.get(extension));
            }
        }

        return (null);
    }

    @Override
    public Cursor query(Uri url, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        return (null);
    }

    @Override
    public Uri insert(Uri uri, ContentValues initialValues) {
        return (null);
    }

    @Override
    public int update(Uri uri, ContentValues values, String where,
                      String[] whereArgs) {
        LibLog.d("Needs Update " + uri);
        return (0);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

}
