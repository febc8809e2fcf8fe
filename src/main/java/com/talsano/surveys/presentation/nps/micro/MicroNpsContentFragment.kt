/*
 * Shows an NPS scale as tappable answer buttons and submits the tapped value through
 * submitListener. configureLayout reads the survey point from the arguments, derives a layout
 * style from its answers layout and whether the device is a tablet, then builds the matching
 * adapter, layout manager and side labels. The adapters take the colorScheme field, so
 * applyColorScheme must run before configureLayout, or the lateinit read throws. The click
 * listener is attached in onStart and cleared in onStop, and only takes effect once
 * configureLayout has created an adapter.
 */
package com.talsano.surveys.presentation.nps.micro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.talsano.surveys.Dimens
import com.talsano.surveys.LayoutIds
import com.talsano.surveys.ResourceIds
import com.talsano.surveys.StringIds
import com.talsano.surveys.entities.models.TalsanoNpsAnswerOption
import com.talsano.surveys.entities.survey.questions.nps.AnswerLayout
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.nps.NpsContentFragment
import com.talsano.surveys.presentation.nps.micro.adapters.BaseNpsAdapter
import com.talsano.surveys.presentation.nps.micro.adapters.BaseNpsAdapter.LayoutStyle
import com.talsano.surveys.presentation.nps.micro.adapters.HorizontalNpsAdapter
import com.talsano.surveys.presentation.nps.micro.adapters.PortraitNpsAdapter
import com.talsano.surveys.presentation.nps.micro.adapters.VerticalNpsAdapter
import com.talsano.surveys.utils.DeviceUtils
import kotlin.math.min

class MicroNpsContentFragment : NpsContentFragment<MicroColorScheme>() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var leftDescriptionTextView: TextView
    private lateinit var rightDescriptionTextView: TextView
    private lateinit var descriptionsTopBarrier: View
    private lateinit var colorScheme: MicroColorScheme
    /**
     * Null until configureLayout picks a known style; for the else branch it stays null, the
     * recycler gets no adapter and the listener calls are skipped.
     */
    private var adapter: BaseNpsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(LayoutIds.fragment_micro_nps, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Attaches clicks only if configureLayout has already built the adapter; otherwise nothing
        // is registered until the next onStart.
        adapter?.setOnItemClickListener(::onNpsItemClick)
    }

    override fun onStop() {
        super.onStop()
        // Cleared so taps while stopped never reach submitListener; onStart re-attaches it.
        adapter?.setOnItemClickListener(null)
    }

    override fun bindViews(view: View) {
        recyclerView = view.findViewById(ResourceIds.fragment_micro_nps_recycler)
        leftDescriptionTextView = view.findViewById(ResourceIds.fragment_micro_nps_label_left)
        rightDescriptionTextView = view.findViewById(ResourceIds.fragment_micro_nps_label_right)
        descriptionsTopBarrier = view.findViewById(ResourceIds.fragment_micro_nps_labels_barrier)
    }

    override fun configureLayout(savedInstanceState: Bundle?) {
        val surveyPoint = arguments?.getParcelable<SurveyNpsSurveyPoint>(SURVEY_POINT)
        val isTablet = DeviceUtils.isTablet(resources)
        // A missing survey point or settings falls back to AnswerLayout.Default.
        val answersLayout = surveyPoint?.settings?.answersLayout ?: AnswerLayout.Default
        val layoutStyle = LayoutStyle.from(answersLayout, isTablet)
        when (layoutStyle) {
            LayoutStyle.Horizontal -> {
                adapter = HorizontalNpsAdapter(colorScheme)
                recyclerView.layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            }

            LayoutStyle.Vertical -> {
                adapter = VerticalNpsAdapter(colorScheme, surveyPoint?.settings)
                // reverseLayout is true, so the first answer option sits at the bottom and later
                // ones stack upward.
                recyclerView.layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    true
                )
            }

            LayoutStyle.PortraitHorizontal -> {
                // Sizes are computed from the current screen width, so the six-per-row fit holds
                // for this device.
                val (itemWidth, itemSpacing, itemOffset) = computeItemSizes()
                adapter = PortraitNpsAdapter(colorScheme, itemWidth)
                // Two spans in a horizontal grid fill two rows and grow columns across.
                recyclerView.layoutManager = StaggeredGridLayoutManager(
                    2, // spans
                    LinearLayoutManager.HORIZONTAL
                )
                recyclerView.addItemDecoration(
                    SpacingItemDecoration(
                        itemWidth,
                        itemSpacing,
                        itemOffset
                    )
                )
            }

            else -> {}
        }
        recyclerView.adapter = adapter

        leftDescriptionTextView.text =
            getDescriptionText(surveyPoint?.settings?.textOnTheLeft, true, layoutStyle)
        rightDescriptionTextView.text =
            getDescriptionText(surveyPoint?.settings?.textOnTheRight, false, layoutStyle)
        // Vertical hides both labels and the barrier; getDescriptionText also returns null for
        // that style.
        val shouldShowDescription = layoutStyle != LayoutStyle.Vertical
        descriptionsTopBarrier.visibility =
            if (shouldShowDescription) View.VISIBLE else View.GONE
        leftDescriptionTextView.visibility =
            if (shouldShowDescription) View.VISIBLE else View.GONE
        rightDescriptionTextView.visibility =
            if (shouldShowDescription) View.VISIBLE else View.GONE
    }

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        this.colorScheme = colorScheme
        // Needs bindViews to have run first, since the label views are lateinit.
        leftDescriptionTextView.setTextColor(colorScheme.answer)
        rightDescriptionTextView.setTextColor(colorScheme.answer)
    }

    // Fits six items and five gaps into the screen width minus the padding.
    fun computeItemSizes(): Triple<Int, Int, Int> {
        // With screen 1080, padding 16 (32 total), spacing 8 (40 total) and item width 56 (336
        // total), available is 1048, min(1008, 336) is 336, itemWidth 56 and offset (1048 - 376) /
        // 2 = 336.
        val screenWidth = DeviceUtils.screenWidth(requireActivity().windowManager)
        val horizontalPadding = resources.getDimension(Dimens.micro_nps_horizontal_padding).toInt() * 2
        val minItemSpacing = resources.getDimension(Dimens.micro_nps_item_spacing)
        val totalSpacing = minItemSpacing * 5

        val defaultButtonWidth = resources.getDimension(Dimens.micro_nps_item_width) * 6

        val availableWidth = screenWidth - horizontalPadding
        // When the screen is narrower than the default total, buttons shrink to fill it exactly
        // and the offset works out to zero.
        val optimalButtonWidth =
            min((availableWidth - totalSpacing).toDouble(), defaultButtonWidth.toDouble())
        // Integer truncation can leave up to five pixels of the six-item width unused.
        val itemWidth = (optimalButtonWidth / 6).toInt()

        val itemSpacing = minItemSpacing.toInt()

        val totalContentWidth = optimalButtonWidth + totalSpacing
        // Leftover width is split evenly, centering the row; the Triple is ordered width, spacing,
        // offset for the destructuring in configureLayout.
        val offset = (availableWidth - totalContentWidth) / 2
        val itemOffset = offset.toInt()
        return Triple(itemWidth, itemSpacing, itemOffset)
    }

    fun getDescriptionText(
        text: String?,
        isLeftSide: Boolean,
        layoutStyle: LayoutStyle,
    ): String? {
        // Horizontal shows the raw text or empty, Vertical gives null, and PortraitHorizontal
        // wraps non-blank text in a side-specific string resource with the text as its argument;
        // blank or null text gives an empty label.
        return when (layoutStyle) {
            LayoutStyle.Horizontal -> text ?: ""
            LayoutStyle.Vertical -> null
            LayoutStyle.PortraitHorizontal -> when {
                text.isNullOrBlank().not() && isLeftSide -> {
                    // Returns null when the fragment has no context, leaving the label empty.
                    context?.getString(StringIds.micro_nps_left_label, text)
                }

                text.isNullOrBlank().not() && !isLeftSide -> {
                    context?.getString(StringIds.micro_nps_right_label, text)
                }

                else -> ""
            }
        }
    }

    private fun onNpsItemClick(item: TalsanoNpsAnswerOption) {
        // The option's value fills all three fields, e.g. value 7 becomes content "7", answer "7"
        // and answerId 7L.
        val npsAnswer = SurveyAnswer().apply {
            content = item.value.toString()
            answer = item.value.toString()
            answerId = item.value.toLong()
        }
        submitListener.onSubmit(npsAnswer)
    }

    companion object {
        /**
         * Shared key: newInstance writes the survey point under it and configureLayout reads it
         * back.
         */
        private const val SURVEY_POINT = "SURVEY_POINT"
    }

    /**
     * Builds the fragment with the survey point in its arguments, the only place configureLayout
     * looks for it.
     */
    object Factory2 {
        @JvmStatic
        fun newInstance(surveyPoint: SurveyNpsSurveyPoint): MicroNpsContentFragment {
            val fragment = MicroNpsContentFragment()
            val args = Bundle().apply {
                putParcelable(SURVEY_POINT, surveyPoint)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
