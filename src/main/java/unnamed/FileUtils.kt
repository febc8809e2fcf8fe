package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * File helpers for the on-disk program cache: each program id has its own sub-directory holding
 * its files. Failures are reported through return values, never thrown.
 */
object FileUtils {
    /** Makes sure dir exists as a directory; with clean set, whatever it held is removed first. */
    @JvmStatic
    fun prepareDir(dir: File, clean: Boolean) {
        if (clean && dir.exists()) {
            deleteTree(dir)
        }
        if (!dir.isDirectory) {
            dir.delete()
            dir.mkdirs()
        }
    }

    /** Deletes file, or dir and everything under it. True when nothing is left. */
    @JvmStatic
    fun deleteTree(file: File): Boolean {
        if (file.isDirectory) {
            file.listFiles()?.forEach { deleteTree(it) }
        }
        return file.delete() || !file.exists()
    }

    /** The sub-directory named name under parent (not created here). */
    @JvmStatic
    fun subDir(name: String, parent: File): File = File(parent, name)

    /** The file fileName inside the sub-directory id of dir. */
    @JvmStatic
    fun subFile(dir: File, id: String, fileName: String): File = File(subDir(id, dir), fileName)

    /** Writes bytes to file, replacing it. False if writing failed. */
    @JvmStatic
    fun writeBytes(file: File, bytes: ByteArray): Boolean {
        return try {
            FileOutputStream(file).use { it.write(bytes) }
            true
        } catch (e: IOException) {
            false
        }
    }
}
