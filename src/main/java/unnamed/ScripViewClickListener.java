/*
 * Shared click listener for the create-scrip-view screen, where mode picks the action. Mode 0 goes
 * back, and mode 1 either saves the view or asks for a name. Any other mode republishes the All
 * group, with the current selections, to the view model's list data.
 */
package unnamed;

import kotlin.collections.EmptyList;


import androidx.lifecycle.ViewModelKt;
import android.os.Bundle;
import android.view.View;

import com.et.reader.models.GADimensions;
import com.et.reader.scrip_view_component.create.CreateScripViewActivity;
import com.et.reader.scrip_view_component.uimodel.ScripViewUiModel;

import java.util.List;

import kotlin.Pair;

public final class ScripViewClickListener
implements View.OnClickListener {
    public final int mode;
    public final CreateScripViewActivity activity;

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0: {
                int n = CreateScripViewActivity.DEFAULT_VALUE;
                this.activity.onBackPressed();
                break;
            }
            case 1: {
                // In edit mode the click is tracked, and a SaveScripViewTask is launched in the
                // view model's scope with the stored createUrl, skipping the name dialog.
                if (this.activity.isEditMode) {
                    CreateScripViewModel viewModel = this.activity.getViewModel();
                    String string = this.activity.createUrl;
                    AnalyticsTracker2.getInstance();
                    ScripViewUiModel scripViewUiModel = viewModel.scripViewUiModel;
                    // The current view name is sent when the UI model is loaded, otherwise null.
                    AnalyticsTracker2.track("AOS Screener Clicks", "Screener-View Settings-Save This View", scripViewUiModel != null ? scripViewUiModel.name : null, GADimensions.INSTANCE.getScreenerGaDimension("screener-create-view", "", null), AnalyticsTarget.GA_SELDELIX);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SaveScripViewTask(viewModel, string, null, 0), 3);
                    break;
                }
                // Outside edit mode a name is requested first; the dialog gets the activity's mode
                // and a null starting name, and reports back through a CallbackAdapter2 bound to
                // the activity.
                String string = ScripNameDialogFragment.TAG;
                String string2 = this.activity.mode;
                Bundle bundle = new Bundle();
                bundle.putString(ScripNameDialogFragment.ARG_MODE, string2);
                bundle.putString(ScripNameDialogFragment.ARG_NAME, null);
                ScripNameDialogFragment dialogFragment = new ScripNameDialogFragment();
                dialogFragment.setArguments(bundle);
                dialogFragment.listener = new CallbackAdapter2(this.activity, 9);
                dialogFragment.show(this.activity.getSupportFragmentManager(), string);
                break;
            }
            default: {
                int n = CreateScripViewActivity.DEFAULT_VALUE;
                CreateScripViewModel viewModel = this.activity.getViewModel();
                SettableLiveData settableLiveData = viewModel.listData;
                // A missing All group falls back to an empty list, so the pair posted below never
                // holds null for the items.
                List list = (List)viewModel.groupedItems.get((Object)"All");
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                // The items and selectionMap are posted as one pair, so observers get both in a
                // single update.
                settableLiveData.postValue((Object)new Pair((Object)list, viewModel.selectionMap));
            }
        }
    }

    public ScripViewClickListener(CreateScripViewActivity createScripViewActivity, int n) {
        this.mode = n;
        this.activity = createScripViewActivity;
    }
}
