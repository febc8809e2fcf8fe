/*
 * Crash report file entry that pairs a file name with its raw bytes and uses value equality over
 * both. equals compares the names, then the byte contents element by element. hashCode mixes both
 * hashes with the constant 1000003, and toString prints the bytes as a list of numbers.
 */
package unnamed;

import java.util.Arrays;

public final class FileContents extends com.google.firebase.crashlytics.internal.model.CrashlyticsReport.FilesPayload.File {
    public final String filename;
    public final byte[] contents;

    public FileContents(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }

    @Override
    public String getFilename() {
        return this.filename;
    }

    @Override
    public byte[] getContents() {
        return this.contents;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof com.google.firebase.crashlytics.internal.model.CrashlyticsReport.FilesPayload.File) {
            com.google.firebase.crashlytics.internal.model.CrashlyticsReport.FilesPayload.File that = (com.google.firebase.crashlytics.internal.model.CrashlyticsReport.FilesPayload.File) obj;
            FileContents other = (FileContents) that;
            if (filename.equals(other.filename)) {
                byte[] that2 = that instanceof FileContents ? ((FileContents) that).contents : other.contents;
                // Arrays.equals checks the length and each byte, so two distinct arrays holding
                // the same bytes count as equal.
                if (Arrays.equals(contents, that2)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash, the same two fields equals checks, so equal entries always
        // hash alike; the int multiply may overflow, which is harmless here.
        return (((filename.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(contents));
    }

    @Override
    public final String toString() {
        String filename = this.filename;
        // Arrays.toString prints each byte as a signed decimal, for example [1, -2].
        String arrays = Arrays.toString(this.contents);
        StringBuilder sb = new StringBuilder();
        sb.append("File{filename=");
        sb.append(filename);
        sb.append(", contents=");
        sb.append(arrays);
        sb.append("}");
        return sb.toString();
    }
}
