/*
 * Reads file metadata and moves files on the local file system through java.nio, taking each path
 * from the UTF-8 form of an FsPath's bytes. readMetadata turns BasicFileAttributes into a
 * FileStats with nullable timestamps, and move performs an atomic rename that replaces any
 * existing target. Checked exceptions from either method are rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioSystemFileSystem extends SystemFileSystemBase {
    /**
     * Zero milliseconds, the epoch, is reported as null, meaning an unknown time; any other value,
     * negatives included, is returned boxed.
     */
    public static Long toMillisOrNull(FileTime fileTime) {
        long millis = fileTime.toMillis();
        Long value = millis;
        if (millis != 0L) {
            return value;
        }
        return null;
    }

    @Override
    public final FileStats readMetadata(FsPath file) {
        try {
            Path path = Paths.get(file.bytes.utf8());
            BasicFileAttributes readAttributes;
            try {
                // NOFOLLOW_LINKS reads the link itself, so a symlink is reported as a link with
                // its target, not as the file it points to.
                LinkOption[] options = {LinkOption.NOFOLLOW_LINKS};
                readAttributes = Files.readAttributes(path, BasicFileAttributes.class, options);
            } catch (FileSystemException e) {
                return null;
            }
            Path symlinkTarget;
            if (readAttributes.isSymbolicLink()) {
                symlinkTarget = Files.readSymbolicLink(path);
            } else {
                symlinkTarget = null;
            }
            boolean isRegularFile = readAttributes.isRegularFile();
            boolean isDirectory = readAttributes.isDirectory();
            FsPath target = null;
            if (symlinkTarget != null) {
                target = SharedHelper.uriFromString(symlinkTarget.toString());
            }
            // For a symlink this is the link's own size, because links are not followed.
            Long size = readAttributes.size();
            FileTime fileTime = readAttributes.creationTime();
            Long createdAt = fileTime != null ? toMillisOrNull(fileTime) : null;
            FileTime fileTime2 = readAttributes.lastModifiedTime();
            Long modifiedAt = fileTime2 != null ? toMillisOrNull(fileTime2) : null;
            FileTime fileTime3 = readAttributes.lastAccessTime();
            Long accessedAt = fileTime3 != null ? toMillisOrNull(fileTime3) : null;
            return new FileStats(isRegularFile, isDirectory, target, size, createdAt, modifiedAt, accessedAt);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void move(FsPath source, FsPath target) {
        try {
            try {
                Path sourcePath = Paths.get(source.bytes.utf8());
                Path targetPath = Paths.get(target.bytes.utf8());
                // ATOMIC_MOVE with REPLACE_EXISTING overwrites an existing target in one step;
                // there is no copy-and-delete path.
                Files.move(sourcePath, targetPath, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            } catch (NoSuchFileException e) {
                // A missing source surfaces as FileNotFoundException with the same message.
                throw new FileNotFoundException(e.getMessage());
            } catch (UnsupportedOperationException e2) {
                // A platform that rejects an atomic move is reported through
                // ErrorHelper.ioFailure.
                ErrorHelper.ioFailure("atomic move not supported");
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final String toString() {
        return "NioSystemFileSystem";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
