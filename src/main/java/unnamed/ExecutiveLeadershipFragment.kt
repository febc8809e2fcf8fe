/*
 * Shows a company's executives in a bottom sheet. onCreateView reads the executive list from the
 * arguments and sets the lateinit binding, which onViewCreated then needs. onViewCreated wires the
 * close button and title and adds one inflated row per executive to the container.
 */
package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.et.reader.activities.R
import com.et.reader.activities.databinding.DialogFragmentAuGenricBinding as ArticleHeaderBinding
import com.et.reader.activities.databinding.ViewAuExecLeadershipBinding as FontBindingBase
import com.et.reader.company.model.CompanyExecutive

class ExecutiveLeadershipFragment : BottomSheetDialogFragment() {

    var executives: ArrayList<CompanyExecutive>? = null

    lateinit var binding: ArticleHeaderBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val arguments = arguments
        // A missing "Key" argument leaves the list null.
        this.executives = arguments?.getParcelableArrayList<Parcelable>("Key") as ArrayList<CompanyExecutive>?
        val inflate = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.dialog_fragment_au_genric, container, false, null)
        this.binding = inflate as ArticleHeaderBinding
        return inflate.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = context
        // Without a context nothing is bound, not even the close button.
        if (context != null) {
            binding.close.setOnClickListener { dismissAllowingStateLoss() }
            binding.headline.text = context.resources.getString(R.string.Executive_Leadership)
            val containerLayout = binding.llContainer
            // Clearing first keeps rows from doubling when the view is created again.
            containerLayout.removeAllViews()
            val list = executives
            // A null or empty list leaves the container with no rows.
            if (!list.isNullOrEmpty()) {
                val it: Iterator<*> = list.iterator() as Iterator<CompanyExecutive?>
                while (it.hasNext()) {
                    // A null entry in the list throws here.
                    val customFontItem = (it.next() as CompanyExecutive?)!!
                    containerLayout.addView(FontBindingBase.inflate(LayoutInflater.from(context))
                        .apply {
                            // Initials, name and title each fill their own text view in the row.
                            this@apply.initials.text = customFontItem.initials
                            this@apply.leaderName.text = customFontItem.name
                            this@apply.leaderPosition.text = customFontItem.title
                        }
                        .root)
                }
            }
        }
    }
}
