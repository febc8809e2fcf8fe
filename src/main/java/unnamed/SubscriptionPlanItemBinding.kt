/*
 * Data-binding class for one subscription plan card. It holds the card's views and takes plan,
 * selection and view-model values through setters or setVariable. Each setter stores its value,
 * ORs a bit into dirtyFlags under a lock and asks for a rebind. executeBindings takes and clears
 * those bits, then updates only the groups of views whose bits are set. A tap on the card reaches
 * onClick through clickListener, which writes the chosen position and plan into the PlansViewModel
 * and refreshes two other rows of its RecyclerView.
 */
package unnamed

import com.et.reader.util.Utility

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.et.fonts.MontserratBoldTextView
import com.et.fonts.MontserratMediumTextView
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.subscription.model.common.MessageUtil
import com.google.android.material.card.MaterialCardView
import `in`.til.subscription.model.pojo.SubscriptionPlan
import `in`.til.ui.subscription.model.common.SubscriptionUISdk

class SubscriptionPlanItemBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ViewDataBinding(component, view, 0), ClickPositionCallback {

    /**
     * mapBindings collects the layout's 8 tracked views into an array, and the private constructor
     * picks them out by index.
     */
    constructor(component: DataBindingComponent?, view: View) :
            this(component, view, mapBindings(component, view, 8, null, sViewsWithIds))

    private var selected: Boolean? = null
    private var subscriptionPlan: SubscriptionPlan? = null
    private var plansViewModel: PlansViewModel? = null
    private var planState: ArticleShowPaywallHandler? = null

    /**
     * Index into plansViewModel.plans that onClick reads; no view drawn in executeBindings depends
     * on it.
     */
    private var selectedPosition = 0
    private val titleView: MontserratBoldTextView
    private val priceView: MontserratBoldTextView
    private val saveView: MontserratMediumTextView
    private val checkBox: AppCompatCheckBox
    /**
     * Bit set of pending changes, read and written only inside synchronized(this). The -1 start
     * value lasts only until init calls invalidateAll, which sets 0x100.
     */
    private var dirtyFlags: Long = -1
    private val bestOfferView: LinearLayout
    /**
     * Calls onClick with id 1; it is attached to the card only on a full rebind.
     */
    private val clickListener: ClickPositionListener
    private val benefitsContainer: LinearLayout
    private val cardView: MaterialCardView

    /**
     * Indices follow the array from mapBindings: 0 cardView, 1 bestOfferView, 2 checkBox, 3
     * titleView, 4 saveView, 5 benefitsContainer and 6 priceView. Each view's tag is cleared after
     * it is taken.
     */
    init {
        titleView = bindings[3] as MontserratBoldTextView
        titleView.setTag(null)
        priceView = bindings[6] as MontserratBoldTextView
        priceView.setTag(null)
        saveView = bindings[4] as MontserratMediumTextView
        saveView.setTag(null)
        checkBox = bindings[2] as AppCompatCheckBox
        checkBox.setTag(null)

        clickListener = ClickPositionListener(this, 1)

        cardView = bindings[0] as MaterialCardView
        cardView.setTag(null)
        bestOfferView = bindings[1] as LinearLayout
        bestOfferView.setTag(null)
        benefitsContainer = bindings[5] as LinearLayout
        benefitsContainer.setTag(null)

        setRootTag(view)
        invalidateAll()
    }

    /**
     * Overwrites every pending bit with 0x100. Every test in executeBindings (0x100, 0x101, 0x140)
     * includes that bit, so the next pass redraws all views.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x100L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags == 0L) {
                false
            } else {
                true
            }
        }
    }

    /**
     * Maps data-binding variable ids to setters. A recognised id returns true and an unknown id
     * returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variable_ = true
        if (333 == variableId) {
            setSelected(variable as Boolean?)
        } else if (478 == variableId) {
            setSelectedPosition(variable as Int)
        } else if (524 == variableId) {
            variable as String?
        } else if (328 == variableId) {
            variable as Boolean
        } else if (523 == variableId) {
            variable as String?
        } else if (66 == variableId) {
            setPlanState(variable as ArticleShowPaywallHandler?)
        } else if (703 == variableId) {
            setSubscriptionPlan(variable as SubscriptionPlan?)
        } else if (4 == variableId) {
            setPlansViewModel(variable as PlansViewModel?)
        } else {
            variable_ = false
        }
        return variable_
    }

    /**
     * Bit 0x80 is outside every mask that executeBindings tests, so this call by itself redraws no
     * view.
     */
    fun setPlansViewModel(plansViewModel: PlansViewModel?) {
        this.plansViewModel = plansViewModel
        synchronized(this) { dirtyFlags = dirtyFlags or FLAG_PLANS_VIEW_MODEL }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Acts only once a planState has been set. It copies selectedPosition into the view model and
     * picks plans[selectedPosition], which throws if the position is outside the list.
     * findViewHolderForLayoutPosition returns null for rows that are not laid out, and the type
     * checks then skip them.
     */
    override fun onClick(view: View?, pos: Int) {
        val planState = this.planState
        val selectedPosition = this.selectedPosition
        val plansViewModel = this.plansViewModel
        if (planState != null) {
            plansViewModel!!.selectedPosition = selectedPosition
            plansViewModel.selectedPlan = plansViewModel.plans[selectedPosition]
            val recyclerView: RecyclerView? = plansViewModel.recyclerView
            if (recyclerView != null) {
                // Row 1: when its adapter has plans, the perks binding gets the adapter's selected
                // index and has multi-select turned on.
                val holder = recyclerView.findViewHolderForLayoutPosition(1)
                if (holder is PerksViewHolder) {
                    val binding = holder.binding
                    val planAdapter = holder.adapter
                    if (planAdapter.plans != null) {
                        binding.selectedIndex = planAdapter.selectedPosition
                        binding.isMultiSelect = true
                    }
                }
                // Row 2: the plan binding gets the adapter's selected plan and handler, unless no
                // plan is selected.
                val holder1 = plansViewModel.recyclerView!!.findViewHolderForLayoutPosition(2)
                if (holder1 is SubscriptionPlanViewHolder) {
                    val binding = holder1.binding
                    val planAdapter = holder1.adapter
                    val selectedPlan = planAdapter.selectedPlan
                    if (selectedPlan != null) {
                        binding.setSubscriptionPlan(selectedPlan)
                        binding.setHandler(planAdapter.handler)
                    }
                }
            }
        }
    }


    /**
     * Bit 0x40 falls inside the 0x140 mask, so this redraws the title, price, save label,
     * best-offer strip and benefits list.
     */
    fun setSubscriptionPlan(subscriptionPlan: SubscriptionPlan?) {
        this.subscriptionPlan = subscriptionPlan
        synchronized(this) { dirtyFlags = dirtyFlags or FLAG_SUBSCRIPTION_PLAN }
        notifyPropertyChanged(703)
        super.requestRebind()
    }

    /**
     * Bit 0x20, like bit 0x2 in setSelectedPosition, matches no mask in executeBindings. The value
     * is only read by onClick.
     */
    fun setPlanState(planState: ArticleShowPaywallHandler?) {
        this.planState = planState
        synchronized(this) { dirtyFlags = dirtyFlags or FLAG_PLAN_STATE }
        notifyPropertyChanged(66)
        super.requestRebind()
    }


    /**
     * Bit 0x1 falls inside the 0x101 mask, so only the checkbox drawable is redrawn.
     */
    fun setSelected(selected: Boolean?) {
        this.selected = selected
        synchronized(this) { dirtyFlags = dirtyFlags or FLAG_SELECTED }
        notifyPropertyChanged(333)
        super.requestRebind()
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        synchronized(this) { dirtyFlags = dirtyFlags or FLAG_SELECTED_POSITION }
        notifyPropertyChanged(478)
        super.requestRebind()
    }


    /**
     * Takes the pending bits and sets them to zero under the lock before any view work. A setter
     * that runs during this pass then leaves its bit for the next pass instead of having it
     * cleared here.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // safeUnbox turns a null selected into false. For example, after only setSelected(true)
        // the bits are 0x1: selectedBoolean is true and the 0x140 block is skipped.
        val selected = this.selected
        val subscriptionPlan = this.subscriptionPlan
        // 0x100 is the full-rebind flag set by invalidateAll
        val selectedBoolean = if (dirtyFlags and 0x101L != 0L) ViewDataBinding.safeUnbox(selected) else false
        val bestOfferVisibility: Int
        val savePercent: String?
        val price: String?
        val shortName: String?
        val planPeriodUnit: String?
        val trialPeriod: String?
        if (dirtyFlags and 0x140L != 0L) {
            val offer: Boolean
            // A null plan leaves every text null and offer false. That hides the best-offer strip,
            // the price and the save label, and leaves the benefits list empty.
            if (subscriptionPlan != null) {
                trialPeriod = subscriptionPlan.trialPeriod
                savePercent = subscriptionPlan.savePercent
                price = subscriptionPlan.price
                offer = subscriptionPlan.isBestOffer
                planPeriodUnit = subscriptionPlan.planPeriodUnit
                shortName = subscriptionPlan.shortName
            } else {
                offer = false
                savePercent = null
                price = null
                shortName = null
                planPeriodUnit = null
                trialPeriod = null
            }
            if (dirtyFlags and 0x140L != 0L) {
                dirtyFlags = if (offer) dirtyFlags or 0x400L else dirtyFlags or 0x200L
            }
            bestOfferVisibility = if (offer) View.VISIBLE else View.GONE
        } else {
            bestOfferVisibility = View.VISIBLE
            savePercent = null
            price = null
            shortName = null
            planPeriodUnit = null
            trialPeriod = null
        }
        if (dirtyFlags and 0x100L != 0L) {
            // The listener is set only on a full rebind, which init triggers. Later plan or
            // selection changes keep the same listener.
            cardView.setOnClickListener(clickListener)
        }
        if (dirtyFlags and 0x140L != 0L) {
            this.bestOfferView.visibility = bestOfferVisibility

            benefitsContainer.show()
            // The list is cleared and rebuilt on every plan change, so rows never pile up across
            // rebinds.
            benefitsContainer.removeAllViews()

            val benefits: MutableList<String?> = ArrayList()
            val timesPrimeBenefits = MessageUtil.getTimesPrimeBenefitsText()
            // The prime-benefits line needs a non-empty shortName, a planPeriodUnit containing
            // lowercase "year" and non-empty text from MessageUtil. For example, "1 year"
            // qualifies but "Year" does not, because contains is case-sensitive.
            val showPrimeBeneTxt =
                !(TextUtils.isEmpty(shortName) || TextUtils.isEmpty(
                    planPeriodUnit
                )) && planPeriodUnit != null && planPeriodUnit.contains("year") && !TextUtils.isEmpty(
                    timesPrimeBenefits
                )

            if (!TextUtils.isEmpty(trialPeriod)) {
                // The trimmed text must parse as an Int, or toInt throws NumberFormatException.
                // For example, "0" gives "No Trial Period", "1" gives "1 Day Trial" and "7" gives
                // "7 Days Trial". The label is built from the untrimmed string.
                val noOfTrialDays: Int? = trialPeriod?.trim { it <= ' ' }?.toInt()

                val displayTxt =
                    if (noOfTrialDays != null && noOfTrialDays == 0) "No Trial Period" else if (noOfTrialDays != null && noOfTrialDays == 1) trialPeriod?.let { CompatHelpers.concatPair(it, " Day Trial") } else trialPeriod?.let { CompatHelpers.concatPair(it, " Days Trial") }

                if (!TextUtils.isEmpty(displayTxt)) {
                    Utility.getInstance()
                    // The trial line is added only when isUserExpired and canRenewSubscription
                    // both return false for the application instance.
                    if (!SubscriptionUISdk.isUserExpired(ETApplication.Companion.getInstance()) && !SubscriptionUISdk.canRenewSubscription(
                            ETApplication.Companion.getInstance()
                        )
                    ) benefits.add(displayTxt)
                }
            }

            if (showPrimeBeneTxt) {
                benefits.add(timesPrimeBenefits)
            }
            if (benefits.size > 0) {
                for (i in 0 until (benefits.size)) {
                    val item: ItemTextBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(benefitsContainer.context),
                        R.layout.item_subs_trial_benefits_text, benefitsContainer, false, null
                    )
                    val txt = benefits[i]
                    item.setText(txt)
                    benefitsContainer.addView(item.getRoot())
                }
            } else {
                // With no benefits, an empty 15sp TextView is added and the container is made
                // INVISIBLE. Unlike GONE, INVISIBLE keeps the container's space in the layout.
                val nullView = TextView(benefitsContainer.context)
                nullView.setTextSize(15f)
                nullView.setText("")
                benefitsContainer.addView(nullView)
                benefitsContainer.setVisibility(View.INVISIBLE)
            }

            titleView.setLazyText(shortName)

            val priceViewLocal: MontserratBoldTextView = priceView
            // The price must parse as a Double and is rounded half up to a whole number. For
            // example, "499.5" shows as "₹500". An empty or null price hides the view.
            if (!TextUtils.isEmpty(price)) {
                priceViewLocal.setVisibility(View.VISIBLE)
                priceViewLocal.setText(
                    "₹${Math.round(price?.toDouble()!!)}"
                )
            } else {
                priceViewLocal.setVisibility(View.GONE)
            }

            val saveViewLocal: MontserratMediumTextView = saveView
            // A null plan or a missing savePercent is treated as empty and hides the label.
            val savePercentText: String = savePercent ?: ""
            if (!TextUtils.isEmpty(savePercentText)) {
                saveViewLocal.setVisibility(View.VISIBLE)
                // For example, "12.6" shows "(Save 13%)", while "0" or "0.0" hides the label. A
                // value that is not a number throws NumberFormatException.
                val savePercentNum = savePercentText.toDouble()
                if (savePercentNum == 0.0) {
                    saveViewLocal.setVisibility(View.GONE)
                } else {
                    saveViewLocal.setVisibility(View.VISIBLE)
                    saveViewLocal.setText(
                        "(Save ${Math.round(savePercentNum)}%)"
                    )
                }
            } else {
                saveViewLocal.setVisibility(View.GONE)
            }

        }
        // A filled red ring shows when selected is true, and a grey dot when it is false or null.
        if (dirtyFlags and 0x101L != 0L) {
            checkBox.setButtonDrawable(
                if (selectedBoolean) R.drawable.ring_red_dot_filled else R.drawable.rounded_grey_dot
            )
        }
    }

    companion object {
        /**
         * Maps sub_plans_container to binding index 7, the last of the 8 slots passed to
         * mapBindings.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.sub_plans_container, 7)
        }
        /**
         * These are the bits that setters OR into dirtyFlags. executeBindings tests 0x101 for the
         * checkbox and 0x140 for the plan views, and both masks also match the full-rebind bit
         * 0x100.
         */
        private const val FLAG_SELECTED: Long = 1
        private  const val FLAG_SELECTED_POSITION: Long = 1 shl 1
        private const val FLAG_SUBSCRIPTION_PLAN: Long = 1 shl 6
        private  const val FLAG_PLAN_STATE: Long = 1 shl 5
        private const val FLAG_PLANS_VIEW_MODEL: Long = 1 shl 7

    }
}
