package in.slike.player.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import in.slike.player.ui.PlayerControl;
import in.slike.player.v3core.AdsStatus;
import in.slike.player.v3core.IMediaStatus;
import in.slike.player.v3core.ConfigLoader;
import in.slike.player.v3core.Status;
import in.slike.player.v3core.configs.PlayerConfig;
import in.slike.player.v3core.utils.SAException;

/**
 * The view a host puts in its layout to show a Slike video. It stacks, bottom to top: a black
 * background, the layout container that receives the player's surface (hand it to the player as
 * RenderingObjects(playerView, R.id.container, playerView.getLayoutContainer())), the player
 * controls, a loader and an error text. The host forwards the player's status, ad status and
 * errors here so the loader, background and error text follow playback.
 */
public class PlayerView extends FrameLayout {

    /**
     * The controls drawn over the video. Hosts show, hide, bind and release it directly.
     */
    public PlayerControl control;
    private FrameLayout layoutContainer;
    private ImageView playerBackground;
    private ProgressBar progressBar;
    private TextView errorView;
    private Lifecycle boundLifecycle;

    private final LifecycleEventObserver lifecycleObserver = (LifecycleOwner source, Lifecycle.Event event) -> {
        switch (event) {
            case ON_PAUSE:
                if (control != null) control.onPause();
                break;
            case ON_RESUME:
                if (control != null) control.onResume();
                break;
            case ON_DESTROY:
                destroyControl();
                unbindLifecycle();
                break;
            default:
                break;
        }
    };

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);

        playerBackground = new ImageView(context);
        playerBackground.setBackgroundColor(Color.BLACK);
        playerBackground.setScaleType(ImageView.ScaleType.CENTER_CROP);
        playerBackground.setVisibility(View.GONE);
        addView(playerBackground, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        layoutContainer = new FrameLayout(context);
        layoutContainer.setId(com.et.reader.activities.R.id.container);
        addView(layoutContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        control = new PlayerControl(context);
        control.setVisibility(View.GONE);
        addView(control, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.GONE);
        addView(progressBar, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        errorView = new TextView(context);
        errorView.setTextColor(Color.WHITE);
        errorView.setGravity(Gravity.CENTER);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        errorView.setPadding(pad, pad, pad, pad);
        errorView.setVisibility(View.GONE);
        addView(errorView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public PlayerControl getControl() {
        return control;
    }

    /**
     * The container the player attaches its surface (or player fragment) to.
     */
    public FrameLayout getLayoutContainer() {
        return layoutContainer;
    }

    public void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) errorView.setVisibility(View.GONE);
    }

    /**
     * Shows the black background over the container, for example while a prompt screen is up,
     * and hides it once playback can be seen again.
     */
    public void showPlayerBackground(boolean show) {
        playerBackground.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) playerBackground.bringToFront();
        else layoutContainer.bringToFront();
        if (control != null) control.bringToFront();
        progressBar.bringToFront();
        errorView.bringToFront();
    }

    public void showHideErrorView(boolean show) {
        errorView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void hideFullScreenButton() {
        if (control != null) control.hideFullScreenButton();
    }

    public void hideCloseButton() {
        if (control != null) control.hideCloseButton();
    }

    public void hideShareButton() {
        if (control != null) control.hideShareButton();
    }

    /**
     * Follows the player status: buffering (8) shows the loader; ready, playing, paused and ended
     * states hide it along with any error. The status also goes to the controls.
     */
    public void onStatus(Status status) {
        if (status == null) return;
        switch (status.currentState) {
            case 8:
                showProgress(true);
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 12:
            case 20:
                showProgress(false);
                showHideErrorView(false);
                break;
            default:
                break;
        }
        if (status.currentState == 20) {
            // The player has just attached: apply the host's screen and picture-in-picture
            // settings.
            PlayerConfig config = ConfigLoader.get().getPlayerConfig();
            setKeepScreenOn(config.keepScreenOn);
            if (control != null && control.pipButton != null) {
                control.pipButton.setVisibility(config.pipEnabled ? View.VISIBLE : View.GONE);
            }
        }
        if (control != null) control.onStatus(status);
    }

    /**
     * While an ad plays the background stays hidden and the loader is dropped; the status also
     * goes to the controls.
     */
    public void onAdStatus(AdsStatus status) {
        if (status == null) return;
        showProgress(false);
        if (control != null) control.onAdStatus(status);
    }

    /**
     * Hides the loader and shows the error's message, if it has one.
     */
    public void onError(SAException error) {
        showProgress(false);
        if (error == null) return;
        String msg = error.getMessage();
        if (TextUtils.isEmpty(msg)) return;
        errorView.setText(msg);
        showHideErrorView(true);
    }

    /**
     * Makes the container visible again after a prompt or error, ready for the next frame.
     */
    public void refresh() {
        showHideErrorView(false);
        showPlayerBackground(false);
        layoutContainer.requestLayout();
        invalidate();
    }

    /**
     * Pauses and resumes the controls with the host's lifecycle, and releases them when the host
     * is destroyed. listener is the host's media status listener, which keeps receiving the
     * player's callbacks itself.
     */
    public void bindLifecycle(Lifecycle lifecycle, IMediaStatus listener) {
        unbindLifecycle();
        if (lifecycle == null) return;
        boundLifecycle = lifecycle;
        lifecycle.addObserver(lifecycleObserver);
    }

    private void unbindLifecycle() {
        if (boundLifecycle != null) boundLifecycle.removeObserver(lifecycleObserver);
        boundLifecycle = null;
    }

    /**
     * Releases the controls and clears what the player left in the container.
     */
    public void destroyControl() {
        if (control != null) {
            control.destroyControl();
            control.setVisibility(View.GONE);
        }
        layoutContainer.removeAllViews();
        showProgress(false);
        setKeepScreenOn(false);
    }
}
