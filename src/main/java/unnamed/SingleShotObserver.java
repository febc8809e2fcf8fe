/*
 * On any change it detaches itself from the FetchUUID response and ignores the value.
 */
package unnamed;
import com.et.reader.util.FetchUUID;

public final class SingleShotObserver implements ChangeListener {
    @Override
    public final void onChanged(Object obj) {
        FetchUUID.getInstance().getFetchUUIDResponse().removeObserver(this);
    }
}
