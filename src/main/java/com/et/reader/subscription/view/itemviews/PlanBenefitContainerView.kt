/*
 * Binds a PlanGroupModel into a recycler row that shows a tab strip. setViewData keeps the model
 * and the holder's binding, attaches the tab listener, and then builds one tab for each plan in
 * the first plan group. The listener gives the label of a selected tab a semibold font and the
 * label of an unselected tab a medium font. This only happens when the tab has a custom view with
 * a text1 TextView.
 */
package com.et.reader.subscription.view.itemviews

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView

import com.et.fonts.FontFactory
import com.et.reader.activities.R
import com.et.reader.activities.databinding.PlanBenefitViewBinding
import com.et.reader.subscription.models.pojo.PlanGroup
import com.et.reader.subscription.models.pojo.PlanGroupModel
import com.et.reader.subscription.view.fragments.PlanPageFragment
import com.et.reader.views.item.BaseRecyclerItemView
import com.google.android.material.tabs.TabLayout

class PlanBenefitContainerView(val fragment: PlanPageFragment, context: Context) : BaseRecyclerItemView(context) {
   lateinit var binding: PlanBenefitViewBinding
   lateinit var planGroupData : PlanGroupModel

   // these fonts are loaded lazily on first use.
   private val textFontSemiBold: Typeface? by lazy {
      FontFactory.getFont(context, "fonts/Montserrat-SemiBold.ttf")
   }
   private val textFontMedium: Typeface? by lazy {
      FontFactory.getFont(context, "fonts/Montserrat-Medium.ttf")
   }

   /**
    * This is a single instance, so setViewData can remove it and add it back by reference.
    * Reselecting a tab leaves its font unchanged.
    */
   private val tabSelectionListener = object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab?) {
         tab?.customView?.findViewById<TextView>(android.R.id.text1)?.typeface = textFontSemiBold
      }

      override fun onTabUnselected(tab: TabLayout.Tab?) {
         tab?.customView?.findViewById<TextView>(android.R.id.text1)?.typeface = textFontMedium
      }

      override fun onTabReselected(tab: TabLayout.Tab?) {}
   }

   /**
    * Only the first group's plans become tabs. For example, three plans give three tabs. A null
    * plan entry gets the label "tab", and an empty list or empty plans list adds nothing.
    */
   private fun populateTabs(list: ArrayList<PlanGroup>) {
      if(list.isNotEmpty()) {
         if (!list[0].plans.isNullOrEmpty()) {
            list[0].plans!!.forEach {
               val tabName = binding.tabLayout.newTab().apply {
                  text = it?.planName ?: "tab"
               }
               binding.tabLayout.addTab(tabName)
            }
         }
      }
   }

   override fun setViewData(dataObject: Any?, verticalHolder: ThisViewHolder?) {
      if (dataObject is PlanGroupModel) {
         planGroupData = dataObject
         // The holder must carry a PlanBenefitViewBinding, or this cast throws.
         binding = verticalHolder?.binding as PlanBenefitViewBinding

         // Removing the listener before adding it keeps it registered only once when the same row
         // is bound again.
         binding.tabLayout.removeOnTabSelectedListener(tabSelectionListener)
         binding.tabLayout.addOnTabSelectedListener(tabSelectionListener)

         if(!planGroupData.planGroups.isNullOrEmpty()) {
            val list = planGroupData.planGroups!!
            populateTabs(list)
         }
      }
   }

   override fun getLayoutId(): Int {
      return R.layout.plan_benefit_view
   }
}
