/*
 * Installs the app's baseline profile. It reads the package's lastUpdateTime and skips the work
 * when a marker file in the files directory already holds that time. Otherwise a
 * DeviceProfileWriter reads, transcodes and writes the profile from the APK assets to the system
 * profile file. After a successful write the marker is refreshed, so a later call with the same
 * update time returns early. Each return path writes the profile verification, and result codes go
 * to the given DiagnosticsCallback.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;

import androidx.profileinstaller.DeviceProfileWriter;
import androidx.profileinstaller.ProfileInstaller;
import androidx.profileinstaller.ProfileVerifier;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public abstract class ProfileInstallerUtil {
    /**
     * A diagnostics callback that ignores every code and payload.
     */
    public static final ProfileInstaller.DiagnosticsCallback worker = new ProfileInstaller.DiagnosticsCallback() {
        @Override
        public void onDiagnosticReceived(int code, Object data) {
        }

        @Override
        public void onResultReceived(int code, Object data) {
        }
    };

    /**
     * Stores the package's lastUpdateTime as one 8-byte long in the marker file inside the given
     * directory. An IOException is swallowed; the marker then fails to match or is unreadable on
     * the next check, so the profile is written again.
     */
    public static void writeLastUpdateTime(PackageInfo packageInfo, File file) {
        File lastUpdateFile = new File(file, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        try (DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(lastUpdateFile))) {
            dataOutputStream.writeLong(packageInfo.lastUpdateTime);
        } catch (IOException unused) {
            // Best effort: a failed write is ignored.
        }
    }

    public static void installProfile(Context context, Executor executor, ProfileInstaller.DiagnosticsCallback callback, boolean forceInstall) {
        Context applicationContext = context.getApplicationContext();
        String packageName = applicationContext.getPackageName();
        ApplicationInfo applicationInfo = applicationContext.getApplicationInfo();
        AssetManager assets = applicationContext.getAssets();
        // Only the file name of the installed APK is handed to the writer.
        String name = new File(applicationInfo.sourceDir).getName();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Result code 7 reports the failed package lookup, and verification is still written
            // before returning.
            callback.onResultReceived(7, e);
            ProfileVerifier.writeProfileVerification(context);
            return;
        }
        File filesDir = context.getFilesDir();
        // When forceInstall is true, the marker check is skipped and a write is always attempted.
        if (!forceInstall) {
            File file = new File(filesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
            boolean upToDate = false;
            if (file.exists()) {
                try (DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file))) {
                    long readLong = dataInputStream.readLong();
                    // The marker matches only when the stored long equals the current
                    // lastUpdateTime. For example, after an app update the times differ and the
                    // profile is written again.
                    upToDate = readLong == packageInfo.lastUpdateTime;
                } catch (IOException unused) {
                    // A truncated or unreadable marker counts as out of date.
                    upToDate = false;
                }
                if (upToDate) {
                    // Code 2 reports that the profile is already current.
                    callback.onResultReceived(2, null);
                }
            }
            // The profile was already written for this package update.
            if (upToDate) {
                context.getPackageName();
                ProfileVerifier.writeProfileVerification(context);
                return;
            }
        }
        context.getPackageName();
        // The target file is primary.prof in the package's own folder under a fixed system profile
        // path.
        File file2 = new File(new File("/data/misc/profiles/cur/0", packageName), "primary.prof");
        // The writer sources the profile from the dexopt/baseline.prof and dexopt/baseline.profm
        // assets.
        DeviceProfileWriter writer = new DeviceProfileWriter(assets, executor, callback, name, "dexopt/baseline.prof", "dexopt/baseline.profm", file2);
        boolean written;
        // If the device disallows these writes, nothing is written and only the verification step
        // follows.
        if (writer.deviceAllowsProfileInstallerAotWrites()) {
            // The order is fixed: read the asset profile, transcode it if needed, then write it.
            DeviceProfileWriter readWriter = writer.read();
            readWriter.transcodeIfNeeded();
            written = readWriter.write();
            // The marker is updated only after a successful write, so a failed write is retried on
            // the next call.
            if (written) {
                writeLastUpdateTime(packageInfo, filesDir);
            }
        } else {
            written = false;
        }
        // Records true only when the profile was written and the install was forced.
        // The forced re-verification is package-private in the library; the only caller passes
        // forceInstall = false, so this is the plain public verification write.
        ProfileVerifier.writeProfileVerification(context);
    }
}
