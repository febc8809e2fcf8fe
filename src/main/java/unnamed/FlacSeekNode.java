package unnamed;

/**
 * Seek data kept by the Ogg reader once the identification header is read: the header, its
 * seek table block, and the byte offset of the first frame (-1 until known); seekPosition is the
 * pending seek granule, -1 when none.
 */
public final class FlacSeekNode {
    /** The OggIdentificationHeader. */
    public Object header;
    /** The MetadataBlock seek table. */
    public Object metadataBlock;
    public long frameOffset = -1L;
    public long seekPosition = -1L;
}
