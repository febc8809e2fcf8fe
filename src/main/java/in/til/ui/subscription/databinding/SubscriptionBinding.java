package in.til.ui.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.et.reader.activities.R;

import unnamed.RootViewProvider;

/**
 * View binding for R.layout.sdk_subscription_cancel, the SDK cancellation screen: the cancel
 * stage (benefits list), the confirm stage and the cancelled stage (title, description and the
 * action button) stacked in one frame; CancellationFragment shows one stage at a time.
 */
public final class SubscriptionBinding implements RootViewProvider {
    public final FrameLayout root;
    /** The frame itself; snackbars are anchored on it. */
    public final FrameLayout container;
    public final StageBinding subCancelInclude;
    public final View subConfirmCancelInclude;
    public final StageBinding subCancelledInclude;

    public SubscriptionBinding(FrameLayout root, StageBinding subCancelInclude, View subConfirmCancelInclude, StageBinding subCancelledInclude) {
        this.root = root;
        this.container = root;
        this.subCancelInclude = subCancelInclude;
        this.subConfirmCancelInclude = subConfirmCancelInclude;
        this.subCancelledInclude = subCancelledInclude;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SubscriptionBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.sdk_subscription_cancel, null, false);
        return bind(view);
    }

    public static SubscriptionBinding bind(View view) {
        View cancelStage = view.findViewById(R.id.sub_cancel_include);
        View confirmStage = view.findViewById(R.id.sub_confirm_cancel_include);
        View cancelledStage = view.findViewById(R.id.sub_cancelled_include);
        if (cancelStage == null || confirmStage == null || cancelledStage == null) {
            throw new NullPointerException("Missing required view in sdk_subscription_cancel");
        }
        return new SubscriptionBinding((FrameLayout) view, new StageBinding(cancelStage), confirmStage, new StageBinding(cancelledStage));
    }

    /**
     * One included stage. title, description and actionButton are null on a stage that has none.
     */
    public static final class StageBinding {
        public final View root;
        public final View title;
        public final View description;
        public final View actionButton;

        public StageBinding(View root) {
            this.root = root;
            this.title = root.findViewById(R.id.title);
            this.description = root.findViewById(R.id.description);
            this.actionButton = root.findViewById(R.id.action_button);
        }
    }
}
