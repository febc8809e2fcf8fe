/*
 * Shows an embedded video inside a story list and passes player callbacks on to an inline
 * PlayerView. bind reads attributes from the row's String data to set the thumbnail, heading,
 * caption and a click listener, and keeps the inline player hidden. onStatus and onAdStatus change
 * the progress spinner and control visibility, save playback positions, hand off to
 * VideoViewActivity or open a share sheet. They then forward the status to PlayerView while the
 * player is not hidden. onAttach and onRecycle add and remove one lifecycle observer on the host
 * fragment, so the two calls must pair.
 */
package unnamed;

import com.et.reader.views.item.story.BaseStoryItemView;

import in.slike.player.v3core.configs.MediaConfig;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.et.reader.activities.R;
import com.et.reader.activities.VideoViewActivity;
import com.et.reader.models.NewsItem;

import in.slike.player.ui.PlayerControl;
import in.slike.player.ui.views.PlayerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class VideoStoryItem extends BaseStoryItemView implements in.slike.player.v3core.IMediaStatus {
    /**
     * Set on every bind; later methods use it through checkNotNull, so they assume bind has
     * already run.
     */
    public com.et.reader.activities.databinding.ViewItemStoryVideoBinding viewHolder;
    /**
     * Adapter position, stored by bindPosition after the base class has handled the item.
     */
    public int position;
    /**
     * Inline player view; each use is null-checked, so player callbacks change nothing on screen
     * while it is unset.
     */
    public PlayerView playerView;
    /**
     * Current media config, replaced from VideoPlayerManager's pendingItem on status 18; its ids
     * are the keys for saved playback positions on status 7.
     */
    public MediaConfig videoItem;
    /**
     * True while the inline player is hidden and recomputed on status 20; it controls forwarding
     * to playerView, whether the spinner shows, and which id a saved position uses.
     */
    public boolean isPlayerHidden;
    /**
     * Starts empty, so getVideoMsid never returns null; refreshed from the SDK session on status
     * 18.
     */
    public String videoMsid;
    /**
     * Added to the host fragment's lifecycle in onAttach and removed in onRecycle.
     */
    public final LifecycleDispatcher lifecycleObserver;

    @Override
    public final void bindPosition(androidx.recyclerview.widget.RecyclerView.Adapter vh, int i, Object item) {
        Intrinsics.checkNotNullParameter(item, "item");
        super.bindPosition(vh, i, item);
        position = i;
    }

    @Override
    public final void onAdStatus(in.slike.player.v3core.AdsStatus adStatus) {
        if (adStatus != null) {
            if (adStatus.currentState == 35 || adStatus.currentState == 39 || adStatus.currentState == 30) {
                PlayerView playerView = this.playerView;
                if (playerView != null) {
                    playerView.showProgress(false);
                }
            }
            if (!this.isPlayerHidden) {
                PlayerView playerView2 = this.playerView;
                if (playerView2 != null) {
                    playerView2.onAdStatus(adStatus);
                }
            }
        }
    }

    @Override
    public final void onPromptScreenShow() {
        PlayerView playerView = this.playerView;
        if (playerView != null) {
            playerView.showProgress(false);
        }
    }

    @Override
    public final void onError(in.slike.player.v3core.utils.SAException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (this.playerView != null) {
            PlayerView playerView = this.playerView;
            if (playerView != null) {
                playerView.onError(error);
            }
        }
    }

    @Override
    public final boolean isVideoItem() {
        return true;
    }

    @Override
    public final void onAttach() {
        super.onAttach();
        Context context = this.hostContext;
        if (context instanceof HostActivity && ((HostActivity) context).fragment != null) {
            Fragment fragment = ((HostActivity) context).fragment;
            Intrinsics.checkNotNull(fragment);
            fragment.getLifecycle().a(this.lifecycleObserver);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_story_video;
    }

    @Override
    public final void onRecycle() {
        super.onRecycle();
        if (!this.isPlayerHidden && this.playerView != null) {
            VideoPlayerManager.getInstance().onPrepared2();
        }
        Context context = this.hostContext;
        if (context instanceof HostActivity && ((HostActivity) context).fragment != null) {
            Fragment fragment = ((HostActivity) context).fragment;
            Intrinsics.checkNotNull(fragment);
            fragment.getLifecycle().c(this.lifecycleObserver);
        }
    }

    @Override
    public final void bind(Object data, BindingHolder item) {
        Intrinsics.checkNotNullParameter(data, "data");
        DataBindingBase dataBindingBase = item.binding;
        Intrinsics.checkNotNull(dataBindingBase);
        this.viewHolder = (com.et.reader.activities.databinding.ViewItemStoryVideoBinding) (Object) dataBindingBase;
        String adData = (String) data;
        String type = getAtrribute(adData, "type");
        String imgUrl = getAtrribute(adData, "thumburl");
        // For a kaltura type in any letter case the url comes from the src attribute; for any
        // other or empty type it is read with an empty attribute name.
        String url = TextUtils.isEmpty(type) || !kotlin.text.StringsKt.equals(type, "kaltura", true) ? getAtrribute(adData, "") : getAtrribute(adData, "src");
        com.et.reader.activities.databinding.ViewItemStoryVideoBinding booleanState = this.viewHolder;
        Intrinsics.checkNotNull(booleanState);
        // Reset before the early return, so a reused row always starts with the inline player
        // hidden.
        booleanState.setShowPlayerView(Boolean.FALSE);
        String headline = getAtrribute(adData, "headline");
        String dataCaption = getAtrribute(adData, "data-caption");
        // With no type or url, the row keeps whatever image, heading, caption and click listener
        // it already had.
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(url)) {
            return;
        }
        com.et.reader.activities.databinding.ViewItemStoryVideoBinding booleanState2;
        // A youtube type builds the thumbnail from the url and sets it only if the result is
        // non-empty; a kaltura or empty type uses thumburl; any other type sets no image.
        if (kotlin.text.StringsKt.equals(type, "youtube", true)) {
            Intrinsics.checkNotNull(url);
            String imgUrl2 = kotlin.text.StringsKt.replace("https://img.youtube.com/vi/<id>/0.jpg", "", url, false);
            if (!TextUtils.isEmpty(imgUrl2)) {
                booleanState2 = this.viewHolder;
                Intrinsics.checkNotNull(booleanState2);
                booleanState2.setImageURL(imgUrl2);
            }
        } else if (kotlin.text.StringsKt.equals(type, "kaltura", true) || kotlin.text.StringsKt.equals(type, "", true)) {
            booleanState2 = this.viewHolder;
            Intrinsics.checkNotNull(booleanState2);
            booleanState2.setImageURL(imgUrl);
        }
        com.et.reader.activities.databinding.ViewItemStoryVideoBinding booleanState3 = this.viewHolder;
        Intrinsics.checkNotNull(booleanState3);
        booleanState3.setHeading(headline);
        androidx.databinding.ViewDataBinding dataBindingBase1 = this.viewHolder;
        Intrinsics.checkNotNull(dataBindingBase1);
        // The whole row becomes clickable, and the listener carries this item, the url and the
        // type.
        dataBindingBase1.getRoot().setOnClickListener(new WatchlistClickListener2(this, url, type, 5));
        com.et.reader.activities.databinding.ViewItemStoryVideoBinding booleanState4 = this.viewHolder;
        Intrinsics.checkNotNull(booleanState4);
        booleanState4.setCaption(dataCaption);
    }

    @Override
    public final void onStatus(int event, in.slike.player.v3core.Status messageObj) {
        Intrinsics.checkNotNullParameter(messageObj, "messageObj");
        // Event -10 returns before the switch, so it is never forwarded to playerView.
        if (event == -10) {
            return;
        }
        switch (event) {
            // Statuses 4, 6, 48 and 51 only stop the spinner.
            case 4: {
                PlayerView playerView = this.playerView;
                if (playerView != null) {
                    playerView.showProgress(false);
                }
                break;
            }
            case 5: {
                PlayerView playerView2 = this.playerView;
                if (playerView2 != null) {
                    playerView2.showProgress(false);
                }
                PlayerView playerView3 = this.playerView;
                if (playerView3 != null) {
                    // Besides stopping the spinner, status 5 calls the player view's g method.
                    playerView3.g();
                }
                break;
            }
            case 6: {
                PlayerView playerView4 = this.playerView;
                if (playerView4 != null) {
                    playerView4.showProgress(false);
                }
                break;
            }
            case 7: {
                PlayerView playerView5 = this.playerView;
                if (playerView5 != null) {
                    playerView5.showProgress(false);
                }
                // Saves messageObj.position under secondaryId while hidden and under videoId
                // otherwise; with no videoItem nothing is saved.
                MediaConfig slikeConfig = this.videoItem;
                if (slikeConfig != null) {
                    if (this.isPlayerHidden) {
                        FeatureFlags.videoPositions.put(slikeConfig.secondaryId, messageObj.position);
                        break;
                    }
                    FeatureFlags.videoPositions.put(slikeConfig.videoId, messageObj.position);
                }
                break;
            }
            case 8: {
                PlayerView playerView6 = this.playerView;
                if (playerView6 != null) {
                    // Statuses 8, 49 and 50 show the spinner only while the inline player is
                    // visible.
                    playerView6.showProgress(!this.isPlayerHidden);
                }
                break;
            }
            case 18: {
                // Takes over the manager's pending item, then reads the session video id;
                // checkNotNullExpressionValue throws if that id is null.
                this.videoItem = VideoPlayerManager.getInstance().pendingItem;
                String videoMsid = SlikeSdkProvider.sdk.getSession().videoId;
                Intrinsics.checkNotNullExpressionValue(videoMsid, "getVideoId(...)");
                setVideoMsid(videoMsid);

                String videoID = this.videoItem != null ? this.videoItem.videoId : null;
                // The current position is sent as video_resume_duration, together with the story's
                // url, headline and news item.
                long time = messageObj.position;
                Intent intent2 = new Intent(this.hostContext, VideoViewActivity.class);
                intent2.putExtra("SlikeIDVideo", videoID);
                intent2.putExtra("fullscreen", true);
                intent2.putExtra("SlikeShareUrl", this.newsItem.getWu());
                intent2.putExtra("SlikeHeadline", this.newsItem.getHl());
                intent2.putExtra("VIDEO_MSID", getVideoMsid());
                intent2.putExtra("mute_state", false);
                intent2.putExtra("video_resume_duration", time);
                intent2.putExtra("navigationIntent", this.navigationIntent);
                intent2.putExtra("video_save_duration", true);
                intent2.putExtra("SlikePageTemplate", "News");
                intent2.putExtra("VIDEO_NEWS_ITEM", this.newsItem);
                this.hostContext.startActivity(intent2);
                com.et.reader.activities.databinding.ViewItemStoryVideoBinding booleanState = this.viewHolder;
                Intrinsics.checkNotNull(booleanState);
                // After the hand-off, the inline player view is hidden in the binding.
                booleanState.setShowPlayerView(Boolean.FALSE);
                break;
            }
            case 20: {
                // Any player type other than 6 counts as hidden.
                this.isPlayerHidden = VideoPlayerManager.getInstance().getPlayerType() != 6;
                PlayerView playerView9 = this.playerView;
                Object control;
                if (playerView9 != null) {
                    control = playerView9.getControl();
                } else {
                    control = null;
                }
                // Throws if playerView or its control is null, and the control must be a View for
                // the cast below.
                Intrinsics.checkNotNull(control);
                ((View) control).setVisibility(this.isPlayerHidden ? View.GONE : View.VISIBLE);
                // A visible player gets a click handler on its layout container and attaches its
                // control to videoItem and the manager; a hidden one detaches its control.
                if (!this.isPlayerHidden) {
                    PlayerView playerView10 = this.playerView;
                    if (playerView10 != null) {
                        View layoutContainer = playerView10.getLayoutContainer();
                        if (layoutContainer != null) {
                            layoutContainer.setOnClickListener(new ClickListener(this, 24));
                        }
                    }
                    PlayerView playerView11 = this.playerView;
                    if (playerView11 != null) {
                        PlayerControl playerControl2 = playerView11.getControl();
                        if (playerControl2 != null) {
                            playerControl2.attach(this.videoItem, VideoPlayerManager.getInstance());
                        }
                    }
                } else {
                    PlayerView playerView12 = this.playerView;
                    if (playerView12 != null) {
                        PlayerControl playerControl3 = playerView12.control;
                        if (playerControl3 != null) {
                            playerControl3.detach();
                        }
                    }
                }
                break;
            }
            case 21: {
                String headline = this.newsItem.getHl();
                // Headline and web url must be non-null; these checks run before the try, so a
                // null still throws.
                Intrinsics.checkNotNull(headline);
                String wu = this.newsItem.getWu();
                Intrinsics.checkNotNull(wu);
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", headline);

                    SharedPreferences sharedPreferences = AppPreferences.prefs;

                    intent.putExtra("android.intent.extra.TEXT", headline + "\n" + wu);
                    // Builds a plain-text share chooser with the headline as subject and the
                    // headline plus url as text; any exception from launching it is caught.
                    this.hostContext.startActivity(Intent.createChooser(intent, "Share with"));
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            }
            case 48: {
                PlayerView playerView = this.playerView;
                if (playerView != null) {
                    playerView.showProgress(false);
                }
                break;
            }
            case 49: {
                PlayerView playerView = this.playerView;
                if (playerView != null) {
                    playerView.showProgress(!this.isPlayerHidden);
                }
                break;
            }
            case 50: {
                PlayerView playerView = this.playerView;
                if (playerView != null) {
                    playerView.showProgress(!this.isPlayerHidden);
                }
                break;
            }
            case 51: {
                PlayerView playerView = this.playerView;
                if (playerView != null) {
                    playerView.showProgress(false);
                }
                break;
            }
            case 66: {
                PlayerView playerView7 = this.playerView;
                PlayerControl playerControl;
                if (playerView7 != null) {
                    playerControl = playerView7.getControl();
                } else {
                    playerControl = null;
                }
                View view;
                // The control is shown on 66 or hidden on 67 only when it is a View; in both cases
                // the spinner stops.
                if (playerControl instanceof View) {
                    view = (View) playerControl;
                } else {
                    view = null;
                }
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                PlayerView playerView8 = this.playerView;
                if (playerView8 != null) {
                    playerView8.showProgress(false);
                }
                break;
            }
            case 67: {
                PlayerView playerView7 = this.playerView;
                PlayerControl playerControl;
                if (playerView7 != null) {
                    playerControl = playerView7.getControl();
                } else {
                    playerControl = null;
                }
                View view;
                if (playerControl instanceof View) {
                    view = (View) playerControl;
                } else {
                    view = null;
                }
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                PlayerView playerView8 = this.playerView;
                if (playerView8 != null) {
                    playerView8.showProgress(false);
                }
                break;
            }
            default:
                break;
        }
        // Runs after every case except -10, including unlisted events that reach default.
        if (!this.isPlayerHidden && this.playerView != null) {
            PlayerView playerView14 = this.playerView;
            Intrinsics.checkNotNull(playerView14);
            playerView14.onStatus(messageObj);
        }
    }

    /**
     * The observer is built here with this item and 9, and the same instance is used to both
     * register and unregister.
     */
    public VideoStoryItem(NewsItem newsItem, Context context) {
        super(context, newsItem);
        this.videoMsid = "";
        this.lifecycleObserver = new LifecycleDispatcher(this, 9);
    }

    @NotNull
    public final String getVideoMsid() {
        return this.videoMsid;
    }

    public final void setVideoMsid(String str) {
        // A null argument throws instead of being stored.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.videoMsid = str;
    }
}
