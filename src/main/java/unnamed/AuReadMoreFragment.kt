/*
 * Shows a bottom sheet with a company headline and a list of paragraphs, both taken from the
 * fragment arguments. onCreateView reads the "AUTextKey" list and the "CompanyNameKey" name and
 * inflates the layout. onViewCreated then fills the views and wires the close button.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.et.reader.activities.R
import com.et.reader.activities.databinding.DialogFragmentAuReadMoreBinding as AuReadMoreBinding
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AuReadMoreFragment : BottomSheetDialogFragment() {
    private lateinit var binding: AuReadMoreBinding
    private var texts: ArrayList<String>? = null
    private var companyName: String ? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Either value is null when the arguments or keys are missing; a null list adds no text
        // below.
        texts = arguments?.getStringArrayList("AUTextKey")
        companyName = arguments?.getString("CompanyNameKey")
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_au_read_more, group, false, null)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (context == null)
            return
        binding.headline.text =
            String.format(requireContext().getString(R.string.About_companyName), companyName)

        // Two newlines follow each item, so paragraphs are separated by a blank line and the text
        // ends with one too.
        val stringBuilder = StringBuilder()
        val appendText = "\n\n"
        texts?.let {
            if (it.isNotEmpty()) {
                for (i in 0 until it.size) {
                    stringBuilder.append(StringConcatUtils.getListItem(i, texts) as String?).append(appendText)
                }
            }
        }
        binding.description?.text = stringBuilder
        binding.close.setOnClickListener { dismiss() }
    }
}
