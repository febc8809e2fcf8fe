package unnamed;

import com.et.reader.views.NseBseCompoundButtonNew;

public interface IndexSelectionListener extends NseBseCompoundButtonNew.OnSelectionChangedListener {
    void onSelected(int index);

    /** The NSE/BSE toggle reports its checked id here; it is the selected index. */
    @Override
    default void onSelectionChanged(int checkedId) {
        onSelected(checkedId);
    }
}
