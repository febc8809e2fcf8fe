package unnamed;

public final class TrackMappingInfo {
    public final int[] adaptiveSupport;
    public final int rendererCount;
    public final int[] rendererTypes;
    public final s1d[] trackGroupArrays;
    public final int[][][] trackSupport;
    public final s1d unmappedGroups;

    public TrackMappingInfo(int[] rendererTypes, s1d[] trackGroupArrays, int[] adaptiveSupport, int[][][] trackSupport, s1d unmappedGroups) {
        this.rendererTypes = rendererTypes;
        this.trackGroupArrays = trackGroupArrays;
        this.trackSupport = trackSupport;
        this.adaptiveSupport = adaptiveSupport;
        this.unmappedGroups = unmappedGroups;
        // The count comes from rendererTypes alone. All arrays are stored as given, without
        // copying or length checks.
        this.rendererCount = rendererTypes.length;
    }
}
