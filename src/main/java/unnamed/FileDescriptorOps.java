/*
 * Thin static wrappers over android.system.Os that duplicate, reposition and close a
 * FileDescriptor; each reports failure by throwing ErrnoException.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;

public abstract class FileDescriptorOps {
    /**
     * Per POSIX dup, the new descriptor shares its file offset with the original, and each one
     * must be closed on its own.
     */
    public static FileDescriptor dupFd(FileDescriptor fileDescriptor) throws ErrnoException {
        return Os.dup(fileDescriptor);
    }

    /**
     * Returns the resulting offset from the file start; whence is one of the Os SEEK_ constants.
     */
    public static long seekFd(FileDescriptor fileDescriptor, long offset, int whence) throws ErrnoException {
        return Os.lseek(fileDescriptor, offset, whence);
    }

    public static void closeFd(FileDescriptor fileDescriptor) throws ErrnoException {
        Os.close(fileDescriptor);
    }
}
