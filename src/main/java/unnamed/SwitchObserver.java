package unnamed;
import com.et.reader.util.FetchUUID;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.et.reader.bookmarks.models.FollowedTopicResponseItem;

import java.util.List;

/**
 * LiveData observer shared by several screens; kind selects the handler and the type
 * target is cast to.
 * <ul>
 * <li>9: ForYouTopicsDialog - the followable topics list (ForYouViewModel.topicsLiveData); one
 * shot, as the ForYouTopicsView twin.</li>
 * <li>16: AuthTokenCallback - the UUID from UuidRepository; a non-empty UUID runs the pending
 * user-activity upload once, as MultiCaseLambda does itself when the UUID is already stored.</li>
 * </ul>
 * Kinds 0 (MostSearchFragment saved searches), 1 (AboutUsFragment) and 5
 * (CorporateActionsFragment2) are not written yet and fail loudly.
 */
public final class SwitchObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public SwitchObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (this.kind) {
            case 9:
                onTopics((ForYouTopicsDialog) this.target, (List) value);
                return;
            case 16: {
                String uuid = (String) value;
                // Empty emissions are ignored and the observer stays; the first non-empty UUID
                // detaches it, so the upload goes out once (as PersonalizedNotificationManager).
                if (!TextUtils.isEmpty(uuid)) {
                    FetchUUID.getInstance().getFetchUUIDResponse().removeObserver(this);
                    ((AuthTokenCallback) this.target).invoke(uuid);
                }
                return;
            }
            default:
                throw new IllegalStateException("SwitchObserver kind " + this.kind + " has no handler");
        }
    }

    /**
     * Hides the progress; an empty list, or a first item with status "404", shows the try-again
     * state, anything else refreshes the selection map and the list.
     */
    private void onTopics(ForYouTopicsDialog dialog, List topics) {
        OnboardingScreenBinding binding = dialog.binding;
        if (binding != null) {
            binding.setShowContent(Boolean.FALSE);
        }
        if (topics == null || topics.isEmpty() || "404".equals(((FollowedTopicResponseItem) topics.get(0)).getStatus())) {
            if (binding != null) {
                binding.setShowFooter(Boolean.TRUE);
            }
        } else {
            dialog.topicsMap = ForYouTopicsDialog.topicsMapOf(dialog);
            FollowedTopicsAdapter adapter = ForYouTopicsDialog.adapterOf(dialog);
            // The adapter keeps the map it was built with until it is handed the new one.
            adapter.checkedStates = dialog.topicsMap;
            adapter.items = topics;
            adapter.notifyDataSetChanged();
        }
        // One-shot: detach after the first result.
        ForYouTopicsDialog.viewModelOf(dialog).getTopicsLiveData().removeObserver(this);
    }
}
