/*
 * Binds an empty-state panel of title, description, action, icon and retry views to nine nullable
 * inputs through setters, dirty bits and a deferred executeBindings pass. Each setter stores its
 * value, ORs one bit into dirtyFlags under the lock, announces its property id and requests a
 * rebind, and setVariable routes the same ids to those setters. executeBindings takes and zeroes
 * the bits, then updates only the views whose inputs changed, and bit 512 forces every view. When
 * the explicit texts are empty, the status string supplies fallback text, icons and hiding, and
 * taps on title or retry both reach retryCallback.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import com.et.fonts.MontserratBoldTextView
import com.et.fonts.MontserratMediumTextView
import com.et.reader.activities.R

class Presenter2 : DataBindingBase2, ClickHandler {
    /**
     * Both click listeners are built in the constructor with ids 2 and 1, the values onClick
     * switches on, and executeBindings attaches them only on a full pass.
     */
    val retryClickListener: ClickPositionListener

    // Views
    val titleView: MontserratBoldTextView
    val descriptionView: MontserratMediumTextView
    val actionView: MontserratBoldTextView
    val iconView: AppCompatImageView
    val retryView: MontserratMediumTextView
    
    // Callbacks
    val titleClickListener: ClickPositionListener
    @JvmField
    var retryCallback: Avatar? = null

    // فیلدهای Data Binding
    @JvmField
    var showRetry: Boolean? = null
    @JvmField
    var description: String? = null
    @JvmField
    var title: String? = null
    @JvmField
    var status: String? = null
    @JvmField
    var showDescription: Boolean? = null
    @JvmField
    var showAction: Boolean? = null
    @JvmField
    var actionLabel: String? = null
    @JvmField
    var showTitle: Boolean? = null
    
    /**
     * Bit map of pending changes: 1 showRetry, 2 description, 4 title, 8 status, 16
     * showDescription, 32 showAction, 64 actionLabel, 128 retryCallback, 256 showTitle, 512 full
     * pass. It is read and written only inside synchronized(this), and zero means nothing is
     * pending.
     */
    var dirtyFlags: Long = -0x1L // تمام بیت‌ها کثیف‌اند در اولین اجرا

    /**
     * Listener برای رویداد کلیک (با استفاده از شماره موقعیت)
     */
    override fun onClick(view: View, positionNum: Int) {
        // Positions 1 and 2 make the same call, so title and retry taps behave alike. With no
        // callback set a tap does nothing, and other positions are ignored.
        when (positionNum) {
            1 -> this.retryCallback?.onRetryClick(view)
            2 -> this.retryCallback?.onRetryClick(view)
        }
    }

    // توابع Setter (مطابق با فیلدهای تحت تنظیم)

    fun setTitle(titleValue: String?) {
        this.title = titleValue
        // Bit 4 marks both the title text and the title visibility for the next pass. The lock
        // keeps a concurrent read-and-reset in executeBindings from losing this bit.
        synchronized(this) { this.dirtyFlags = this.dirtyFlags or 4 }
        notifyPropertyChanged(149)
        requestRebind()
    }

    fun setDescription(descriptionValue: String?) {
        this.description = descriptionValue
        synchronized(this) { this.dirtyFlags = this.dirtyFlags or 2 }
        notifyPropertyChanged(151)
        requestRebind()
    }

    fun setStatus(statusValue: String?) {
        this.status = statusValue
        // Status feeds six view updates (title, description and action text, the icon, and title
        // and action visibility), so bit 8 appears in most masks in executeBindings.
        synchronized(this) { this.dirtyFlags = this.dirtyFlags or 8 }
        notifyPropertyChanged(160)
        requestRebind()
    }

    fun setShowRetry(showRetryValue: Boolean?) {
        this.showRetry = showRetryValue
        synchronized(this) { this.dirtyFlags = this.dirtyFlags or 1 }
        notifyPropertyChanged(616)
        requestRebind()
    }

    fun setShowDescription(showDescriptionValue: Boolean?) {
        this.showDescription = showDescriptionValue
        synchronized(this) { this.dirtyFlags = this.dirtyFlags or 16 }
        notifyPropertyChanged(731)
        requestRebind()
    }

    fun setShowAction(showActionValue: Boolean?) {
        this.showAction = showActionValue
        synchronized(this) { this.dirtyFlags = this.dirtyFlags or 32 }
        notifyPropertyChanged(732)
        requestRebind()
    }

    fun setActionLabel(actionLabelValue: String?) {
        this.actionLabel = actionLabelValue
        synchronized(this) { this.dirtyFlags = this.dirtyFlags or 64 }
        notifyPropertyChanged(153)
        requestRebind()
    }

    fun setShowTitle(showTitleValue: Boolean?) {
        this.showTitle = showTitleValue
        synchronized(this) { this.dirtyFlags = this.dirtyFlags or 256 }
        notifyPropertyChanged(733)
        requestRebind()
    }

    fun setRetryCallback(retryCbValue: Avatar?) {
        this.retryCallback = retryCbValue
        // Bit 128 is in no executeBindings mask. onClick reads retryCallback when a tap arrives,
        // so a new callback takes effect without any view update.
        synchronized(this) { this.dirtyFlags = this.dirtyFlags or 128 }
        notifyPropertyChanged(518)
        requestRebind()
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : 
        super(root, 0, bindingComponent) {
        
        // Collects the six views under root into an array: index 0 is the root ConstraintLayout,
        // and indices 1 to 5 are icon, action, description, title and retry.
        val bindings = DataBindingBase2.mapBindings(bindingComponent, root, 6, null, null)

        this.titleView = bindings[4] as MontserratBoldTextView
        val singleView = bindings[0] as ConstraintLayout

        this.descriptionView = bindings[3] as MontserratMediumTextView
        this.actionView = bindings[2] as MontserratBoldTextView
        this.iconView = bindings[1] as AppCompatImageView
        this.retryView = bindings[5] as MontserratMediumTextView

        // With every bit set, hasPendingBindings already reports true before invalidateAll narrows
        // the flags to 512.
        this.dirtyFlags = -0x1L // ست کردن به -1 (تمام بیت‌ها کثیف)
        this.titleView.setTag(null)
        singleView.setTag(null)
        this.descriptionView.setTag(null)
        this.actionView.setTag(null)
        this.iconView.setTag(null)
        this.retryView.setTag(null)

        setRootTag(root)
        this.retryClickListener = ClickPositionListener(this, 2)
        this.titleClickListener = ClickPositionListener(this, 1)
        // Schedules the first bind; because bit 512 alone is set, every block in executeBindings
        // runs once, including the listener setup.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        // Assigns rather than ORs, because 512 is part of every mask in executeBindings and
        // already covers all the individual bits.
        synchronized(this) { this.dirtyFlags = 512 }
        requestRebind()
    }

    @Override
    override fun onFieldChange(index: Int, sender: Any?, mask: Int): Boolean {
        // Always false, for any index; rebinds here come only from the setters and invalidateAll.
        return false
    }

    @Override
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Ids match those passed to notifyPropertyChanged in the setters. A value of the wrong
        // type fails its cast with ClassCastException, null is accepted, and an unknown id returns
        // false to show it was not handled.
        when (variableId) {
            616 -> {
                setShowRetry(value as Boolean?)
                return true
            }
            151 -> {
                setDescription(value as String?)
                return true
            }
            149 -> {
                setTitle(value as String?)
                return true
            }
            160 -> {
                setStatus(value as String?)
                return true
            }
            731 -> {
                setShowDescription(value as Boolean?)
                return true
            }
            732 -> {
                setShowAction(value as Boolean?)
                return true
            }
            153 -> {
                setActionLabel(value as String?)
                return true
            }
            518 -> {
                setRetryCallback(value as Avatar?)
                return true
            }
            733 -> {
                setShowTitle(value as Boolean?)
                return true
            }
            else -> return false
        }
    }

    @Override
    override fun executeBindings() {
        var currentFlags: Long
        var visibilityTitle = 0
        val sShowRetry: Boolean?
        var visibilityAction = 0
        var visibilityRetry = 0
        var visibilityDescription = 0
        val strDescription: String?
        val sShowDescription: Boolean?
        val strTitle: String?
        val sShowAction: Boolean?
        val strStatus: String?
        val strActionLabel: String?
        val sShowTitle: Boolean?

        // ۱. خواندن و Reset کردن Dirty Flags
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter running during this
            // pass leaves a fresh bit for the next pass rather than being lost.
            currentFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }

        // ۲. واکشی مقادیر فیلدها
        sShowRetry = this.showRetry
        // The fields are copied once, so every block below works from the same snapshot even if a
        // setter changes a field mid-pass.
        strDescription = this.description
        strTitle = this.title
        strStatus = this.status
        sShowDescription = this.showDescription
        sShowAction = this.showAction
        strActionLabel = this.actionLabel
        sShowTitle = this.showTitle

        // ۳. استفاده از مقادیر showRetry
        if (currentFlags and 513L != 0L) {
            // Null counts as false, so the retry view stays GONE until showRetry is exactly true.
            val isTrue = if (sShowRetry == true) 1 else 0
            if (currentFlags and 513L != 0L) {
                currentFlags = if (isTrue != 0) {
                    currentFlags or 2048L
                } else {
                    currentFlags or 1024L
                }
            }
            visibilityRetry = if (isTrue != 0) View.VISIBLE else View.GONE
        }

        // ۴. استفاده از مقادیر showDescription (مقدار true نما را پنهان می‌کند)
        if (currentFlags and 528L != 0L) {
            // Mask 528 = 512|16, so only showDescription or a full pass recomputes this
            // visibility.
            val isTrue = if (sShowDescription == true) 1 else 0
            if (currentFlags and 528L != 0L) {
                currentFlags = if (isTrue != 0) {
                    currentFlags or 131072L
                } else {
                    currentFlags or 65536L
                }
            }
            visibilityDescription = if (isTrue != 0) View.GONE else View.VISIBLE
        }

        // ۵. استفاده از مقادیر showAction (مقدار true نما را پنهان می‌کند)
        if (currentFlags and 616L != 0L) {
            // Mask 616 = 512|64|32|8, so a label or status change also recomputes action
            // visibility. Step 13 may have hidden the view, and this value must be reapplied in
            // step 12 before it.
            val isTrue = if (sShowAction == true) 1 else 0
            if (currentFlags and 544L != 0L) {
                currentFlags = if (isTrue != 0) {
                    currentFlags or 32768L
                } else {
                    currentFlags or 16384L
                }
            }
            visibilityAction = if (isTrue != 0) View.GONE else View.VISIBLE
        }

        // ۶. استفاده از مقادیر showTitle (مقدار true نما را پنهان می‌کند)
        if (currentFlags and 780L != 0L) {
            // Mask 780 = 512|256|8|4 covers the title-text inputs (524) plus showTitle. Visibility
            // is therefore always reset in step 8 before step 9 may hide the title again.
            val isTrue = sShowTitle == true
            if (currentFlags and 768L != 0L) {
                currentFlags = if (isTrue) {
                    currentFlags or 8192L
                } else {
                    currentFlags or 4096L
                }
            }
            visibilityTitle = if (isTrue) View.GONE else View.VISIBLE
        }

        // ۷. تنظیم لیسنرهای کلیک
        if (currentFlags and 512L != 0L) {
            // Listeners are attached only on a full pass (bit 512), and later setter-driven passes
            // leave them in place.
            this.titleView.setOnClickListener(titleClickListener)
            this.retryView.setOnClickListener(retryClickListener)
        }
        
        // ۸. اعمال Visibility عنوان
        if (currentFlags and 780L != 0L) {
            this.titleView.setVisibility(visibilityTitle)
        }

        // ۹. مدیریت متن عنوان (Title Text)
        if (currentFlags and 524L != 0L) {
            // A non-empty title wins; otherwise the status picks a string resource. An unknown
            // status hides the title after step 8 showed it, and when both are empty the old text
            // stays. Example: title null with status "no_data" hides the title.
            val stylePattern = EtPageViews.stylePattern
            if (!TextUtils.isEmpty(strTitle)) {
                this.titleView.setText(strTitle)
            } else if (!TextUtils.isEmpty(strStatus)) {
                val safeStatus = strStatus ?: ""
                when (safeStatus) {
                    "error" -> this.titleView.setText(this.titleView.context.getString(R.string.try_again))
                    "no_stock" -> this.titleView.setText(this.titleView.context.getString(R.string.add_stocks_watchlist))
                    "not_login" -> this.titleView.setText(this.titleView.context.getString(R.string.login_actionbar_login))
                    else -> this.titleView.setVisibility(View.GONE)
                }
            }
        }

        // ۱۰. اعمال Visibility توضیحات
        if (currentFlags and 528L != 0L) {
            this.descriptionView.setVisibility(visibilityDescription)
        }

        // ۱۱. مدیریت متن توضیحات (Description Text)
        if (currentFlags and 522L != 0L) {
            val stylePattern = EtPageViews.stylePattern
            // Same precedence as the title, but an unknown status sets empty text instead of
            // hiding the view. For "error" the text depends on connectivity at bind time, so a
            // later change in connectivity shows only on a pass that runs this block.
            if (!TextUtils.isEmpty(strDescription)) {
                this.descriptionView.setText(strDescription)
            } else if (!TextUtils.isEmpty(strStatus)) {
                val safeStatus = strStatus ?: ""
                val textId: String? = when (safeStatus) {
                    "error" -> {
                        val sharedPreferences = AppPreferences.prefs
                        if (AppUtilities.isNetworkConnected(this.descriptionView.context)) {
                            this.descriptionView.context.getString(R.string.Oops_Something_went_wrong_description)
                        } else {
                            this.descriptionView.context.getString(R.string.No_internet_connection_description)
                        }
                    }
                    "no_stock" -> this.descriptionView.context.getString(R.string.no_stocks_added)
                    "not_login" -> this.descriptionView.context.getString(R.string.login_input_email_header_text)
                    "no_data" -> this.descriptionView.context.getString(R.string.No_Data_Available)
                    else -> ""
                }
                this.descriptionView.setText(textId)
            }
        }

        // ۱۲. اعمال Visibility اکشن
        if (currentFlags and 616L != 0L) {
            this.actionView.setVisibility(visibilityAction)
        }

        // ۱۳. مدیریت متن اکشن (Action Text)
        if (currentFlags and 584L != 0L) {
            val stylePattern = EtPageViews.stylePattern
            // Only "error" gives the action a status-based label. Any other non-empty status hides
            // the action view even when showAction is false, which overrides the visibility set in
            // step 12.
            if (!TextUtils.isEmpty(strActionLabel)) {
                this.actionView.setText(strActionLabel)
            } else if (!TextUtils.isEmpty(strStatus)) {
                val safeStatus = strStatus ?: ""
                when (safeStatus) {
                    "error" -> {
                        val sharedPreferences = AppPreferences.prefs
                        if (AppUtilities.isNetworkConnected(this.actionView.context)) {
                            this.actionView.setText(this.actionView.context.getString(R.string.Oops_Something_went_wrong))
                        } else {
                            this.actionView.setText(this.actionView.context.getString(R.string.No_internet_connection))
                        }
                    }
                    else -> this.actionView.setVisibility(View.GONE)
                }
            }
        }

        // ۱۴. تنظیم Drawable آیکون
        if (currentFlags and 520L != 0L) {
            // A null status becomes empty and falls to the else branch, so the icon hides; a known
            // status sets its drawable and makes the icon visible. "no_stock" and "no_data" share
            // one drawable.
            val strStatusValue = strStatus ?: ""
            val fileResource: Drawable? = when (strStatusValue) {
                "error" -> {
                    val sharedPreferences = AppPreferences.prefs
                    if (AppUtilities.isNetworkConnected(this.iconView.context)) {
                        this.iconView.context.getDrawable(R.drawable.trans_bg_error_icon)
                    } else {
                        this.iconView.context.getDrawable(R.drawable.trans_bg_no_internet)
                    }
                }
                "no_stock" -> this.iconView.context.getDrawable(R.drawable.no_watchlist_data)
                "not_login" -> this.iconView.context.getDrawable(R.drawable.ic_not_login)
                "no_data" -> this.iconView.context.getDrawable(R.drawable.no_watchlist_data)
                else -> null
            }
            
            if (fileResource != null) {
                this.iconView.setImageDrawable(fileResource)
                this.iconView.setVisibility(View.VISIBLE)
            } else {
                this.iconView.setVisibility(View.GONE)
            }
        }

        // ۱۵. اعمال Visibility Retry
        if (currentFlags and 513L != 0L) {
            // Applied last; mask 513 = 512|1, so only showRetry or a full pass changes the retry
            // visibility.
            this.retryView.setVisibility(visibilityRetry)
        }
    }
}
