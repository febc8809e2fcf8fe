/*
 * Draws one card in a horizontal home-page strip, and the card is either a live TV entry or a live
 * radio entry depending on the item's section name. getPopulatedView finds the data binding and
 * hands the NewsItem to setViewData, which picks the icons and labels, sets the click handler and
 * sends an impression event. Tapping a TV card opens live TV by its slike id. Tapping a radio card
 * runs clickListener: it stops playback if the shared GaanaMediaPlayer is playing, and otherwise
 * starts ETMarketRadioService with the saved playUrl and issues a play command. The class also
 * listens for player commands, so the play/pause icon follows the player state.
 */
package com.et.reader.views.item

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.MediaPlayer
import android.os.IBinder
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.et.reader.ETApp
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemPrimeLiveTvSingleViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.application.ETApplication
import com.et.reader.constants.Constants
import com.et.reader.framework.ETMarketRadioService
import com.et.reader.framework.GaanaMediaPlayer
import com.et.reader.framework.PlayerCallbacksListener
import com.et.reader.framework.PlayerCommandsListener
import com.et.reader.framework.PlayerCommandsManager
import com.et.reader.interfaces.PrimeHomeNewsClickListener
import com.et.reader.models.BusinessObject
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.PropertiesModel
import com.et.reader.util.Segement
import com.et.reader.util.Utils

/**
 * listSize is stored but not read in this class, and the card behaves the same whatever the strip
 * length is.
 */
class PrimeLiveTvRadioSingleItem(val mContext: Context, val listSize: Int) : BaseItemView(mContext), View.OnClickListener, PlayerCommandsListener {
    private var mView: View? = null

    /*
        * The layout id for displaying the view.
        */
    private val mLayoutId = R.layout.item_prime_live_tv_single_view

    /**
     * Holds the binding for whichever view this instance last filled, and the player callbacks use
     * it to swap the play/pause icon.
     */
    private var mViewHolder: ThisViewHolder = ThisViewHolder()
    /**
     * Set and cleared only by _myServiceConnection, and stopService unbinds only while it is true.
     */
    private var _isServiceBound: Boolean = false
    /**
     * Filled only for radio items in setViewData, and clickListener reads it later to choose the
     * stream.
     */
    private var playUrl:String ?=null

    /**
     * Maps the section to an analytics category: "HomeVideoTv" gives "HP_Live TV", and any other
     * value, null included, gives "HP_Radio".
     */
    private fun getCategoryName(mNewsItem: NewsItem): String {
        return if (mNewsItem.sectionName == "HomeVideoTv")
            "HP_Live TV"
        else "HP_Radio"

    }

    /**
     * Fills the card for one item: the background depends on night mode, and the TV or radio
     * branch is chosen by sectionName, which sets the icon, label, button text and click
     * behaviour.
     */
    private fun setViewData(mNewsItem: NewsItem, mViewHolder: ItemPrimeLiveTvSingleViewBinding?) {
        if(Utils.isNightMode(mContext)) {
            mViewHolder?.let {
                it.ivPhrillBg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_bg_phril_drkmde))
            }
        }else {
            mViewHolder?.let {
                it.ivPhrillBg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_bg_phril_day))
            }
        }
        if(mNewsItem.sectionName == "HomeVideoTv"){
            mViewHolder?.let {
                it.etCommentery.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_et_now_icon))
            }
            // The TV branch writes slikeId and watchNow into binding variables, and
            // executePendingBindings applies them at once instead of on the next frame.
            mViewHolder?.slikeId = mNewsItem.slikeId
            mViewHolder?.homeLiveTvLable?.setText(context.resources.getString(R.string.live_tv))
            // The TV click sends its own "HP_Live TV" click event and then opens live TV through
            // PrimeHomeNewsClickListener, passing this item's slike id.
            mViewHolder?.cvLiveParent?.setOnClickListener({
                AnalyticsTracker.getInstance().trackEvent("HP_Live TV", "Click", "",
                        GADimensions.getSubscriberHomeGADimension(null, mContext), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                PrimeHomeNewsClickListener(mContext, mNavigationControl).openLiveTv(mView, mNewsItem.slikeId)
            })
            mViewHolder?.watchNow =context.resources.getString(R.string.watch_now)
            mViewHolder?.executePendingBindings()
        }else {
            mViewHolder?.let {
                it.etCommentery.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_prime_icon_radio))
            }
            // The radio branch keeps the stream URL in playUrl for the shared clickListener, and
            // also sets it as the root view's tag.
            playUrl = mNewsItem.getDefaultUrl()
            mViewHolder?.homeLiveTvLable?.setText(context.resources.getString(R.string.live_radio))
            mViewHolder?.cvLiveParent?.setOnClickListener(clickListener)
            mViewHolder?.watchNow =context.resources.getString(R.string.listen_now)
            mView?.setTag(playUrl)
        }
        triggerImpressionGa(getCategoryName(mNewsItem))

    }

    override fun getPopulatedView(convertView: View?, parentView: ViewGroup?, businessObject: BusinessObject?): View {
        // A binding is inflated and stored on mViewHolder only when convertView is null. For a
        // recycled view, the binding kept on that view is taken into mViewHolder.
        mView = convertView
        if (convertView == null) {
            val mViewHolderBinding = getViewHolderBinding(mLayoutId, parentView)
            mViewHolder.binding = (mViewHolderBinding as CustomViewHolder).itemView.getTag(mLayoutId) as ItemPrimeLiveTvSingleViewBinding
            mViewHolderBinding.itemView.setTag(R.id.item_prime_live_tv_single_view, mViewHolder)
            mView = mViewHolderBinding.itemView
        } else {
            mViewHolder.binding = convertView.getTag(mLayoutId) as? ItemPrimeLiveTvSingleViewBinding
        }
        super.getPopulatedView(mView, parentView, businessObject)
        val mNewsItem: NewsItem = businessObject as NewsItem
        // Tags a recycled view with the item. For radio items, setViewData runs next and replaces
        // this tag with the play URL on the same view.
        convertView?.setTag(businessObject)
        setViewData(mNewsItem, mViewHolder.binding)
        return mView!!
    }

    /**
     * Stop and pause both show the play icon, while play and resume show the pause icon, so the
     * card offers whichever action comes next.
     */
    override fun onPlayerStop() {
        mViewHolder.binding?.ivGesture?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_prime_play_icon))
    }

    override fun onPlayerResume() {
        mViewHolder.binding?.ivGesture?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_prime_pause_icon))
    }

    override fun onPlayerPause() {
        mViewHolder.binding?.ivGesture?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_prime_play_icon))
    }

    override fun onPlayNext(isOriginatedByUserAction: Boolean, shouldDisplayQueueExtremeAlert: Boolean) {
    }

    override fun onPlayPrevious(isOriginatedByUserAction: Boolean, shouldDisplayQueueExtremeAlert: Boolean) {
    }

    override fun onPlayerPlay() {
        mViewHolder.binding?.ivGesture?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_prime_pause_icon))
    }

    override fun displayErrorDialog(errorMsg: String, errorType: Constants.ErrorType?) {
    }

    override fun displayErrorToast(message: String, duration: Int) {
    }
    /**
     * Sends one "Impression" event for the category each time the card is filled, and skips an
     * empty category name.
     */
    private fun triggerImpressionGa(categoryName: String) {
        if (categoryName.length > 0) {
            AnalyticsTracker.getInstance().trackEvent(categoryName, "Impression", "",
                    GADimensions.getSubscriberHomeGADimension(null, mContext), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        }
    }
    /**
     * Works as a toggle: if any playback is running it is stopped. If not, and a URL exists, it
     * sends analytics and starts the service for that URL. The play command is then issued even
     * when playUrl is empty.
     */
    private val clickListener = View.OnClickListener { view ->
        if (GaanaMediaPlayer.getInstance().isPlaying) {
            PlayerCommandsManager.stop(mContext)
        }else {
            if(!TextUtils.isEmpty(playUrl)) {
                AnalyticsTracker.getInstance().trackEvent("HP_Radio", "Click", "",
                        GADimensions.getSubscriberHomeGADimension(null, mContext), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                startService(playUrl)
            if(mContext is BaseActivity)
                (mContext as BaseActivity).sendLotameEvents("ua", "aud:Live:ET Now LIVE")
                var section: String? = null
                // Records the parent section from the navigation control, or null when there is
                // none, with the "Live Audio" read event.
                section = if (mNavigationControl != null) mNavigationControl?.parentSection else null
                Segement.updateReadEvent("Read", PropertiesModel("Live Audio", section))
            }
            // Errors from the play command are printed and ignored, so a failed start leaves the
            // icon unchanged rather than crashing the tap handler.
            try {
                PlayerCommandsManager.play(mContext)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: SecurityException) {
                e.printStackTrace()
            } catch (t: Exception) {
                t.printStackTrace()
            }
        }
    }

    public class ThisViewHolder : BaseViewHolder() {
        var binding: ItemPrimeLiveTvSingleViewBinding? = null
    }
    /**
     * Takes over the single player listener slot: listeners under the shared key are removed, the
     * media URI is set on ETApp, this item is registered as the commands listener, and the service
     * is started with the application context.
     */
    fun startService(mediaUri: String?) {
        // Removes any existing player notification before the new stream starts.
        PlayerCommandsManager.removeNotification(ETApplication.mInstance.applicationContext)
        PlayerCommandsManager.removePlayerCallbacksListener("LISTENER_KEY_PLAYER_ACTIVITY")
        PlayerCommandsManager.removePlayerCommandsListener("LISTENER_KEY_PLAYER_ACTIVITY")
        ETApp.setMediaUri(mediaUri)
        val objIntent = Intent(ETApplication.mInstance.applicationContext, ETMarketRadioService::class.java)
        PlayerCommandsManager.addPlayerCommandsListener("LISTENER_KEY_PLAYER_ACTIVITY", this)
        // Registers an empty callbacks listener under the same key, which replaces whatever the
        // previous owner of that key had registered.
        PlayerCommandsManager.addPlayerCallbacksListener("LISTENER_KEY_PLAYER_ACTIVITY", object : PlayerCallbacksListener {
            override fun onPrepared(mp: MediaPlayer) {
            }

            override fun onCompletion(mp: MediaPlayer) {
            }

            override fun onInfo(mp: MediaPlayer, what: Int, extra: Int) {
            }

            override fun onError(mp: MediaPlayer, what: Int, extra: Int) {
            }

            override fun onBufferingUpdate(mp: MediaPlayer, percent: Int) {
            }

        })
        ETApplication.mInstance.applicationContext.startService(objIntent)

    }

    /**
     * Removes both listeners under the shared key, and unbinds only if a connection was made
     * through _myServiceConnection.
     */
    fun stopService() {
        PlayerCommandsManager.removePlayerCallbacksListener("LISTENER_KEY_PLAYER_ACTIVITY")
        PlayerCommandsManager.removePlayerCommandsListener("LISTENER_KEY_PLAYER_ACTIVITY")
        if (_isServiceBound) {
            mContext.unbindService(_myServiceConnection)
            _isServiceBound = false
        }
    }

    private val _myServiceConnection = object : ServiceConnection {

        // When binding completes, the flag is set and playback starts right away through
        // PlayerCommandsManager.
        override fun onServiceConnected(className: ComponentName,
                                        service: IBinder) {
            _isServiceBound = true

            PlayerCommandsManager.play(mContext)

        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            _isServiceBound = false

        }
    }
}
