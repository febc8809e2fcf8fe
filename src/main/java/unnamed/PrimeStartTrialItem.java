/*
 * A list item view that shows a trial-start card. It fills the title, description and button text
 * from string resources and attaches a TrialStartClickListener, reports itself as multi-typed and
 * uses view_prime_start_trial_item as its layout.
 */
package unnamed;

import android.content.Context;

import com.et.reader.activities.R;

public final class PrimeStartTrialItem extends BaseItemView {
    public PrimeStartTrialItem(Context context) {
        super(context);
    }

    @Override
    public final void bind(Object obj, ItemHolder2 holder) {
        // holder.binding must be a TrialStartView. obj is not read; the listener takes the
        // inherited context and item fields.
        TrialStartView trialStartView = (TrialStartView) holder.binding;
        trialStartView.setTitle(getResources().getString(R.string.read_lead_succeed));
        trialStartView.setDescription(getResources().getString(R.string.insightful_stories_text));
        trialStartView.setButtonText(getResources().getString(R.string.subscribe_to_et_prime));
        trialStartView.setClickListener(new TrialStartClickListener(context, item));
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_prime_start_trial_item;
    }

    @Override
    public final boolean isMultiTypedItem() {
        return true;
    }
}
