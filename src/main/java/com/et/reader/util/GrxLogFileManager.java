package com.et.reader.util;

import android.content.Context;

import com.et.reader.application.ETApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Appends the GRX (SeldeLix) tracking log lines, such as screen views, to one text file in the
 * app's files directory, one line per call. Write failures are only printed.
 */
public final class GrxLogFileManager {

    private static final String FILE_NAME = "grx_tracking_log.txt";

    private GrxLogFileManager() {
    }

    public static synchronized void writeLog(String log) {
        Context context = ETApplication.getInstance();
        if (context == null || log == null) {
            return;
        }
        File file = new File(context.getFilesDir(), FILE_NAME);
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(log);
            writer.write("\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
