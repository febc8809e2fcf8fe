/*
 * Debounced click handler shared by several views of a VideoDisclaimerView, where the index given
 * at construction picks the action. Index 0 reports an explainer click, stops the video and opens
 * a bottom sheet for the portrait video, after first registering a listener for that sheet's
 * dismissal result. Every other index reports a CTA click that carries the CTA button's current
 * text.
 */
package unnamed;

import android.os.BaseBundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class BottomSheetClickListener extends DebouncedClickListener {
    public final int index;
    public final VideoDisclaimerView owner;

    public BottomSheetClickListener(VideoDisclaimerView videoDisclaimerView, int i) {
        this.index = i;
        this.owner = videoDisclaimerView;
    }

    @Override
    public final void onSingleClick(View view) {
        int i = this.index;
        VideoDisclaimerView videoDisclaimerView = this.owner;
        // Index 0 is the explainer path; index 1 and any other value run the same CTA reporting
        // code.
        switch (i) {
            case 0:
                OfferEventListener offerEventListener = videoDisclaimerView.listener;
                if (offerEventListener != null) {
                    offerEventListener.onExplainerClick();
                }
                String portraitVideoId = videoDisclaimerView.blockerData.getPortraitVideoId();
                videoDisclaimerView.stopVideo();
                androidx.fragment.app.FragmentManager manager = videoDisclaimerView.fragmentManager;
                // The result listener is registered before the sheet is shown so that the result
                // keyed video_bottom_sheet_dismissed reaches the disclaimer view, scoped to the
                // metadata lifecycle owner.
                manager.setFragmentResultListener("video_bottom_sheet_dismissed", videoDisclaimerView.metadata, new CallbackDispatcher5(videoDisclaimerView, 8));
                VideoBottomSheetFragment videoBottomSheetFragment = new VideoBottomSheetFragment();
                BaseBundle arguments = videoBottomSheetFragment.getArguments();
                // The video id is stored under slike_id only when the fragment already has an
                // arguments bundle.
                if (arguments != null) {
                    arguments.putString("slike_id", portraitVideoId);
                }
                videoBottomSheetFragment.show(manager, "ExplainerVideoBottomSheet");
                return;
            case 1:
                AppCompatTextView appCompatTextView = videoDisclaimerView.ctaButton;
                // String.valueOf on a null CharSequence yields the text "null", so onCtaClick
                // always receives a non-null string even without a button.
                String str = String.valueOf(appCompatTextView != null ? appCompatTextView.getText() : null);
                OfferEventListener offerEventListener2 = videoDisclaimerView.listener;
                if (offerEventListener2 != null) {
                    offerEventListener2.onCtaClick(str);
                    return;
                }
                return;
            default:
                AppCompatTextView appCompatTextView2 = videoDisclaimerView.ctaButton;
                String str2 = String.valueOf(appCompatTextView2 != null ? appCompatTextView2.getText() : null);
                OfferEventListener offerEventListener3 = videoDisclaimerView.listener;
                if (offerEventListener3 != null) {
                    offerEventListener3.onCtaClick(str2);
                    return;
                }
                return;
        }
    }
}
