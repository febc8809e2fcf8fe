package unnamed;

/**
 * Ad-loader signals AdLoaderHelper reacts to: zzg arrives for banner-format (1) requests, zzr for
 * the other formats (2, 4, 5, 6 and 7). Not the screen-level AdLoadListener.
 */
public interface AdLoadSignalListener {
    void zzg();

    void zzr();
}
