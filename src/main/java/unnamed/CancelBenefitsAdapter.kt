/*
 * Lays out the cancellation screen's list by position: getItemCount adds the two fixed rows after
 * the benefits, and getItemViewType maps each position to one of three layouts. onCreateViewHolder
 * inflates a data binding for that layout and wires the button's click once. onBindViewHolder then
 * fills each row according to the binding's class.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewPrimeBenefitItemBinding
import com.et.reader.activities.databinding.ViewPrimeCancelButtonBinding
import com.et.reader.activities.databinding.ViewPrimeCancelTextBinding
import `in`.til.ui.subscription.model.pojo.PrimeBenefits

/**
 * Benefit rows of the cancellation screen followed by two fixed rows: the cancel text (message)
 * and the proceed-with-cancellation button, whose clicks go to onClick. A null or empty benefit
 * list shows nothing.
 */
class CancelBenefitsAdapter(
    private val benefits: List<PrimeBenefits>?,
    private val message: String,
    private val onClick: (View) -> Unit
) : RecyclerView.Adapter<CancelBenefitsAdapter.BenefitHolder>() {

    override fun getItemCount(): Int {
        val size = benefits?.size ?: 0
        // For example, 3 benefits give 5 rows: positions 0 to 2 are benefits, 3 is the text and 4
        // is the button. With no benefits the text and button rows are hidden too.
        return if (size <= 0) 0 else size + 2
    }

    override fun getItemViewType(position: Int): Int {
        val size = benefits?.size ?: 0
        return when (position) {
            // The check against size + 1 comes first, so with 3 benefits position 4 is the button
            // and position 3 the text. Every lower position is a benefit row.
            size + 1 -> VIEW_TYPE_CANCEL_BUTTON
            size -> VIEW_TYPE_CANCEL_TEXT
            else -> VIEW_TYPE_BENEFIT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding: ViewDataBinding = when (viewType) {
            VIEW_TYPE_BENEFIT -> DataBindingUtil.inflate<ViewPrimeBenefitItemBinding>(inflater, R.layout.view_prime_benefit_item, parent, false)
            VIEW_TYPE_CANCEL_BUTTON -> DataBindingUtil.inflate<ViewPrimeCancelButtonBinding>(inflater, R.layout.view_prime_cancel_button, parent, false).also {
                // The listener is set when the row is inflated, not when it is bound, so a
                // recycled button row keeps it. The tapped view is passed to onClick.
                it.proceedWithCancellation.setOnClickListener { view -> onClick(view) }
            }
            else -> DataBindingUtil.inflate<ViewPrimeCancelTextBinding>(inflater, R.layout.view_prime_cancel_text, parent, false)
        }
        return BenefitHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: BenefitHolder, position: Int) {
        // Rows are told apart by their binding's class. The button row has nothing to bind.
        when (val binding = holder.binding) {
            is ViewPrimeBenefitItemBinding -> {
                // getOrNull makes an out-of-range position bind null image and text instead of
                // throwing.
                val benefit = benefits?.getOrNull(position)
                binding.setFeatureImgUrl(benefit?.im)
                binding.setFeatureText(benefit?.benefitText)
            }
            is ViewPrimeCancelTextBinding -> binding.proceedWithCancellation.text = message
        }
    }

    /**
     * The binding is kept as the general type, and onBindViewHolder narrows it with `is` checks.
     */
    class BenefitHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val VIEW_TYPE_BENEFIT = 0
        private const val VIEW_TYPE_CANCEL_TEXT = 1
        private const val VIEW_TYPE_CANCEL_BUTTON = 2
    }
}
