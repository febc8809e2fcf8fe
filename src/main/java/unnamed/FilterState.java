/*
 * Holds two SettableLiveData fields and an OverViewRepo, each created once when the object is
 * constructed.
 */
package unnamed;

public final class FilterState extends BaseSampleHolder {
    public final SettableLiveData requests = new SettableLiveData();
    public final com.et.reader.recos.data.repos.OverViewRepo results = new com.et.reader.recos.data.repos.OverViewRepo();
    public final SettableLiveData listeners = new SettableLiveData();
}
