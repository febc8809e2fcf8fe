package in.slike.player.ui.liveui;

import androidx.fragment.app.Fragment;

/**
 * First page of the info sheet (index 0 of InfoSheetFragment's pager). It has no view of its own;
 * the default Fragment view (none) is shown.
 */
public class Details extends Fragment {
}
