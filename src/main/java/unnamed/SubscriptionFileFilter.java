/*
 * A FileFilter whose type picks the test: 0 delegates to FileUtils.acceptsFile, and every other
 * value delegates to FileUtils.acceptsPath.
 */
package unnamed;

import com.et.reader.subscription.model.common.FileUtils;

import java.io.File;
import java.io.FileFilter;

public final class SubscriptionFileFilter implements FileFilter {
    public final int type;

    public SubscriptionFileFilter(int i) {
        this.type = i;
    }

    @Override // java.io.FileFilter
    public final boolean accept(File pathname) {
        switch (this.type) {
            case 0:
                return FileUtils.acceptsFile(pathname);
            default:
                return FileUtils.acceptsPath(pathname);
        }
    }
}
