/*
 * Shows a fixed error message with the retry button hidden, using a binding that is inflated
 * lazily on first access.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.et.reader.activities.databinding.FragmentBlankBinding as MstrsFragmentErrorBinding

class ErrorFragment : Fragment() {

    /**
     * The Lazy keeps the first binding it creates, so every onCreateView call on this instance
     * returns the same root view.
     */
    private val binding: Lazy<MstrsFragmentErrorBinding> = lazy() { MstrsFragmentErrorBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.value.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.value.errorMessage = "Oops, something went wrong. Please try after sometime."
        binding.value.hideRetryButton = true
    }
}
