/*
 * DismissHandlerLibraryKinds: the kinds 0, 1 of DismissHandler, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from DismissHandler; not built (build/library-kinds.txt, README).
 */
package unnamed;

import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.Window;

import com.et.markets.traderecos.views.VideoBottomSheet;
import com.et.reader.fragments.NewUserProfileFragment;
import com.et.reader.screener.ScreenerManageFilterScreen;
import com.et.reader.scrip_view_component.create.CreateScripViewActivity;
import com.et.reader.views.fragments.NudgeVideoPlayerDialogFragment;
import in.til.ui.subscription.view.fragments.VideoPlayerDialogFragment;

import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;

/**
 * Dismiss listener whose kind decides what the target is cast to and what runs when the dialog
 * closes. A target of the wrong type fails with ClassCastException only at dismiss time.
 */
public final class DismissHandlerLibraryKinds implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissHandlerLibraryKinds(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 1:
                ((VideoBottomSheetFragment) this.target).handleDismiss();
                break;
            // The default label sits before case 0, but Java matches labels by value, so kind 0
            // still reaches its own case. Each case breaks, so nothing falls through.
            default:
                ((VideoPlayerDialogFragment) this.target).stopPlayer();
                break;
            case 0:
                CreateScripViewActivity createScripViewActivity = (CreateScripViewActivity) this.target;
                int i = CreateScripViewActivity.DEFAULT_VALUE;
                CreateScripViewModel viewModel = createScripViewActivity.getViewModel();
                // The refresh flag is posted first. The selection list and its count are then both
                // taken from the same selectedScripMap.
                viewModel.refresh.postValue(Boolean.TRUE);
                SettableLiveData mutableLiveData = viewModel.selectedScrips;
                LinkedHashMap linkedHashMap = viewModel.selectedScripMap;
                // The map's values go into a new list in the map's insertion order. An empty map
                // posts an empty list and a count of 0.
                mutableLiveData.postValue(CollectionsKt.toList((Iterable) linkedHashMap.values()));
                viewModel.selectedCount.postValue(Integer.valueOf(linkedHashMap.size()));
                break;
        }
    }
}
