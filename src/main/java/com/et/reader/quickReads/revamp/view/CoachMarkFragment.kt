/*
 * Shows one coach-mark step: a fragment built from a CoachInstructItem passed through its
 * arguments bundle, showing the item's instruction text next to a JSON animation. newInstance
 * packs the item under a key that onCreate reads back. onCreateView binds the text and picks a day
 * or night animation file from the item's img value.
 */
package com.et.reader.quickReads.revamp.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.et.reader.activities.databinding.FragmentCoachMarkBinding
import com.et.reader.application.ETApplication
import com.et.reader.quickReads.modals.CoachInstructItem
import com.et.reader.util.Utils

class CoachMarkFragment : Fragment() {
    /**
     * Inflated lazily on first access, so the same binding and root view are reused if
     * onCreateView runs again.
     */
    private val binding by lazy { FragmentCoachMarkBinding.inflate(layoutInflater) }
    private var mInstructionItem: CoachInstructItem? = null

    companion object {
        fun newInstance(mInstructionItem: CoachInstructItem):CoachMarkFragment{
            val coachMarkFragment = CoachMarkFragment()
            val bundle = Bundle()
            bundle.putParcelable("parcelable_instruction_item", mInstructionItem)
            coachMarkFragment.arguments = bundle
            return coachMarkFragment

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The key must match the one written in newInstance; a missing or differently typed
            // value leaves mInstructionItem null.
            it.getParcelable<Parcelable>("parcelable_instruction_item").let { parcelable ->
                mInstructionItem = if (parcelable is CoachInstructItem) {
                    parcelable
                } else {
                    null
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.instruction = mInstructionItem?.instruction

        // With an img of "swipe", night mode loads "swipe-night.json" and day mode loads
        // "swipe.json".
        if (Utils.isNightMode(ETApplication.mInstance.applicationContext)){
            binding.animationView.setAnimation(  mInstructionItem?.img+"-night.json")
        }else{
            binding.animationView.setAnimation( mInstructionItem?.img+".json")
        }

        return binding.root
    }
}
