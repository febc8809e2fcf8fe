/*
 * Shows one coach-mark instruction. onCreate reads a CoachInstructItem from the arguments, then
 * onCreateView binds its instruction text and loads an animation asset chosen from the item's
 * image name and whether night mode is on.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.et.reader.quickReads.modals.CoachInstructItem
import com.et.reader.activities.databinding.FragmentCoachMarkBinding as FragmentCoachInstructBinding
import com.et.reader.application.ETApplication
import com.et.reader.util.Utils

class CoachInstructFragment : Fragment() {

    /**
     * Inflated lazily from the fragment's own layoutInflater, not from the inflater passed to
     * onCreateView.
     */
    val binding: FragmentCoachInstructBinding by lazy { FragmentCoachInstructBinding.inflate(layoutInflater) }

    var instructItem: CoachInstructItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val parcelable: Parcelable? = it.getParcelable("parcelable_instruction_item")
            // The safe cast leaves instructItem null when the argument is missing or of another
            // type.
            instructItem = parcelable as? CoachInstructItem
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.setInstruction(instructItem?.instruction)

        if (Utils.isNightMode(ETApplication.mInstance.applicationContext)) {

                // The asset name is img plus a suffix, so img "swipe" gives "swipe-night.json"; a
                // null item gives "null-night.json".
                binding.animationView.setAnimation("${instructItem?.img}-night.json" )
        } else {
            binding.animationView.setAnimation("${instructItem?.img}.json")
        }

        return binding.root
    }
}
