/*
 * Shows one testimonial in a bottom sheet. The caller sets `testimonial` before the sheet is
 * shown, and onViewCreated copies its name, designation, text and image into the binding. The item
 * is written to the saved-state bundle under "data_testimonial" and read back in onCreateView, so
 * it survives recreation. The back button and the close icon both dismiss the sheet.
 */
package `in`.til.ui.subscription.view.fragments

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.et.markets.traderecos.views.BottomSheetDismissListener
import com.et.markets.traderecos.views.BottomSheetShowListener
import com.et.markets.traderecos.views.loadImage
import com.et.reader.activities.R

import `in`.til.ui.subscription.databinding.SubscriptionItemBinding
import `in`.til.ui.subscription.model.pojo.TestimonialContent

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.ViewBindingFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.activity.addCallback as addBackCallback

class TestimonialDialogFragment : BottomSheetDialogFragment() {

    /**
     * The binding is built on the first read of `binding.value`, which happens in onCreateView, so
     * the root exists before onViewCreated fills it.
     */
    val binding = lazy { ViewBindingFactory(this, 13).invoke() as SubscriptionItemBinding }
    var testimonial: TestimonialContent? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme).apply {
            setOnShowListener(BottomSheetShowListener(13))
            setOnDismissListener(BottomSheetDismissListener(8))
            onBackPressedDispatcher.addBackCallback(this@TestimonialDialogFragment) { dismiss() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // On recreation the saved item replaces `testimonial`. A missing key, or a value of
        // another type, leaves the current value as it is.
        savedInstanceState?.let {
            (it.getParcelable<Parcelable>("data_testimonial") as? TestimonialContent)?.let { content ->
                testimonial = content
            }
        }
        return binding.value.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("data_testimonial", testimonial)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no testimonial the views keep their layout contents and only the close icon is
        // wired. A null field is shown as empty text rather than left unchanged.
        testimonial?.let { item ->
            binding.value.titleView.text = item.name ?: ""
            binding.value.headingView.text = item.designation ?: ""

            binding.value.detailView.text = item.text ?: ""
            binding.value.avatar.loadImage(item.image)
        }
        // dismissAllowingStateLoss lets the tap close the sheet even after the fragment's state
        // has been saved.
        binding.value.icon.setOnClickListener { dismissAllowingStateLoss() }
    }
}
