/*
 * Encodes a files payload as two named fields, files and then orgId, through the given writer; a
 * single shared instance serves all callers.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class OrgFilesEncoder implements PayloadEncoder {
    public static final OrgFilesEncoder INSTANCE = new OrgFilesEncoder();
    public static final FieldKey FILES_KEY = FieldKey.named("files");
    public static final FieldKey ORG_ID_KEY = FieldKey.named("orgId");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts must hold: the payload must be a FilesPayloadImpl and the target a
        // ValueWriter, or a ClassCastException is thrown.
        FilesPayload payload = (FilesPayload) obj;
        ValueWriter writer = (ValueWriter) obj2;
        List list = ((FilesPayloadImpl) payload).files;
        writer.writeValue(FILES_KEY, list);
        String str = ((FilesPayloadImpl) payload).orgId;
        writer.writeValue(ORG_ID_KEY, str);
    }
}
