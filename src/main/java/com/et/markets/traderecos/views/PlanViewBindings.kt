/*
 * Binds subscription plan data to Android views as styled price text, CTA labels, backgrounds,
 * images and spinner contents. It also holds standalone helpers for dates, content URIs, intents,
 * fragments, preferences and theme colors. Most price methods follow one pattern. When the plan
 * has store offers and the payment gateway resolves to Google Play billing, the text comes from
 * SubscriptionUtils2's price helpers. Otherwise it is assembled from the plan's own price fields,
 * chosen by the plan type id. Every network image load goes through Glide with the User-Agent
 * header from glideUrlWithUserAgent, and the cached connectivityManager is the only mutable state.
 */
package com.et.markets.traderecos.views

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.et.reader.activities.R
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import `in`.til.core.TilSDK
import `in`.til.subscription.model.pojo.PaymentModel
import `in`.til.subscription.payment.PaymentFlow
import `in`.til.subscription.payment.ucb.UcbPaymentContext
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.subscription.view.fragment.BillingChoiceDrawerFragment
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.model.common.TypefaceStyleSpan
import `in`.til.ui.subscription.model.helper.ThemeColorKey
import `in`.til.ui.subscription.models.Orientation
import `in`.til.ui.subscription.model.pojo.OtherPlanData
import `in`.til.ui.subscription.model.pojo.SDKConfigModel
import `in`.til.ui.subscription.model.pojo.SubscriptionPlanType
import `in`.til.ui.subscription.sso.models.listener.SsoUserDetailListener
import `in`.til.ui.subscription.sso.utils.GetUserDetailsHandler
import `in`.til.ui.subscription.view.bindingAdapters.ImageVisibilityListener
import `in`.til.ui.subscription.view.customTextViews.SdkBoldTextView
import `in`.til.ui.subscription.view.customTextViews.SdkMediumTextView
import `in`.til.ui.subscription.view.fragments.SubscriptionFragment
import `in`.til.ui.subscription.view.fragments.VideoPlayerDialogFragment

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import unnamed.ActivityBase
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.model.LazyHeaders.Builder
import com.bumptech.glide.RequestBuilder
import unnamed.ImageSpanTarget
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import unnamed.StringFormatter
import com.bumptech.glide.load.resource.gif.GifDrawable
import unnamed.TextConcat

// Callers reach these helpers as PlanViewBindings.x(...), from Kotlin and Java alike.
object PlanViewBindings {

/**
 * Set by the first isNetworkConnected call that has a non-null context, then reused by later
 * calls. It stays null until then. Because it is public and mutable, any caller can replace it,
 * and setting it back to null makes the next call fetch the system service again.
 */
var connectivityManager: ConnectivityManager? = null

/**
 * Writes a plan's price into priceView. The original price, if any, goes in the small secondSpan
 * and the current price in the larger firstSpanSize span. Offers under Play billing take the
 * SubscriptionUtils2 path. Otherwise the price model picks total ("0"), weekly ("1"), monthly
 * ("2") or daily ("3") figures. Any other model leaves the builder empty, so the view gets empty
 * text. Any exception hides the view as INVISIBLE.
 */
@JvmStatic
fun setPlanPriceSpans(priceView: AppCompatTextView, plan: BFFSubscriptionPlan, unit: Boolean) {
     var s = ""
     val context: Context = priceView.context
     // A missing monthly price hides the view up front.
     if (plan.finalPlanPricePerMonth != null) {
          plan.currencySymbol
          plan.finalPlanPricePerMonth
          try {
               val builder = SpannableStringBuilder()
               val firstSpanSize = TypefaceStyleSpan(
                    SubscriptionUtils2.getMediumTypeface(),
                    context.getColor(R.color.color_ed193b_f3172f),
                    context.resources.getDimensionPixelSize(R.dimen.subs_text_size_20)
               )
               val secondSpan = TypefaceStyleSpan(
                    SubscriptionUtils2.getMediumTypeface(),
                    context.getColor(R.color.color_595959_e4e4e4),
                    context.resources.getDimensionPixelSize(R.dimen.subs_text_size_12),
                    0
               )
               // unitSpan is only built on the non-offer path; the offer path returns before
               // anything reads it.
               var unitSpan: Any
               val storePlan = plan.storePlan
               // Offers only count under Google Play billing. With any other gateway, the plan's
               // own price fields are used even when offers exist.
               if (storePlan != null && storePlan.offers != null && !storePlan.offers!!.isEmpty() && SubscriptionUtils2.resolvePaymentGateway() == PaymentFlow.GOOGLE_PLAY_BILLING) {
                    val dealCodeInfo = plan.dealCodeInfo
                    if (dealCodeInfo != null) {
                         val dealCode = dealCodeInfo.dealCode
                         if (dealCode != null) {
                              // s stays empty unless a deal code is attached, and
                              // SubscriptionUtils2 then receives the empty string.
                              s = dealCode
                         }
                    }
                    val discountedPrice =
                         SubscriptionUtils2.getDiscountedPrice(
                              plan,
                              s,
                              plan.isDummyDiscountApplicable
                         )
                    val priceForOffer =
                         SubscriptionUtils2.getDisplayPrice(
                              plan,
                              s,
                              plan.isDummyDiscountApplicable
                         )
                    // The two-part layout is used only when a non-empty deal code changes the
                    // price or a dummy discount is forced. Example: if discountedPrice were "₹999"
                    // and priceForOffer "₹699", the text would be "₹999₹699", with secondSpan on
                    // 0..4 and firstSpanSize on 4..8.
                    if ((s.length > 0 && discountedPrice != priceForOffer) || plan.isDummyDiscountApplicable) {
                         builder.append(discountedPrice)
                         builder.setSpan(
                              secondSpan,
                              0,
                              discountedPrice.length,
                              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                         )
                         builder.append(priceForOffer)
                         builder.setSpan(
                              firstSpanSize,
                              discountedPrice.length,
                              builder.length,
                              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                         )
                        priceView.setText(builder)
                         return
                    }
                    // In every other offer case, only discountedPrice is shown, entirely in the
                    // large span.
                    builder.append(discountedPrice)
                    builder.setSpan(
                         firstSpanSize,
                         0,
                         discountedPrice.length,
                         Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                   priceView.setText(builder)
                    return
               } else {
                    unitSpan = TypefaceStyleSpan(
                         SubscriptionUtils2.getMediumTypeface(),
                         context.getColor(R.color.color_595959_e4e4e4),
                         context.resources.getDimensionPixelSize( R.dimen.subs_text_size_12)
                    )
               }

               val showOnlyDaily = "0"
               var priceModel = SubscriptionUtils2.getPlanTypeId()
               // A true result from isMonthlyPlan suppresses the "/month" suffix in model "2"; the
               // other models ignore it.
               val isNonMonthlyDurationPlan = SubscriptionUtils2.isMonthlyPlan(plan.planPeriod, plan.planPeriodUnit)
               // unit = true overrides whatever model SubscriptionUtils2 configured with the
               // total-price model "0".
               if (unit) {
                    priceModel = showOnlyDaily
               }
               when (priceModel) {
                    "0" -> {
                         val originalPrice: String
                         var finalPrice: String
                         // A deal code or a dummy discount puts the actual price and a space
                         // before the final price. Otherwise originalPrice is empty and secondSpan
                         // covers nothing. Example: symbol "₹", actual 999.0 and final 699.0 give
                         // "₹999 ₹699", with secondSpan on 0..5 and firstSpanSize on 5..9. toInt
                         // drops the fraction, so 699.9 shows as 699.
                         if (plan.dealCodeInfo != null || plan.isDummyDiscountApplicable) {
                              originalPrice =
                                   plan.currencySymbol + plan.actualPlanPrice?.toInt().toString() + " "
                              finalPrice =
                                   plan.currencySymbol + plan.finalPlanPrice?.toInt()
                         } else {
                              originalPrice = ""
                              finalPrice =
                                   plan.currencySymbol + plan.finalPlanPrice?.toInt()
                         }
                         builder.append(originalPrice)
                         builder.append(finalPrice)
                         builder.setSpan(
                              secondSpan,
                              0,
                              originalPrice.length,
                              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                         )
                         builder.setSpan(
                              firstSpanSize,
                              originalPrice.length,
                              builder.length,
                              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                         )
                    }

                    "1" -> {
                        var finalPrice2: String
                        val originalPrice2: String
                        // The weekly model uses the same layout with the per-week fields plus a
                        // "/week" suffix, whose unitSpan starts right where the final price ends.
                        if (plan.dealCodeInfo != null || plan.isDummyDiscountApplicable) {
                            originalPrice2 = plan.currencySymbol +plan.actualPlanPricePerWeek?.toInt().toString() + " "
                            finalPrice2 = plan.currencySymbol +plan.finalPlanPricePerWeek?.toInt()
                        } else {
                            finalPrice2 = plan.currencySymbol +plan.finalPlanPricePerWeek?.toInt()
                            originalPrice2 = ""
                        }
                         builder.append(originalPrice2)
                         builder.append(finalPrice2)
                         builder.append("/week")
                         builder.setSpan(secondSpan, 0, originalPrice2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                         builder.setSpan(firstSpanSize, originalPrice2.length, originalPrice2.length +finalPrice2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                         builder.setSpan(
                              unitSpan,
                              originalPrice2.length +finalPrice2.length,
                              builder.length,
                              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                         )
                    }

                    "2" -> {

                        var orginal : String
                        var final : String

                        // The monthly model places the actual price first and the final price
                        // second, just like the other models, even though the assignments appear
                        // in the opposite order.
                        if (plan.dealCodeInfo != null || plan.isDummyDiscountApplicable) {
                            final = plan.currencySymbol +plan.finalPlanPricePerMonth?.toInt().toString()
                            orginal = plan.currencySymbol +plan.actualPlanPricePerMonth?.toInt()
                            orginal = "$orginal "
                        } else {
                             orginal =  ""
                            final = plan.currencySymbol +plan.finalPlanPricePerMonth?.toInt().toString()
                        }
                         builder.append(orginal)
                         builder.append(final)
                         builder.setSpan(
                              secondSpan,
                              0,
                              orginal.length,
                              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                         )
                         builder.setSpan(
                              firstSpanSize,
                              orginal.length,
                              orginal.length +final.length,
                              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                         )
                         // When isMonthlyPlan returned true, the text ends at the final price and
                         // no unit span is set.
                         if (!isNonMonthlyDurationPlan) {
                              builder.append("/month")
                              builder.setSpan(
                                   unitSpan,
                                   orginal.length + final.length,
                                   builder.length,
                                   Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                              )
                         }
                    }

                    "3" -> {

                         var orginal : String
                         var final : String

                        // The daily model mirrors the weekly one, using the per-day fields and a
                        // "/day" suffix.
                        if (plan.dealCodeInfo != null || plan.isDummyDiscountApplicable) {
                             orginal = plan.currencySymbol +plan.actualPlanPricePerDay?.toInt().toString() + " "
                             final = plan.currencySymbol +plan.finalPlanPricePerDay?.toInt()
                        } else {
                             orginal  = ""
                             final = plan.currencySymbol +plan.finalPlanPricePerDay?.toInt()
                        }
                        builder.append(orginal)
                        builder.append(final)
                        builder.append("/day")
                        builder.setSpan(secondSpan, 0, orginal.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        builder.setSpan(
                             firstSpanSize,
                             orginal.length,
                             orginal.length +final.length,
                             Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        builder.setSpan(unitSpan,  orginal.length +final.length, builder.length,
                             Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
               }

              priceView.setText(builder)
               return
          } catch (e: Exception) {
               // INVISIBLE, unlike GONE, keeps the view's space in the layout, so the row does not
               // shift when the price fails.
               priceView.setVisibility(View.INVISIBLE)
          }
     } else {
          priceView.setVisibility(View.INVISIBLE)
     }
}

/**
 * A larger variant of setPlanPriceSpans. The current price leads in a bold 28-size span, and the
 * original price follows after one space in a medium 14-size span. It uses the same choice between
 * offer path and price model and the same unit override, and any exception hides the view as
 * INVISIBLE. It has no up-front check on finalPlanPricePerMonth.
 */
@JvmStatic
fun setPlanPriceText(aCv: AppCompatTextView, b: BFFSubscriptionPlan, unit: Boolean) {
     var priceText: String
     val context: Context = aCv.getContext()
     try {
          val builder = SpannableStringBuilder()
          val boldTypefaceSpan =
               TypefaceStyleSpan(
                    SubscriptionUtils2.getBoldTypeface(),
                    context.getColor(R.color.color_22262a_ffffff),
                     context.getResources().getDimensionPixelSize(R.dimen.text_size_28)
               )
          val mediumTypefaceSpan =
               TypefaceStyleSpan(
                    SubscriptionUtils2.getMediumTypeface(),
                    context.getColor( R.color.color_b3000000_b3e3e0e0),
                    context.getResources().getDimensionPixelSize( R.dimen.subs_text_size_14),
                    0
               )
          // dealCode is only filled on the offer path. On the price-model path it is still empty
          // there, so assigning it to finalPricePerMonth gives an empty string and no separating
          // space.
          var dealCode = ""
          // Holds the actual-price text for the chosen period, with a trailing space, or is empty
          // when there is no deal and no dummy discount.
          var finalPricePerMonth : String
          val storePlan = b.storePlan
         if (storePlan != null && storePlan.offers != null && !storePlan.offers!!.isEmpty() && SubscriptionUtils2.resolvePaymentGateway() == PaymentFlow.GOOGLE_PLAY_BILLING) {
              val dealCodeInfo = b.dealCodeInfo
              if (dealCodeInfo != null) {
                   val code = dealCodeInfo.dealCode
                   if (code != null) {
                        dealCode = code
                   }
              }
              val discountedPrice = SubscriptionUtils2.getDiscountedPrice(
                   b,
                   dealCode,
                   b.isDummyDiscountApplicable
              )
              val priceForOffer = SubscriptionUtils2.getDisplayPrice(
                   b,
                   dealCode,
                   b.isDummyDiscountApplicable
              )
              // The discounted price is bold and comes first, and the offer price follows after a
              // space in the medium span. Note that the medium span also covers that space.
              if ((dealCode.length > 0 && discountedPrice != priceForOffer) || b.isDummyDiscountApplicable) {
                   builder.append(discountedPrice)
                   builder.setSpan(
                        boldTypefaceSpan,
                        0,
                        discountedPrice.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                   )
                   builder.append(" ")
                   builder.append(priceForOffer)
                   builder.setSpan(
                        mediumTypefaceSpan,
                        discountedPrice.length,
                        builder.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                   )
                   aCv.setText(builder)
                   return
              } else {
                   builder.append(discountedPrice)
                   builder.setSpan(
                        boldTypefaceSpan,
                        0,
                        discountedPrice.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                   )
                   aCv.setText(builder)
                   return
              }
         } else {
              val unitSpan = TypefaceStyleSpan(
                   SubscriptionUtils2.getMediumTypeface(),
                   context.getColor(R.color.color_b3000000_b3e3e0e0),
                   context.getResources().getDimensionPixelSize(R.dimen.subs_text_size_14)
              )
              var planPriceModel = SubscriptionUtils2.getPlanTypeId()
              if (unit) {
                   planPriceModel = "0"
              }
              when (planPriceModel) {
                   "0" -> {
                       if (b.dealCodeInfo != null || b.isDummyDiscountApplicable) {
                            finalPricePerMonth = b.currencySymbol + b.actualPlanPrice?.toInt().toString() + " "
                            priceText = b.currencySymbol + b.finalPlanPrice?.toInt().toString()
                       } else {
                            priceText = b.currencySymbol + b.finalPlanPrice?.toInt().toString()
                            finalPricePerMonth = dealCode
                       }
                       // In model "0" the medium span covers everything after the bold price, the
                       // space included, and no unit span is set.
                       builder.append(priceText)
                       if (finalPricePerMonth.length != 0) {
                            builder.append(" ")
                       }
                       builder.append(finalPricePerMonth)
                       builder.setSpan(boldTypefaceSpan, 0, priceText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                       builder.setSpan(mediumTypefaceSpan, priceText.length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                   }

                   "1" -> {
                       if (b.dealCodeInfo != null || b.isDummyDiscountApplicable) {
                            finalPricePerMonth = b.currencySymbol + b.actualPlanPricePerWeek?.toInt().toString() + " "
                            priceText = b.currencySymbol + b.finalPlanPricePerWeek?.toInt().toString()
                       } else {
                            priceText = b.currencySymbol + b.finalPlanPricePerWeek?.toInt().toString()
                            finalPricePerMonth = dealCode
                       }
                       builder.append(priceText)
                       if (finalPricePerMonth.length != 0) {
                            builder.append(" ")
                       }
                       builder.append(finalPricePerMonth)
                       builder.append("/week")
                       builder.setSpan(boldTypefaceSpan, 0, priceText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                       // The +1 skips the separating space, which exists only when there is an
                       // original price. Example: "₹699" and "₹999 " give "₹699 ₹999 /week", with
                       // bold on 0..4, medium on 5..10 and unitSpan on 10..15.
                       builder.setSpan( mediumTypefaceSpan,
                            priceText.length + (if (finalPricePerMonth.length != 0) 1 else 0),
                           priceText.length + (if (finalPricePerMonth.length != 0) 1 else 0) +finalPricePerMonth.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                       )
                       builder.setSpan(
                            unitSpan,
                           priceText.length + (if (finalPricePerMonth.length != 0) 1 else 0) + finalPricePerMonth.length,
                            builder.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                       )
                   }

                   "2" -> {
                       if (b.dealCodeInfo != null || b.isDummyDiscountApplicable) {
                            priceText = b.currencySymbol + b.finalPlanPricePerMonth?.toInt().toString()
                            finalPricePerMonth = b.currencySymbol + b.actualPlanPricePerMonth?.toInt().toString() + " "
                       } else {
                            priceText = b.currencySymbol + b.finalPlanPricePerMonth?.toInt().toString()
                            finalPricePerMonth = dealCode
                       }
                       builder.append(priceText)
                       if (finalPricePerMonth.length != 0) {
                            builder.append(" ")
                       }
                       builder.append(finalPricePerMonth)
                       builder.append("/month")
                       builder.setSpan(boldTypefaceSpan, 0, priceText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                       // Monthly works like weekly. With no original price the offsets collapse,
                       // so medium covers nothing and unitSpan starts right after the bold price.
                       builder.setSpan(mediumTypefaceSpan,
                            priceText.length + (if (finalPricePerMonth.length != 0) 1 else 0),
                            priceText.length + (if (finalPricePerMonth.length != 0) 1 else 0) +finalPricePerMonth.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                       )
                       builder.setSpan(
                            unitSpan,
                            priceText.length + (if (finalPricePerMonth.length != 0) 1 else 0) + finalPricePerMonth.length,
                            builder.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                       )
                   }

                   "3" -> {
                       if (b.dealCodeInfo != null || b.isDummyDiscountApplicable) {
                            finalPricePerMonth = b.currencySymbol + b.actualPlanPricePerDay?.toInt().toString() + " "
                            priceText = b.currencySymbol + b.finalPlanPricePerDay?.toInt().toString()
                       } else {
                            priceText = b.currencySymbol + b.finalPlanPricePerDay?.toInt().toString()
                            finalPricePerMonth = dealCode
                       }
                       builder.append(priceText)
                       if (finalPricePerMonth.length != 0) {
                            builder.append(" ")
                       }
                       builder.append(finalPricePerMonth)
                       builder.append("/day")
                       builder.setSpan(boldTypefaceSpan, 0, priceText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                       builder.setSpan(mediumTypefaceSpan,

                            priceText.length + (if (finalPricePerMonth.length != 0) 1 else 0),
                            priceText.length + (if (finalPricePerMonth.length != 0) 1 else 0) + finalPricePerMonth.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                       )
                       builder.setSpan( unitSpan,
                            priceText.length + (if (finalPricePerMonth.length != 0) 1 else 0) + finalPricePerMonth.length,
                            builder.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                       )
                   }
              }

             aCv.setText(builder)
              return
         }
     } catch (e: Exception) {
         aCv.setVisibility(View.INVISIBLE)
     }
}

/**
 * Shows the actual price, as currency plus the whole actual price, with strike-through. This
 * happens for non-PMP callers and for PMP plans without a store plan or without offers. On the PMP
 * path with store offers present, every branch sets the view to GONE, whatever the deal codes are.
 * A null plan throws at the !! and is caught, which hides the view as INVISIBLE.
 */
@JvmStatic
fun setStrikethroughPrice(
     textView: SdkMediumTextView,
     bffSubscriptionPlan: BFFSubscriptionPlan?,
     isFromPMP: Boolean
) {
     try {
          if (isFromPMP && bffSubscriptionPlan!!.storePlan != null) {
               val storePlan = bffSubscriptionPlan.storePlan!!
               if (storePlan.offers != null && !storePlan.offers!!.isEmpty()) {
                    val dealCode = bffSubscriptionPlan.dealCodeInfo?.dealCode ?: ""
                    val storePlan1 = bffSubscriptionPlan.storePlan
                    if (storePlan1 != null && storePlan1.offers != null && !storePlan1.offers!!.isEmpty()) {
                         val offerList = bffSubscriptionPlan.storePlan?.offers
                         if (offerList != null) {
                              for (offer in offerList) {
                                   if (offer.dealCodes.isEmpty()) {
                                        textView.setVisibility(View.GONE)
                                        textView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
                                        return
                                   }
                                   if (offer.dealCodes.contains(dealCode)) {
                                        textView.setVisibility(View.GONE)
                                        textView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
                                        return
                                   }
                              }
                              textView.setVisibility(View.GONE)
                              textView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
                              return
                         }
                    }
                    textView.setVisibility(View.GONE)
                    textView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
                    return
               }
         }
         textView.setText(bffSubscriptionPlan!!.currencySymbol +bffSubscriptionPlan.actualPlanPrice?.toInt())
          textView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
     } catch (ex: Exception) {
          textView.setVisibility(View.INVISIBLE)
     }
}


/**
 * Shows the billed amount through R.string.billed_amount, only for gateways other than Google Play
 * billing and only for a non-null plan. Every case that shows nothing sets the view to GONE, and
 * so does any exception.
 */
@JvmStatic
fun setBilledAmountText(
     textView: SdkMediumTextView,
     bffSubscriptionPlan: BFFSubscriptionPlan?
) {
     try {
          if (SubscriptionUtils2.resolvePaymentGateway() != PaymentFlow.GOOGLE_PLAY_BILLING && bffSubscriptionPlan != null) {
               val showOnlyDaily = "0"
               val planPriceModel = SubscriptionUtils2.getPlanTypeId()
               val isNonMonthlyDurationPlan = SubscriptionUtils2.isMonthlyPlan(bffSubscriptionPlan.planPeriod,
                         bffSubscriptionPlan.planPeriodUnit)
               // Hidden for the total-price model "0", and also when isMonthlyPlan is true, unless
               // the model is weekly "1". Example: model "2" with isMonthlyPlan true is hidden,
               // while model "1" with it true is shown.
               if (planPriceModel == showOnlyDaily || (isNonMonthlyDurationPlan && planPriceModel != "1")) {
                    textView.setVisibility(View.GONE)
                    return
               }
               var billedAmount = bffSubscriptionPlan.currencySymbol + bffSubscriptionPlan.finalPlanPrice?.toInt().toString()
               // A deal amount replaces the final price. Example: final 1199.0 and dealAmount
               // 899.0 give "₹899" inside the billed_amount string.
               if (bffSubscriptionPlan.dealCodeInfo != null
                    && bffSubscriptionPlan.dealCodeInfo!!.dealAmount != null
               ) {
                    billedAmount = bffSubscriptionPlan.currencySymbol + bffSubscriptionPlan.dealCodeInfo!!.dealAmount?.toInt()
               }
               textView.setText(textView.getContext().getString( R.string.billed_amount, billedAmount))
               return
          }
          textView.setVisibility(View.GONE)
     } catch (ex: Exception) {
          textView.setVisibility(View.GONE)
     }
}

/**
 * Applies the same visibility rules and the same billed-amount text as setBilledAmountText, into
 * the given view.
 */
@JvmStatic
fun setBilledAmountLabel(
     textView: SdkMediumTextView,
     bffSubscriptionPlan: BFFSubscriptionPlan?
) {
     try {
          if (SubscriptionUtils2.resolvePaymentGateway() != PaymentFlow.GOOGLE_PLAY_BILLING && bffSubscriptionPlan != null) {
               val showOnlyDaily = "0"
               val planPriceModel = SubscriptionUtils2.getPlanTypeId()
               val isNonMonthlyDurationPlan = SubscriptionUtils2.isMonthlyPlan(bffSubscriptionPlan.planPeriod,
                         bffSubscriptionPlan.planPeriodUnit)
               if (planPriceModel == showOnlyDaily || (isNonMonthlyDurationPlan && planPriceModel != "1")) {
                    textView.setVisibility(View.GONE)
                    return
               }
               var billedAmount = bffSubscriptionPlan.currencySymbol + bffSubscriptionPlan.finalPlanPrice?.toInt().toString()
               if (bffSubscriptionPlan.dealCodeInfo != null
                    && bffSubscriptionPlan.dealCodeInfo!!.dealAmount != null
               ) {
                    billedAmount = bffSubscriptionPlan.currencySymbol + bffSubscriptionPlan.dealCodeInfo!!.dealAmount?.toInt()
               }
               textView.setText(textView.getContext().getString( R.string.billed_amount, billedAmount))
               return
          }
          textView.setVisibility(View.GONE)
     } catch (ex: Exception) {
          textView.setVisibility(View.GONE)
     }
}

/**
 * Shows the current plan's unused value, with the label in medium type and the amount in bold. The
 * view is GONE when flag is true, the plan is null, the plan has no unused price, or building the
 * text throws. The rupee sign is fixed here, and currencySymbol is not read.
 */
@JvmStatic
fun setUnusedValueText(
     textView: SdkMediumTextView,
     bffSubscriptionPlan: BFFSubscriptionPlan?,
     flag: Boolean,
     fromUpgradePlan: Boolean
) {
    if(!flag){
         if(bffSubscriptionPlan!=null){
              if(bffSubscriptionPlan.currentPlanUnusedPrice!=null){
                   try {
                        val unusedPl = if (fromUpgradePlan) {
                             "Unused subscription value "
                        }
                        else
                             "Unused Value: "

                        val unusedPrice =  "₹"+bffSubscriptionPlan.currentPlanUnusedPrice?.toInt()

                        val mediumTypeface = SubscriptionUtils2.getMediumTypeface()
                        val Boldttypeface = SubscriptionUtils2.getBoldTypeface()

                        // The upgrade form appends " only". Example: an unused price of 250.7
                        // truncates to 250 and gives "Unused subscription value ₹250 only". The
                        // label span ends one character early, so the trailing space stays
                        // unstyled, bold covers "₹250", and medium covers " only".
                        val text1 = if(fromUpgradePlan) (unusedPl+unusedPrice+" only") else (unusedPl+unusedPrice)
                        val unusedText = SpannableString(text1)


                        if(fromUpgradePlan) {
                             unusedText.setSpan(TypefaceStyleSpan(mediumTypeface), 0, unusedPl.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                             unusedText.setSpan(TypefaceStyleSpan(Boldttypeface), unusedPl.length, unusedPl.length+ unusedPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                             unusedText.setSpan(TypefaceStyleSpan(mediumTypeface), unusedPl.length+ unusedPrice.length , text1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        } else {
                             // In the non-upgrade form, bold runs from the amount to the end of
                             // the text, and the label's trailing space is again left out of the
                             // medium span.
                             unusedText.setSpan(TypefaceStyleSpan(mediumTypeface), 0, unusedPl.length-1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                             unusedText.setSpan(TypefaceStyleSpan(Boldttypeface), unusedPl.length, text1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }

                        textView.setText(unusedText)
                   } catch (ex: java.lang.Exception) {
                        textView.setVisibility(View.GONE)
                   }

              }
              else{
                   textView.setVisibility(View.GONE)
              }
         }
         else{
              textView.setVisibility(View.GONE)
         }
    }
    else{
         textView.setVisibility(View.GONE)
    }
}

/**
 * Shows newExpiryDate converted from "yyyy-MM-dd H:m:s" to "dd MMM yyyy", after the upgrade label
 * or the plain label. A null or empty date hides the view as INVISIBLE. A date that does not match
 * the input pattern is shown unchanged, because formatDate returns its input on a ParseException.
 */
@JvmStatic
fun setNewExpiryText(textView: SdkMediumTextView, bffSubscriptionPlan: BFFSubscriptionPlan, fromUpgradePlan : Boolean) {
     val newExpiryDate = bffSubscriptionPlan.newExpiryDate
     if (newExpiryDate == null || newExpiryDate.length == 0) {
          textView.setVisibility(View.INVISIBLE)
          return
     } else if (fromUpgradePlan) {
          textView.setText("New Plan Expiry - " + formatDate(
               bffSubscriptionPlan.newExpiryDate,
               "yyyy-MM-dd H:m:s",
               "dd MMM yyyy"
          ))
     } else {
          textView.setText("Expiry - " + formatDate(
               bffSubscriptionPlan.newExpiryDate,
               "yyyy-MM-dd H:m:s",
               "dd MMM yyyy"
          ))
     }
}

/**
 * Works like setNewExpiryText but reads subscriptionExpiryDate, and uses the current-plan label
 * when fromCurrentPlan is true. A null plan leaves the view exactly as it was, while a missing
 * date hides it as INVISIBLE.
 */
@JvmStatic
fun setExpiryText(textView: SdkMediumTextView, bffSubscriptionPlan: BFFSubscriptionPlan?, fromCurrentPlan: Boolean) {
     if (bffSubscriptionPlan != null) {
          val subscriptionExpiryDate = bffSubscriptionPlan.subscriptionExpiryDate
          if (subscriptionExpiryDate != null && subscriptionExpiryDate.length != 0) {
               val postFix : String
               if (fromCurrentPlan) {
                    postFix = "Current Plan expiry - " + formatDate(
                         bffSubscriptionPlan.subscriptionExpiryDate,
                         "yyyy-MM-dd H:m:s",
                         "dd MMM yyyy"
                    )
               } else {
                    postFix = "Expiry - " + formatDate(
                         bffSubscriptionPlan.subscriptionExpiryDate,
                         "yyyy-MM-dd H:m:s",
                         "dd MMM yyyy"
                    )
               }
               textView.setText(postFix)
               return
          }
          textView.setVisibility(View.INVISIBLE)
     }
}

/**
 * Shows str with strike-through. Under Google Play billing, str is shown as given. Otherwise it is
 * parsed as a number, rounded to the nearest whole and prefixed with the rupee sign, so "499.6"
 * becomes "₹500". Text that does not parse is shown raw. A null or empty str leaves the view
 * untouched, strike-through included.
 */
@JvmStatic
fun setPriceText(textView: TextView, str: String?): Unit {
     val paymentFlow = SubscriptionUtils2.resolvePaymentGateway()
     if (!TextUtils.isEmpty(str)) {
          if (PaymentFlow.GOOGLE_PLAY_BILLING == paymentFlow) {
               textView.setText(str)
          } else {
               try {
                    textView.setText("₹" + Math.round(str!!.toDouble()).toString())
               } catch (e: Exception) {
                    textView.setText(str)
               }
          }
          textView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
     }
}

/**
 * Renders str as HTML into aCv. The image path is taken only when img is non-empty and the
 * rendered text still contains the literal $img$. Otherwise the placeholder in the raw HTML is
 * replaced by str2, or removed when str2 is null, before rendering. A null or empty str leaves the
 * view untouched.
 */
@JvmStatic
fun setHtmlText(aCv: TextView, str: String?, img: String?, str2: String?) {
     if (str != null && str.length != 0) {
          val context = aCv.getContext()
          val spanned = Html.fromHtml(str, 63)
          val spannable = SpannableString(spanned)
          if (img == null || img.length == 0 || !spannable.contains("\$img\$", false)) {
               aCv.setText(Html.fromHtml(str.replace("\$img\$", str2 ?: "", false), 63))
               return
          } else {
              // The HTML placeholder is replaced by the image once it has loaded
              val imageRequest = Glide.with(context)
                   .load(img)
                   .diskCacheStrategy(DiskCacheStrategy.ALL) as RequestBuilder<Drawable>
              // The target receives both the rendered Spanned and its SpannableString copy, along
              // with the view and str2. No text is set here, so the view keeps its previous text
              // until the target acts.
              imageRequest.into(
                   ImageSpanTarget(
                        spanned,
                        spannable,
                        aCv,
                        str2,
                        1
                   )
              )
              return
         }
     }
}

/**
 * When z is true, shows "Logged in as : " followed by the SSO account id, or by the SSO contact
 * when the id is empty. With both empty, only the prefix is shown. When z is false, the view is
 * GONE.
 */
@JvmStatic
fun setLoggedInText(aCv: TextView, z: Boolean) {
     if (z) {
          aCv.setVisibility(View.VISIBLE)
          val stringBuilder = StringBuilder("Logged in as : ")
          if (SubscriptionUtils2.getSsoAccountId().length > 0) {
               stringBuilder.append(SubscriptionUtils2.getSsoAccountId())
          } else if (SubscriptionUtils2.getSsoContact().length > 0) {
               stringBuilder.append(SubscriptionUtils2.getSsoContact())
          }
          aCv.setText(stringBuilder.toString())
          return
     }
     aCv.setVisibility(View.GONE)
}

/**
 * A null isSelected counts as unselected, so it gets the plain item background.
 */
@JvmStatic
fun setPlanItemBackground(linearLayout: ConstraintLayout,isSelected: Boolean?) {
     if (isSelected == true) {
          linearLayout.setBackground(linearLayout.getContext().getDrawable( R.drawable.bg_rounded_pal_item_selected))
     } else {
          linearLayout.setBackground(linearLayout.getContext().getDrawable( R.drawable.bg_rounded_pal_item))
     }
}



/**
 * Picks one of four backgrounds: selected or not, crossed with the from_ai variant. A null
 * isSelected counts as unselected.
 */
@JvmStatic
fun setBottomPlanItemBackground(linearLayout: ConstraintLayout, isSelected:Boolean?,from_ai : Boolean) {
     if (isSelected == true) {
          if (from_ai){
               linearLayout.setBackground(linearLayout.getContext().getDrawable((R.drawable.bg_bottom_ai_plan_item_selected)))
          }
          else {
               linearLayout.setBackground(linearLayout.getContext().getDrawable((R.drawable.bg_bottom_plan_item_selected)))
          }
     } else {
          if (from_ai){
               linearLayout.setBackground(linearLayout.getContext().getDrawable((R.drawable.bg_bottom_ai_plan_item)))
          }
          else {
               linearLayout.setBackground(linearLayout.getContext().getDrawable((R.drawable.bg_bottom_plan_item)))
          }
     }
}

/**
 * Requests the SSO user details from TilSDK, with the listener wrapped in GetUserDetailsHandler.
 * Without an initialized SDK, the listener's onUserDetailError is called at once on the calling
 * thread.
 */
@JvmStatic
fun fetchSsoUserDetails(ssoUserDetailListener: SsoUserDetailListener) {
     if (isSdkInitialized()) {
          TilSDK.with()
               .nSSOgetUserDetails(true, GetUserDetailsHandler(ssoUserDetailListener))
          return
     }
     ssoUserDetailListener.onUserDetailError("SDK not initialized")
}

/**
 * Colors the status text by caption code. "F100", "P100" and "S100" each have their own color, and
 * any other caption gets a default. An empty caption, or a null or empty status, leaves the view
 * untouched, color included.
 */
@JvmStatic
fun setStatusColorText(sdkBoldTextView: SdkBoldTextView, caption: String, status: String?) {
     val color: Int
     if (caption.length != 0 && status != null && status.length != 0) {
          val context: Context = sdkBoldTextView.getContext()
          when (caption) {
               "F100" -> {
                    color = R.color.color_ed193b_b0162f
               }

               "P100" -> {
                    color = R.color.color_e9a111
               }

               "S100" -> {
                    color = R.color.color_7cbf74
               }

               else -> {
                    color = R.color.color_000000_e4e4e4
               }
          }

          sdkBoldTextView.setTextColor(context.getColor(color))
          sdkBoldTextView.setText(status)
     }
}

/**
 * Fills the selected_price and selected_discount children of viewGroup from the plan's CTA. Under
 * offers and Play billing, <plan_price> in ctaTextGplay becomes the display price and the discount
 * view is hidden. Otherwise <plan_price> in ctaText becomes the deal amount or the final price,
 * and a non-empty cta2 fills the discount view. A null plan or CTA changes nothing, and an
 * exception hides only the discount view.
 */
@JvmStatic
fun setSelectedPriceText(viewGroup: ViewGroup, plan: BFFSubscriptionPlan?) {
     val priceView = viewGroup.findViewById<TextView>(R.id.selected_price)
     val discountView = viewGroup.findViewById<TextView>(R.id.selected_discount)
     try {
          if (plan != null && plan.cta != null) {
               val storePlan = plan.storePlan
               if (storePlan != null) {
                    val offers = plan.storePlan!!.offers
                    if (offers != null && !offers.isEmpty() && SubscriptionUtils2.resolvePaymentGateway() == PaymentFlow.GOOGLE_PLAY_BILLING) {
                         val ctaTextGplay = plan.cta!!.ctaTextGplay
                         val gplayText: String
                         if (ctaTextGplay != null) {
                              val dealCode = plan.dealCodeInfo?.dealCode ?: ""
                              gplayText = ctaTextGplay.replace(
                                   "<plan_price>",
                                   SubscriptionUtils2.getDisplayPrice(plan, dealCode, plan.isDummyDiscountApplicable),
                                   false
                              )
                         } else {
                              gplayText = ""
                         }
                         val ctaSubtext = plan.cta!!.ctaSubtext
                         // ctaSubtext is appended directly with no separator, and a null part
                         // counts as empty. If the joined text is empty, the subscribe string is
                         // used.
                         var text = gplayText + (ctaSubtext ?: "")
                         if (text.length == 0) {
                              text = viewGroup.getContext().getString(R.string.subscribe)
                         }
                         priceView.setText(text)
                         discountView.setVisibility(View.GONE)
                         return
                    }
               }
               // Example: a final price of 1499.0 with dealAmount 999.0 gives "₹999", so a ctaText
               // of "Pay <plan_price>" reads "Pay ₹999".
               var price = plan.currencySymbol + plan.finalPlanPrice?.toInt().toString()
               if (plan.dealCodeInfo != null && plan.dealCodeInfo!!.dealAmount != null) {
                    price = plan.currencySymbol + plan.dealCodeInfo!!.dealAmount?.toInt()
               }
               val ctaText = plan.cta!!.ctaText
               val text = if (ctaText != null) ctaText.replace("<plan_price>", price, false) else ""
               val ctaSubtext = plan.cta!!.ctaSubtext
               var fullText = text + (ctaSubtext ?: "")
               if (fullText.length == 0) {
                    fullText = viewGroup.getContext().getString(R.string.subscribe)
               }
               priceView.setText(fullText)
               if (!TextUtils.isEmpty(plan.cta!!.cta2)) {
                    discountView.setText(plan.cta!!.cta2)
                    discountView.setVisibility(View.VISIBLE)
                    return
               }
               discountView.setVisibility(View.GONE)
               return
          }
     } catch (e: Exception) {
          discountView.setVisibility(View.GONE)
     }
}

/**
 * Sets up two CTA buttons and an optional info text from the plan's CTA, with isGplay supplied by
 * the caller rather than resolved here. With offers and isGplay, ctaTextGplay gets <plan_name>
 * replaced, cta2Gplay gets {currency}{planPrice} replaced by the discounted price, and info_text
 * shows ctaHeader or a fallback string. Otherwise ctaText gets <planName> replaced, cta2 is shown
 * as is, and info_text is GONE. An empty text hides its button.
 */
@JvmStatic
fun setPlanCtaErrors(view: ViewGroup, plan: BFFSubscriptionPlan?, isGplay: Boolean) {
     val button1 = view.findViewById<TextView>(R.id.cta_button_1)
     val button2 = view.findViewById<TextView>(R.id.cta_button_2)
     // info_text may be missing from the inflated layout, which is why it is null-checked before
     // each use.
     val textView = view.findViewById<TextView>(R.id.info_text)
     var secondText: String? = null
     if (plan != null && plan.cta != null) {
          var buttonText = ""
          val storePlan = plan.storePlan
          if (storePlan != null) {
               val offers = plan.storePlan!!.offers
               if (offers != null && !offers.isEmpty() && isGplay) {
                    val ctaTextGplay = plan.cta?.ctaTextGplay
                    if (ctaTextGplay != null && ctaTextGplay.length != 0) {
                         val gplayText = plan.cta!!.ctaTextGplay
                         if (gplayText != null) {
                              buttonText = gplayText.replace("<plan_name>", plan.planName ?: "", false)
                         }
                         button1.setText(buttonText)
                    } else {
                         button1.setVisibility(View.GONE)
                    }
                    val cta2Gplay = plan.cta?.cta2Gplay
                    if (cta2Gplay != null && cta2Gplay.length != 0) {
                         val gplayCta2 = plan.cta!!.cta2Gplay
                         if (gplayCta2 != null) {
                              // A plan without a deal code passes null to getDiscountedPrice as
                              // the code.
                              secondText = plan.dealCodeInfo?.dealCode
                              secondText = gplayCta2.replace(
                                   "{currency}{planPrice}", SubscriptionUtils2.getDiscountedPrice(
                                        plan,
                                        secondText,
                                        plan.isDummyDiscountApplicable
                                   ), false
                              )
                         }
                         button2.setText(secondText.toString())
                    } else {
                         button2.setVisibility(View.GONE)
                    }
                    if (textView != null) {
                         textView.setText(
                              plan.cta!!.ctaHeader ?: view.context.getString( R.string.gplay_amt_adjustment_text_info)
                         )
                    }
                    return
               }
          }
          val ctaText = plan.cta?.ctaText
          if (ctaText != null && ctaText.length != 0) {
               val text = plan.cta!!.ctaText
               if (text != null) {
                    buttonText = text.replace("<planName>", plan.planName ?: "", false)
               }
               button1.setText(buttonText)
          } else {
               button1.setVisibility(View.GONE)
          }
          secondText = plan.cta?.cta2
          if (secondText != null && secondText.length != 0) {
               button2.setText(plan.cta!!.cta2)
          } else {
               button2.setVisibility(View.GONE)
          }
          if (textView != null) {
               textView.setVisibility(View.GONE)
          }
     }
}

/**
 * Returns whole days from now until date, parsed with format. The millisecond difference is
 * divided by the number of milliseconds in a day, so the result truncates toward zero: 36 hours
 * ahead gives 1, and 12 hours ahead or behind gives 0. Empty or unparseable input returns -1, and
 * so does a date at least one but under two days in the past. Parsing uses the default locale and
 * time zone.
 */
@JvmStatic
fun daysUntil(date: String?, format: String): Long {
     return try {
          val currentTimeMillis = System.currentTimeMillis()
          var date1: Date? = null
          if (!TextUtils.isEmpty(date)) {
               val dateFormat: DateFormat = SimpleDateFormat(format)
               try {
                    date1 = dateFormat.parse(date)
               } catch (e: ParseException) {
                    e.printStackTrace()
               }
          }
          if (date1 != null) {
               return (date1.time - currentTimeMillis) / 86400000
          }
          -1L
     } catch (ignore: Exception) {
          -1L
     }
}

/**
 * Shows the price actually charged. On the PMP path with store offers, that is
 * SubscriptionUtils2's discounted price for the plan's deal code, or for an empty code when there
 * is none. Otherwise it is the currency plus the whole final price. Any exception hides the view
 * as INVISIBLE.
 */
@JvmStatic
fun setDealPriceText(textView: SdkMediumTextView, bffSubscriptionPlan: BFFSubscriptionPlan, isFromPMP: Boolean) {
     try {
          if (isFromPMP && bffSubscriptionPlan.storePlan != null) {
               val storePlan = bffSubscriptionPlan.storePlan!!
               if (storePlan.offers != null
                    && !storePlan.offers!!.isEmpty()
               ) {
                    val dealCode = bffSubscriptionPlan.dealCodeInfo?.dealCode ?: ""
                    textView.setText(
                         SubscriptionUtils2.getDiscountedPrice(
                              bffSubscriptionPlan, dealCode, bffSubscriptionPlan.isDummyDiscountApplicable
                         )
                    )
                    return
               }
          }
          textView.setText(bffSubscriptionPlan.currencySymbol + bffSubscriptionPlan.finalPlanPrice?.toInt().toString())
     } catch (ex: java.lang.Exception) {
          textView.setVisibility(View.INVISIBLE)
     }
}

/**
 * Chooses the card background in priority order: selected, then value card, then plain. A null
 * isSelected counts as unselected. When the SDK is not ready, or a lookup returned null, the
 * fallback below picks from the ET set.
 */
@JvmStatic
fun setCardBackground(original: ConstraintLayout, isSelected: Boolean?, isValue : Boolean) {
     var backgroundDrawable: Drawable? = null
     if (SubscriptionUISdk.isSdkReady) {
          val configModel: SDKConfigModel? = SubscriptionUISdk.coreSdkHelper.sdkConfigModel
          val merchantCode = configModel?.merchantCode
          // Only the exact code "TOI" switches to the TOI drawables for the selected and plain
          // cards. The value-card drawable is the same for both merchants.
          backgroundDrawable = if (merchantCode == "TOI") {
               if (isSelected == true) original.context.getDrawable(R.drawable.bg_toi_red_rounded_white_rectangle) else if(isValue) original.context.getDrawable(
                    R.drawable.bg_rounded_card_value_props_item) else
                    original.context.getDrawable(R.drawable.bg_toi_rounded_white_rectangle)
          } else {
               if (isSelected == true) original.context.getDrawable(R.drawable.bg_et_red_rounded_white_rectangle) else if(isValue) original.context.getDrawable(
                    R.drawable.bg_rounded_card_value_props_item) else
                    original.context.getDrawable( R.drawable.bg_rounded_card_white_rectangle)
          }
     }
     if (backgroundDrawable == null) {
          backgroundDrawable = if (isSelected == true) original.context.getDrawable(
               R.drawable.bg_et_red_rounded_white_rectangle) else if(isValue) original.context.getDrawable(
                         R.drawable.bg_rounded_card_value_props_item) else
               original.context.getDrawable( R.drawable.bg_rounded_card_white_rectangle)
     }
     original.background = backgroundDrawable
}

/**
 * True once TilSDK.with() returns an instance; fetchSsoUserDetails checks this before calling into
 * TilSDK.
 */
@JvmStatic
fun isSdkInitialized(): Boolean {
     return TilSDK.with() != null
}

/**
 * True only when there is an active network and it reports being connected. A null context returns
 * false before the cached manager is touched.
 */
@JvmStatic
fun isNetworkConnected(context: Context?): Boolean {
     if (context == null) {
          return false
     }
     if (connectivityManager == null) {
          // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. The non-null cast throws
          // if the service lookup returns null.
          val systemService = context.getSystemService("connectivity")
          connectivityManager = systemService as ConnectivityManager
     }

     val manager = connectivityManager
     val activeNetworkInfo: NetworkInfo? = if (manager != null) manager.activeNetworkInfo else null
     return activeNetworkInfo != null && activeNetworkInfo.isConnected()
}

/**
 * Parses str with inputDateFormat and prints it with outputDateFormat, both in the default locale.
 * Null or empty input gives "", and a ParseException gives str back unchanged. A malformed pattern
 * makes SimpleDateFormat throw IllegalArgumentException, which is not caught here.
 */
@JvmStatic
fun formatDate(str: String?, inputDateFormat: String, outputDateFormat: String): String {
     if (str == null || str.length == 0) {
          return ""
     }
     return try {
          val simpleDateFormat = SimpleDateFormat(inputDateFormat)
          SimpleDateFormat(outputDateFormat).format(simpleDateFormat.parse(str))
     } catch (e: ParseException) {
          str
     }
}

/**
 * Fills the spinner with a "Year" header followed by consecutive years, then selects selectedYear
 * if the list contains it.
 */
@JvmStatic
fun setYearSpinner(spinner: Spinner, selectedYear: String?) {
     val currentYear = Calendar.getInstance().get(Calendar.YEAR)
     val list = ArrayList<String>()
     list.add("Year")
     // Six past years followed by the current year and the nine after it
     var pastYears = 6
     var futureYears = 10
     var offset = 0
     // Only sixteen of the twenty-one passes add an entry. The last five find both counters at
     // zero and do nothing, so the list holds seventeen items with "Year" at index 0.
     for (i in 0 until 21) {
          if (pastYears > 0) {
               list.add((currentYear - pastYears).toString())
               pastYears--
          } else if (futureYears > 0) {
               list.add((currentYear + offset).toString())
               futureYears--
               offset++
          }
     }
     val adapter = ArrayAdapter(spinner.getContext(), R.layout.item_spinner_form, list)
     adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
     spinner.setAdapter(adapter)
     if (!TextUtils.isEmpty(selectedYear)) {
          val size = list.size
          for (index in 0 until size) {
               // The match ignores case and the loop never stops early, so the last match wins. A
               // selectedYear of "year" selects the header.
               if (list[index].equals(selectedYear, ignoreCase = true)) {
                    spinner.setSelected(true)
                    spinner.setSelection(index)
               }
          }
     }
}

/**
 * Tries to turn a URI into a file-system path. Document URIs are resolved by authority, and any
 * document authority not handled below returns null. For plain content URIs, the _data column is
 * used, except for the app's file provider and the photos provider. File URIs return their path,
 * and any other scheme is queried directly.
 */
@JvmStatic
fun getPathFromUri(context: Context, uri: Uri): String? {
     val documentUri = DocumentsContract.isDocumentUri(context, uri)
     var cursor: Cursor? = null
     var contentUri: Uri? = null
     if (documentUri) {
          // For the app's own file provider, the document id itself is returned as the path.
          if ("com.et.reader.activities.fileprovider" == uri.authority) {
               return DocumentsContract.getDocumentId(uri)
          }
          if ("com.android.externalstorage.documents" == uri.authority) {
               val documentId = DocumentsContract.getDocumentId(uri)
               // Example: the id "primary:Download/a.pdf" splits into "primary" and
               // "Download/a.pdf", which gives the external storage directory plus
               // "/Download/a.pdf". An id for any other volume falls through to the final return
               // null.
               val split = Regex(":").split(documentId).toTypedArray()
               if ("primary".equals(split[0], ignoreCase = true)) {
                    return TextConcat.concat(Environment.getExternalStorageDirectory().toString(), "/", split[1])
               }
          } else {
               if ("com.android.providers.downloads.documents" == uri.authority) {
                    val documentId = DocumentsContract.getDocumentId(uri)
                    // The document id must be numeric. Otherwise no path is resolved and null is
                    // returned.
                    val downloadsUri = ContentUris.withAppendedId(
                         Uri.parse("content://downloads/public_downloads"),
                         documentId.toLongOrNull() ?: return null
                    )
                    return getDataColumn(context, downloadsUri, null, null)
               }
               if ("com.android.providers.media.documents" == uri.authority) {
                    val documentId = DocumentsContract.getDocumentId(uri)
                    val split = Regex(":").split(documentId).toTypedArray()
                    // An id such as "image:42" queries the images table with _id = 42. An unknown
                    // type leaves contentUri null, and null is returned.
                    when (split[0]) {
                         "video" -> contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                         "image" -> contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                         "audio" -> contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                    return contentUri?.let { getDataColumn(context, it, "_id=?", arrayOf(split[1])) }
               }
          }
          return null
     }
     if ("content".equals(uri.scheme, ignoreCase = true)) {
          if ("com.et.reader.activities.fileprovider" == uri.authority) {
               // Prefixes the URI path with the app's data directory instead of querying the
               // provider.
               return "/data/data/com.et.reader.activities/" + uri.path
          }
          if ("com.google.android.apps.photos.content" == uri.authority) {
               // For this provider, the last path segment of the URI is what is returned.
               return uri.lastPathSegment
          }
          return getDataColumn(context, uri, null, null)
     }
     if ("file".equals(uri.scheme, ignoreCase = true)) {
          return uri.path
     }
     // Fallback for other schemes: query the URI and read the DATA column of the first row. When
     // no cursor comes back, the raw path is returned. finally closes the cursor whether the read
     // succeeds or throws.
     val contentResolver: ContentResolver? = context.contentResolver
     if (contentResolver != null) {
          cursor = contentResolver.query(uri, null, null, null, null)
     }
     if (cursor == null) {
          return uri.path
     }
     try {
          cursor.moveToFirst()
          val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
          cursor.getString(columnIndex)
          return cursor.getString(columnIndex)
     } finally {
          cursor.close()
     }
}

/**
 * Builds the intent for TradeRecoScreen. With FLAG_ACTIVITY_SINGLE_TOP, an instance already on top
 * of the task receives the intent through onNewIntent instead of a new instance being created, so
 * that instance gets these extras there.
 */
@JvmStatic
fun getTradeRecoIntent(context: Context, tabType: String?, recoId: String?, recoStatus: String, alertActive: Boolean): Intent {
     val intent = Intent(context, TradeRecoScreen::class.java)
     intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
     intent.putExtra("tab_type", tabType)
     intent.putExtra("reco_id", recoId)
     intent.putExtra("reco_status", recoStatus)
     intent.putExtra("alert_active", alertActive)
     return intent
}

/**
 * Returns the TOI drawable only when the SDK is ready and its merchant code is "TOI". Every other
 * case, including an SDK that is not ready, gets the ET drawable.
 */
@JvmStatic
fun getBenefitItemDrawable(): Int {
     if (SubscriptionUISdk.isSdkReady) {
          val configModel: SDKConfigModel? = SubscriptionUISdk.coreSdkHelper.sdkConfigModel
          if (configModel?.merchantCode == "TOI") {
               return R.drawable.toi_cluster_benefit_item
          }
     }
     return R.drawable.et_cluster_benefit_item
}

/**
 * Returns the ET brand color for key from a dark-mode table or a light-mode table, chosen by
 * SubscriptionUtils2.isDarkMode. useAlternate only changes the result for ordinal 0.
 */
@JvmStatic
fun getEtThemeColor(context: Context, key: ThemeColorKey, useAlternate: Boolean): Int {
     if (SubscriptionUtils2.isDarkMode(context)) {
          // The branches key on ThemeColorKey ordinals, not names, so reordering or inserting enum
          // constants silently changes which color each key gets. Ordinals above 3 throw
          // NoWhenBranchMatchedException.
          return when (key.ordinal) {
               0 -> if (useAlternate) Color.parseColor("#000000") else Color.parseColor("#0e0e0e")
               1 -> Color.parseColor("#333333")
               2 -> Color.parseColor("#333333")
               3 -> Color.parseColor("#0e0e0e")
               else -> {
                    throw NoWhenBranchMatchedException()
                    0
               }
          }
     }
     return when (key.ordinal) {
          0 -> if (useAlternate) Color.parseColor("#ffffff") else Color.parseColor("#fde6e2")
          1 -> Color.parseColor("#ffffff")
          2 -> Color.parseColor("#ffffff")
          3 -> Color.parseColor("#fde6e2")
          else -> {
               throw NoWhenBranchMatchedException()
               0
          }
     }
}

/**
 * Wraps url so that Glide sends SubscriptionUtils2's User-Agent with the request. Each of this
 * object's network image loads passes its URL through here.
 */
@JvmStatic
fun glideUrlWithUserAgent(context: Context, url: String): GlideUrl {
     val headersBuilder = Builder()
     headersBuilder.addHeader("User-Agent", SubscriptionUtils2.getUserAgent(context))
     val headers: LazyHeaders = headersBuilder.build()
     return GlideUrl(url, headers)
}

/**
 * Asks Moshi for an adapter for the raw class with no qualifier annotations. fieldName is passed
 * as Moshi's field name, which Moshi uses in its error messages. The adapter is typed
 * JsonAdapter<Any>, so callers cast the results themselves.
 */
@JvmStatic
fun createJsonAdapter(moshi: Moshi, type: Class<*>, fieldName: String?): JsonAdapter<Any> {
     val adapter: JsonAdapter<Any> = moshi.adapter(type, emptySet<Annotation>(), fieldName)
     return adapter
}

/**
 * Creates a SubscriptionFragment with planType set directly on the instance and every other value
 * in its arguments. Example: a mask of 0x18 clears both dealCode and otherPlanData. When bit 0x100
 * is set, launch_student_flow is false; otherwise it is true. Bits below 0x8 are not read.
 */
@JvmStatic
fun newSubscriptionFragment(
     planGroup: String,
     planType: SubscriptionPlanType,
     featureCode: String?,
     dealCode: String?,
     otherPlanData: OtherPlanData?,
     deepLinkPlanCode: String?,
     renewFlow: Boolean,
     useOldPlanGroup: Boolean,
     defaultsMask: Int
): SubscriptionFragment {
     // Each set bit in defaultsMask leaves the matching argument at its default value
     val dealCodeArg = if ((defaultsMask and 0x8) != 0) null else dealCode
     val otherPlanArg = if ((defaultsMask and 0x10) != 0) null else otherPlanData
     val deepLinkArg = if ((defaultsMask and 0x20) != 0) null else deepLinkPlanCode
     val renewFlowArg = if ((defaultsMask and 0x40) != 0) false else renewFlow
     val useOldPlanGroupArg = if ((defaultsMask and 0x80) != 0) false else useOldPlanGroup
     val launchStudentFlow = (defaultsMask and 0x100) == 0
     val fragment = SubscriptionFragment()
     fragment.planType = planType
     // bundleOf stores plangroup and feature_code, and the remaining keys take the masked values.
     // A cleared argument is therefore stored as null or false rather than left out.
     val bundle: Bundle = androidx.core.os.bundleOf("plangroup" to planGroup, "feature_code" to featureCode)
     bundle.putString("deal_Code", dealCodeArg)
     bundle.putParcelable("other_plan", otherPlanArg)
     bundle.putString("deepLinkPlanCode", deepLinkArg)
     bundle.putBoolean("use_old_plan_group", useOldPlanGroupArg)
     bundle.putBoolean("renew_flow", renewFlowArg)
     bundle.putBoolean("launch_student_flow", launchStudentFlow)
     fragment.setArguments(bundle)
     return fragment
}

/**
 * Puts the video id, the orientation as a Serializable and the four source-rectangle floats into
 * the arguments of a new VideoPlayerDialogFragment.
 */
@JvmStatic
fun newVideoPlayerFragment(
     slikeId: String?,
     orientation: Orientation,
     sourceX: Float,
     sourceY: Float,
     sourceWidth: Float,
     sourceHeight: Float
): VideoPlayerDialogFragment {
     val fragment = VideoPlayerDialogFragment()
     val bundle = Bundle()
     bundle.putString("slike_id", slikeId)
     bundle.putSerializable("orientation", orientation)
     bundle.putFloat("source_x", sourceX)
     bundle.putFloat("source_y", sourceY)
     bundle.putFloat("source_width", sourceWidth)
     bundle.putFloat("source_height", sourceHeight)
     fragment.setArguments(bundle)
     return fragment
}

/**
 * A null merchant code gives null. "TOI" uses its own dark and light tables, keyed by ordinal just
 * like getEtThemeColor, and "ET" or any other code falls back to getEtThemeColor. useAlternate has
 * no effect on the TOI tables, and ordinals above 3 throw NoWhenBranchMatchedException here too.
 */
@JvmStatic
fun getThemeColor(context: Context, merchantCode: String?, key: ThemeColorKey, useAlternate: Boolean): Int? {
     if (merchantCode != null) {
          if (merchantCode == "ET") {
               return getEtThemeColor(context, key, useAlternate)
          }
          if (merchantCode == "TOI") {
               val parseColor: Int
               if (SubscriptionUtils2.isDarkMode(context)) {
                    when (key.ordinal) {
                         0 -> parseColor = Color.parseColor("#0d0d0d")
                         1 -> parseColor = Color.parseColor("#0d0d0d")
                         2 -> parseColor = Color.parseColor("#0d0d0d")
                         3 -> parseColor = Color.parseColor("#0d0d0d")
                         else -> {
                              throw NoWhenBranchMatchedException()
                              return null
                         }
                    }
               } else {
                    when (key.ordinal) {
                         0 -> parseColor = Color.parseColor("#ffffff")
                         1 -> parseColor = Color.parseColor("#ffffff")
                         2 -> parseColor = Color.parseColor("#fff5f6")
                         3 -> parseColor = Color.parseColor("#ffffff")
                         else -> {
                              throw NoWhenBranchMatchedException()
                              return null
                         }
                    }
               }
               return parseColor
          }
          return getEtThemeColor(context, key, useAlternate)
     }
     return null
}

/**
 * The merchant code comes from the SDK config when the SDK is ready, and from SubscriptionUtils2's
 * subscription brand otherwise. A null code on either path makes the result null.
 */
@JvmStatic
fun getPlanPageBgColor(context: Context, useAlternate: Boolean): Int? {
     if (SubscriptionUISdk.isSdkReady) {
          val configModel: SDKConfigModel? = SubscriptionUISdk.coreSdkHelper.sdkConfigModel
          return getThemeColor(context, configModel?.merchantCode, ThemeColorKey.PLAN_PAGE_BG_COLOR, useAlternate)
     }
     return getThemeColor(context, SubscriptionUtils2.getSubscriptionBrand(), ThemeColorKey.PLAN_PAGE_BG_COLOR, useAlternate)
}

/**
 * A static entry point that hands code and text straight to StringFormatter.format and returns its
 * result.
 */
@JvmStatic
fun formatString(code: Int, text: String?): String {
     return StringFormatter.format(code, text)
}

/**
 * Reads the _data column of the first row matched by uri, selection and selectionArgs. No cursor
 * or no rows gives null, and a missing column throws from getColumnIndexOrThrow. Exceptions are
 * rethrown unchanged, after finally has closed the cursor. A null uri throws at the !! inside the
 * try, so that exception also reaches the caller.
 */
@JvmStatic
fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
     val projection = arrayOf("_data")
     var cursor: Cursor? = null
     try {
          cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
          if (cursor != null && cursor.moveToFirst()) {
               return cursor.getString(cursor.getColumnIndexOrThrow("_data"))
          }
     } catch (e: Exception) {
          throw e
     } finally {
          cursor?.close()
     }
     return null
}

/**
 * Appends key=value unless the URL already contains the text key= anywhere. It joins with & when
 * the URL has a non-empty query and a ?, and with ? otherwise. Example: "path/plans" with
 * ("src","app") gives "path/plans?src=app", and "path/plans?x=1" gives "path/plans?x=1&src=app".
 * An empty URL comes back unchanged.
 */
@JvmStatic
fun appendQueryParameter(url: String, key: String, value: String): String {
     var result = url
     if (!TextUtils.isEmpty(url)) {
          val builder = StringBuilder(url)
          val query = Uri.parse(url).query
          if (!url.contains(key + "=", false)) {
               if (!TextUtils.isEmpty(query) && url.contains("?", false)) {
                    builder.append("&").append(key).append("=").append(value)
               } else {
                    builder.append("?").append(key).append("=").append(value)
               }
               result = builder.toString()
          }
     }
     return result
}

/**
 * Shows BillingChoiceDrawerFragment at most once. Nothing happens after state has been saved, when
 * the fragment manager is destroyed, or when a fragment with the same tag is already present. The
 * payment model and the UcbPaymentContext listener are set before show, so the sheet has both when
 * it starts.
 */
@JvmStatic
fun showPaymentChoiceSheet(activity: ActivityBase, paymentModel: PaymentModel) {
     val supportFragmentManager = activity.supportFragmentManager
     if (!supportFragmentManager.isStateSaved && !supportFragmentManager.isDestroyed
          && supportFragmentManager.findFragmentByTag("user_payment_choice_screen_tag") == null
     ) {
          val paymentContext = UcbPaymentContext(activity, paymentModel)
          val fragment = BillingChoiceDrawerFragment()
          fragment.paymentModel = paymentModel
          fragment.ucbListener = paymentContext
          fragment.setStyle(0, R.style.SDKBillingInfoDetailBottomSheetStyle)
          fragment.show(supportFragmentManager, "user_payment_choice_screen_tag")
     }
}

/**
 * Stores count in the private preferences file named by R.string.sdk_prime_settings_file. apply
 * updates memory at once and writes to disk asynchronously.
 */
@JvmStatic
fun saveForceFetchCount(context: Context, count: Int) {
     val applicationContext = context.applicationContext
     if (applicationContext != null) {
          val preferences: SharedPreferences? = applicationContext.getSharedPreferences(applicationContext.getString(R.string.sdk_prime_settings_file), Context.MODE_PRIVATE)
          if (preferences != null) {
               val editor = preferences.edit()
               editor.putInt("preference_key_force_fetch_count", count)
               editor.apply()
          }
     }
}

/**
 * Stores the config JSON in a different preferences file from saveForceFetchCount. Under
 * SharedPreferences rules, a null configJson removes the key.
 */
@JvmStatic
fun saveSdkConfigModel(context: Context, configJson: String?) {
     val applicationContext = context.applicationContext
     if (applicationContext != null) {
          val preferences: SharedPreferences? = applicationContext.getSharedPreferences(applicationContext.getString(R.string.subscription_preference_file), Context.MODE_PRIVATE)
          if (preferences != null) {
               val editor = preferences.edit()
               editor.putString("preference_key_sdk_config_model", configJson)
               editor.apply()
          }
     }
}

/**
 * Applies typeface, color, size and flags to paint, with -1 meaning leave that attribute alone.
 * Flags are OR-ed into the existing ones rather than replacing them. -1 is also the int value of
 * opaque white, so white cannot be passed as the color.
 */
@JvmStatic
fun applyTypefaceStyle(paint: TextPaint, typeface: Typeface, color: Int, textSize: Int, flags: Int) {
     val oldTypeface = paint.typeface
     // Styles the old typeface had but the new one lacks are faked on the paint
     val missingStyle = (if (oldTypeface != null) oldTypeface.style else 0) and typeface.style.inv()
     // Example: an old BOLD_ITALIC (3) style and a new NORMAL (0) style give missingStyle 3, so
     // both fake bold and the -0.25 skew are applied. A new typeface that is itself bold leaves
     // only italic missing.
     if ((missingStyle and Typeface.BOLD) != 0) {
          paint.setFakeBoldText(true)
     }
     if ((missingStyle and Typeface.ITALIC) != 0) {
          paint.setTextSkewX(-0.25f)
     }
     if (color != -1) {
          paint.setColor(color)
     }
     if (textSize != -1) {
          paint.setTextSize(textSize.toFloat())
     }
     if (flags != -1) {
          paint.setFlags(paint.getFlags() or flags)
     }
     paint.setTypeface(typeface)
}

/**
 * Loads str through Glide with the User-Agent header, a transparent placeholder and error
 * drawable, the original size (Int.MIN_VALUE is Glide's original-size marker) and full disk
 * caching. setDefaultRequestOptions changes the RequestManager returned for this context, so later
 * loads through it start from these options. An empty str leaves the image unchanged.
 */
@JvmStatic
fun loadImage(imageView: ImageView, str: String?) {
    if (!TextUtils.isEmpty(str)) {
         val options = RequestOptions.placeholderOf(R.color.transparent)
              .error(R.color.transparent)
              .override(Int.MIN_VALUE, Int.MIN_VALUE)
              .diskCacheStrategy(DiskCacheStrategy.ALL) as RequestOptions
         val context: Context? = imageView.getContext()
         if (context != null && str != null && str.length != 0) {
              val requestManager: RequestManager = Glide.with(context)
              requestManager.setDefaultRequestOptions(options)
              requestManager.load(glideUrlWithUserAgent(context, str)).into(imageView)
         }
    }
}

/**
 * Loads url as a GIF into aCv with ImageVisibilityListener attached and full disk caching. A null
 * or empty url sets the view to GONE without starting a load.
 */
@JvmStatic
fun loadImageWithFallbackHide(aCv: AppCompatImageView, url: String?) {
     if (url != null && url.length != 0) {
          (Glide.with(aCv)
               .`as`(GifDrawable::class.java)
               .apply(RequestOptions.decodeTypeOf(GifDrawable::class.java))
               .diskCacheStrategy(DiskCacheStrategy.ALL) as RequestBuilder<GifDrawable>)
               .load(url)
               .addListener(ImageVisibilityListener(aCv, 1) as com.bumptech.glide.request.RequestListener<GifDrawable>)
               .into(aCv)
          return
     }
     aCv.setVisibility(View.GONE)
}

/**
 * Picks darkUrl only in dark mode and only when it is non-empty, and lightUrl otherwise; if the
 * chosen URL is empty, nothing is loaded. The Glide options match loadImage, except that
 * placeholder_white_16x9_sdk is used for loading and errors.
 */
@JvmStatic
fun loadPlaceholderImage(imageView: AppCompatImageView, darkUrl: String?, lightUrl: String?) {
     var url: String? = darkUrl
     if (!SubscriptionUtils2.isDarkMode(imageView.getContext()) || TextUtils.isEmpty(url)) {
          url = lightUrl
     }

     val options = RequestOptions.placeholderOf(R.drawable.placeholder_white_16x9_sdk)
          .error(R.drawable.placeholder_white_16x9_sdk)
          .override(Int.MIN_VALUE, Int.MIN_VALUE)
          .diskCacheStrategy(DiskCacheStrategy.ALL) as RequestOptions
     val context: Context? = imageView.getContext()
     if (context != null && url != null && url.length != 0) {
          val requestManager: RequestManager = Glide.with(context)
          requestManager.setDefaultRequestOptions(options)
          requestManager.load(glideUrlWithUserAgent(context, url)).into(imageView)
     }
}

/**
 * Works like loadPlaceholderImage with a single URL and no dark-mode choice. A null or empty url
 * starts no load.
 */
@JvmStatic
fun loadPlaceholderImageView(imageView: ImageView, url: String?) {
     val options = RequestOptions.placeholderOf(R.drawable.placeholder_white_16x9_sdk)
          .error(R.drawable.placeholder_white_16x9_sdk)
          .override(Int.MIN_VALUE, Int.MIN_VALUE)
          .diskCacheStrategy(DiskCacheStrategy.ALL) as RequestOptions
     val context : Context?  = imageView.getContext()
     if (context != null && url != null && url.length != 0) {
          val requestManager: RequestManager = Glide.with(context)
          requestManager.setDefaultRequestOptions(options)
          requestManager.load(glideUrlWithUserAgent(context, url)).into(imageView)
     }
}

/**
 * url is the default, and in dark mode a non-empty darkUrl replaces it. The load uses loadImage's
 * transparent placeholder options and header.
 */
@JvmStatic
fun loadImageOrFallback(aCv: AppCompatImageView, url: String?, darkUrl: String?) {
     var imageUrl: String? = url
     val context: Context = aCv.getContext()
     if (SubscriptionUtils2.isDarkMode(context) && !TextUtils.isEmpty(darkUrl)) {
          imageUrl = darkUrl
     }

     if (!TextUtils.isEmpty(imageUrl)) {
          val options = RequestOptions.placeholderOf(R.color.transparent)
               .error(R.color.transparent)
               .override(Int.MIN_VALUE, Int.MIN_VALUE)
               .diskCacheStrategy(DiskCacheStrategy.ALL) as RequestOptions
          val viewContext: Context? = aCv.getContext()
          if (viewContext != null && imageUrl != null && imageUrl.length != 0) {
               val requestManager: RequestManager = Glide.with(viewContext)
               requestManager.setDefaultRequestOptions(options)
               requestManager.load(glideUrlWithUserAgent(viewContext, imageUrl)).into(aCv)
          }
     }
}

/**
 * Fills the spinner from R.array.months and selects the entry equal to selectedMonth, ignoring
 * case. The array is read from resources a second time for the match. If entries repeat, the last
 * match wins, and no match leaves the adapter's default selection.
 */
@JvmStatic
fun setMonthSpinner(spinner: Spinner, selectedMonth: String?) {
     val adapter = ArrayAdapter.createFromResource(spinner.getContext(), R.array.months, R.layout.item_spinner_form)
     adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
     spinner.setAdapter(adapter)
     if (!TextUtils.isEmpty(selectedMonth)) {
          val stringArray = spinner.getContext().getResources().getStringArray(R.array.months)
          val list = listOf(*stringArray)
          val size = list.size
          for (index in 0 until size) {
               if (list[index].equals(selectedMonth, ignoreCase = true)) {
                    spinner.setSelected(true)
                    spinner.setSelection(index)
               }
          }
     }
}

/**
 * Maps a status key to a drawable. For "error", the no-internet image is shown when
 * SubscriptionUtils2.isNetworkConnected reports no connection. Unknown or null statuses get the
 * generic error icon, and two upgrade-failure keys share one drawable. A null drawable hides the
 * view as GONE.
 */
@JvmStatic
fun setStatusImage(aCv: AppCompatImageView, status: String?) {
     val drawable: Drawable? = when (status) {
          "no_plan_for_upgrade" -> aCv.getContext().getDrawable(R.drawable.trans_bg_active_subscription)
          "error" -> if (SubscriptionUtils2.isNetworkConnected(aCv.getContext())) {
               aCv.getContext().getDrawable(R.drawable.trans_bg_error_icon)
          } else {
               aCv.getContext().getDrawable(R.drawable.trans_bg_no_internet)
          }
          "invalid_pg_for_upgrade" -> aCv.getContext().getDrawable(R.drawable.trans_bg_diff_pg_error)
          "expired_user_not_eligible_for_upgrade" -> aCv.getContext().getDrawable(R.drawable.trans_bg_diff_pg_error)
          "not_login" -> aCv.getContext().getDrawable(R.drawable.ic_not_login)
          "in_trial_user" -> aCv.getContext().getDrawable(R.drawable.trans_bg_in_trial)
          else -> aCv.getContext().getDrawable(R.drawable.trans_bg_error_icon)
     }
     if (drawable != null) {
          aCv.setImageDrawable(drawable)
          aCv.setVisibility(View.VISIBLE)
          return
     }
     aCv.setVisibility(View.GONE)
}

/**
 * Shows "You paid" followed by the currency symbol, or the rupee sign when the symbol is empty,
 * and then the paid amount. A whole amount is shown without its fraction, so 499.5 prints as
 * "499.5" and 499.0 as "499". A null plan, or anything thrown, leaves the view's existing text in
 * place.
 */
@JvmStatic
fun setPaidAmountText(aCv: AppCompatTextView, plan: BFFSubscriptionPlan?) {
     if (plan != null) {
          try {
               val paidAmount: Number?
               if (plan.paidAmount.toString().contains(".", false)) {
                    // The digits after the dot decide. "5" parses above 0 and keeps the Number as
                    // it is, while "0" parses to 0 and truncates it. A value printed like "1.0E7"
                    // gives "0E7", which fails to parse, so it is treated as whole.
                    val decimals = plan.paidAmount.toString().split(".")[1]
                    // Whole amounts are shown without the fraction
                    var hasFraction = false
                    try {
                         hasFraction = Integer.parseInt(decimals) > 0
                    } catch (e: Exception) {
                    }
                    paidAmount = if (hasFraction) plan.paidAmount else plan.paidAmount?.toInt()
               } else {
                    paidAmount = plan.paidAmount?.toInt()
               }
               val currencySymbol = plan.currencySymbol
               aCv.setText(
                    "You paid" + (if (currencySymbol != null && currencySymbol.length != 0)
                         " " + plan.currencySymbol + paidAmount else " ₹" + paidAmount)
               )
          } catch (e: Exception) {
          }
     }
}
}
