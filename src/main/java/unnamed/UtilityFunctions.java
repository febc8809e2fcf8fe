/*
 * Holds an int type tag and offers a static factory for a duration bottom-sheet dialog. The
 * factory puts the given list into the dialog's arguments bundle under the dialog's own sort-list
 * key.
 */
package unnamed;

import android.os.Bundle;

import com.et.reader.watchlist.views.DurationBottomSheetDialog;

import java.util.ArrayList;

public final class UtilityFunctions {
    public final int type;

    public UtilityFunctions(int type) {
        this.type = type;
    }

    public static DurationBottomSheetDialog createDurationDialog(ArrayList durations) {
        String tag = DurationBottomSheetDialog.Companion.getTAG();
        Bundle bundle = new Bundle();
        // putParcelableArrayList's signature expects Parcelable elements, so the raw list must
        // hold only those.
        bundle.putParcelableArrayList(DurationBottomSheetDialog.Companion.getSORT_LIST_KEY(), durations);
        DurationBottomSheetDialog durationBottomSheetDialog = new DurationBottomSheetDialog();
        durationBottomSheetDialog.setArguments(bundle);
        return durationBottomSheetDialog;
    }
}
