package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class ErrorFragment : Fragment() {

    /**
     * Lazy, so the binding is inflated on first access in onCreateView, when layoutInflater is
     * available.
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
        binding.value.title = "Oops, something went wrong. Please try after sometime."
        binding.value.isVisible = true
    }
}
