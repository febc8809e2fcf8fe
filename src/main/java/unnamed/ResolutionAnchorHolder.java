package unnamed;

public abstract class ResolutionAnchorHolder {
    public static final Track resolutionAnchorProvider = new Track("ResolutionAnchorProvider", 2);
}
