/*
 * Accepts a file only when LogPusherExp.a returns true for the directory, the stored prefix and
 * the file name.
 */
package unnamed;

import in.dortarix.hypersdk.analytics.LogPusherExp;

import java.io.File;
import java.io.FilenameFilter;

/** Фильтр для файлов с логами. */
public final class LogFileFilter implements FilenameFilter {

    public final String prefix;

    public LogFileFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public boolean accept(File dir, String name) {
        return LogPusherExp.a(dir, prefix, name);
    }

}
