/*
 * ClickActionHandlerLibraryKinds: action 1 of ClickActionHandler (the suggested-peer chip of
 * PeersSpItemView, the other version's twin of PeersSPItemView), which no code of the project
 * creates (nothing passes 1 to the seven-argument constructor). Moved here unchanged from
 * ClickActionHandler; not built (build/library-kinds.txt, README).
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.company.model.SPItem;
import com.et.reader.fragments.NewUserProfileFragment;
import com.et.reader.sso.library.manager.TILSDKSSOManager;

import androidx.appcompat.app.AlertDialog;

import in.til.subscription.plans.model.PlanCardBenefits;
import in.til.ui.subscription.view.customTextViews.SdkMediumTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * Click listener driven by actionType; only action 1 has code, and any other value makes onClick
 * return without doing anything.
 */
public final class ClickActionHandlerLibraryKinds implements View.OnClickListener {

    public final int actionType;
    /**
     * For action 1 this is the clicked chip view, whose view id doubles as an index into
     * argument1.
     */
    public final Object target;
    /**
     * For action 1 the four arguments are, in order, the clicked-suggestions list, the
     * PeersSpItemView to redraw, the remaining list and the chart binding.
     */
    public final Object argument1;
    public final Object argument2;
    public final Serializable argument3;
    public final Object argument4;

    /**
     * For action 1 this is the count passed straight through to loadChart.
     */
    public final int index;

    public ClickActionHandlerLibraryKinds(int actionType, Object target, Object argument1, Object argument2,
            Serializable argument3, Object argument4, int index) {
        this.actionType = actionType;
        this.target = target;
        this.argument1 = argument1;
        this.argument2 = argument2;
        this.argument3 = argument3;
        this.argument4 = argument4;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch(this.actionType) {
            case 1: {

                final View $this_apply = (View) this.target;
                final ArrayList $clickedSuggestedList = (ArrayList) this.argument1;
                final PeersSpItemView this$0 = (PeersSpItemView) this.argument2;
                final ArrayList $remainingList = (ArrayList) this.argument3;
                final PeersChartBinding $binding  = (PeersChartBinding) this.argument4;
                final int $count = this.index;
                // The view id must be a valid index of the clicked list, e.g. id 2 on a
                // three-element list picks the third item; otherwise get throws
                // IndexOutOfBoundsException.
                int position = $this_apply.getId();
                SPItem clickedItem = (SPItem) $clickedSuggestedList.get(position);
                // remove(Object) drops the first element equal to the item, so with duplicates
                // only one copy leaves the list.
                $clickedSuggestedList.remove(clickedItem);
                // The item is flagged as suggested within the remaining list before the chart is
                // rebuilt, so loadChart receives both lists already updated.
                PeersSpItemView.Companion.markSuggested($remainingList, clickedItem, true);

                this$0.loadChart($binding, $clickedSuggestedList, $remainingList, $count);
                return;
            }
        }

    }
}
