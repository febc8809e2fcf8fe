package unnamed;

public final class TrackPriority implements Comparable {
    public final boolean isDefault;
    public final boolean isSupported;

    public TrackPriority(TrackFormat format, int formatSupport) {
        // Bit 0 of the format flags marks a default track.
        isDefault = 1 == (format.flags & 1);
        isSupported = CodecSupport.isSupported(formatSupport, false);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        TrackPriority trackPriority = (TrackPriority) obj;
        // Support status decides first. The default flag only breaks ties between tracks with
        // equal support.
        return ComparatorChain.START
                .compare(this.isSupported, trackPriority.isSupported)
                .compare(this.isDefault, trackPriority.isDefault)
                .result();
    }
}
