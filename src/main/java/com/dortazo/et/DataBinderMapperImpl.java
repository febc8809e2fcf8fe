/*
 * Maps this module's layout resource ids to binding objects for the Android data binding library,
 * and maps tag strings and binding variable ids back to layout ids and names. getDataBinder turns
 * a resource id into a dense internal id from 1 to 63 through INTERNAL_LAYOUT_ID_LOOKUP and
 * requires the root view to carry a tag. It then picks one of two switch helpers by (id - 1) / 50.
 * Each helper case builds the matching BindingImpl only when the tag equals that layout's expected
 * string, and throws otherwise. getLayoutId reads InnerLayoutIdLookup to go from a tag to a layout
 * id, convertBrIdToString reads InnerBrLookup, and all three tables are filled once in static
 * initializers.
 */
package com.dortazo.et;

/**
 * Subclass of the data binding library's DataBinderMapper; each override answers one kind of
 * lookup and gives 0 or null, rather than throwing, when the layout or id belongs to no layout
 * listed here.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Internal ids run from 1 to 63, one per layout, in the order listed. 0 is never used because
   * SparseIntArray.get returns 0 for a missing key, so a lookup result of 0 means the resource id
   * is not handled by this mapper.
   */
  private static final int LAYOUT_FRAGMENTADFREEETPAYPAYMENTSTATUS = 1;

  private static final int LAYOUT_FRAGMENTADFREESUBSCANCELFEEDBACK = 2;

  private static final int LAYOUT_FRAGMENTADFREESUBSCRIPTIONPLANS = 3;

  private static final int LAYOUT_FRAGMENTCANCELSUBSCRIPTION = 4;

  private static final int LAYOUT_FRAGMENTCANCELSUBSCRIPTIONADFREE = 5;

  private static final int LAYOUT_FRAGMENTCANCELSUBSCRIPTIONSUBS = 6;

  private static final int LAYOUT_FRAGMENTCANCELSUBSCRIPTIONSUCCESS = 7;

  private static final int LAYOUT_FRAGMENTDIALOGPRIMEDEAL = 8;

  private static final int LAYOUT_FRAGMENTGOOGLEPLAYSUBSCRIPTIONPLANS = 9;

  private static final int LAYOUT_FRAGMENTPAYMENTSTATUS = 10;

  private static final int LAYOUT_FRAGMENTPLANEXTENSION = 11;

  private static final int LAYOUT_FRAGMENTPLANUPGRADE = 12;

  private static final int LAYOUT_FRAGMENTPRIMEGOOGLEPLAYSUBSCRIPTION = 13;

  private static final int LAYOUT_FRAGMENTPRIMEMANDATE = 14;

  private static final int LAYOUT_FRAGMENTSELECTPAYMENT = 15;

  private static final int LAYOUT_FRAGMENTSTUDENTPLAN = 16;

  private static final int LAYOUT_FRAGMENTSUBSCANCELFEEDBACK = 17;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONPLANS = 18;

  private static final int LAYOUT_FRAGMENTTRIALEXHAUST = 19;

  private static final int LAYOUT_FRAGMENTUPGRADEEXTENSIONLOGIN = 20;

  private static final int LAYOUT_FRAGMENTUPGRADESTATUS = 21;

  /**
   * The item layouts continue the same numbering. A value's only job is to select a switch case,
   * so each value must stay unique and must fall in the helper whose block of 50 covers it.
   */
  private static final int LAYOUT_ITEMADFREEBOTTOMPART = 22;

  private static final int LAYOUT_ITEMADFREEHEADERPART = 23;

  private static final int LAYOUT_ITEMADFREEPLANSVIEW = 24;

  private static final int LAYOUT_ITEMMONTHLYSUBSTRIALBENEFITS = 25;

  private static final int LAYOUT_ITEMPRIMEDEALAPPLYCODE = 26;

  private static final int LAYOUT_ITEMPRIMEDEALCODEAPPLIED = 27;

  private static final int LAYOUT_ITEMPRIMEEXTRABENEFITSIMAGEVIEW = 28;

  private static final int LAYOUT_ITEMPRIMEGOOGLEPLAYSUBSCRIPTION = 29;

  private static final int LAYOUT_ITEMSELECTPAYMENTCARDVIEW = 30;

  private static final int LAYOUT_ITEMSUBSFREETRIALNEW = 31;

  private static final int LAYOUT_ITEMSUBSMONTHLYWEEKLYVIEW = 32;

  private static final int LAYOUT_ITEMSUBSTRIALBENEFITSTEXT = 33;

  private static final int LAYOUT_ITEMSUBSCRIPTIONBOTTOMPART = 34;

  private static final int LAYOUT_ITEMSUBSCRIPTIONDEALSBANNER = 35;

  private static final int LAYOUT_ITEMSUBSCRIPTIONEXTRABENEFITSPART = 36;

  private static final int LAYOUT_ITEMSUBSCRIPTIONFREETRIALNO = 37;

  private static final int LAYOUT_ITEMSUBSCRIPTIONFREETRIALPARENT = 38;

  private static final int LAYOUT_ITEMSUBSCRIPTIONHEADERPART = 39;

  private static final int LAYOUT_ITEMSUBSCRIPTIONNATIVEBOTTOM = 40;

  private static final int LAYOUT_ITEMSUBSCRIPTIONNATIVEPLANS = 41;

  private static final int LAYOUT_ITEMSUBSCRIPTIONNATIVEPLANSPARENT = 42;

  private static final int LAYOUT_ITEMSUBSCRIPTIONOFFER = 43;

  private static final int LAYOUT_ITEMSUBSCRIPTIONRESTOREPURCHASE = 44;

  private static final int LAYOUT_ITEMSUBSCRIPTIONSTOCKREPORTSBENEFITS = 45;

  private static final int LAYOUT_ITEMSUBSCRIPTIONSTOCKREPORTSSINGLEBENEFIT = 46;

  private static final int LAYOUT_ITEMSUBSCRIPTIONSTUDENTPLANPART = 47;

  private static final int LAYOUT_LAYOUTERRORSUBS = 48;

  private static final int LAYOUT_LAYOUTPROGRESSSUBS = 49;

  /**
   * Value 50 is the last id of the first block: (50 - 1) / 50 is 0, so this layout is built by
   * internalGetViewDataBinding0, while 51 below lands in the second block.
   */
  private static final int LAYOUT_LAYOUTUPGRADEEXTENSIONERROR = 50;

  /**
   * Value 51 opens the second block: (51 - 1) / 50 is exactly 1, so this layout and every later
   * one are handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_MYSUBSCRIPTIONDETAILLAYOUT = 51;

  private static final int LAYOUT_MYSUBSCRIPTIONDETAILLISTING = 52;

  private static final int LAYOUT_PLANUPGRADEBENEFITSVIEW = 53;

  private static final int LAYOUT_PLANUPGRADEBOTTOMVIEW = 54;

  private static final int LAYOUT_PLANUPGRADEDETAILS = 55;

  private static final int LAYOUT_PLANUPGRADEHEADERVIEW = 56;

  private static final int LAYOUT_PRIMECAROUSELBENEFITITEMVIEW = 57;

  private static final int LAYOUT_STUDENTFORMDETAILS = 58;

  private static final int LAYOUT_STUDENTPLANDETAILS = 59;

  private static final int LAYOUT_SUBSLAYOUTERROR = 60;

  private static final int LAYOUT_VIEWPRIMEBENEFITITEM = 61;

  private static final int LAYOUT_VIEWPRIMECANCELBUTTON = 62;

  /**
   * Value 63 is the highest id and still gives (63 - 1) / 50 = 1. A third helper and a matching
   * case 2 would only be needed once ids reach 101.
   */
  private static final int LAYOUT_VIEWPRIMECANCELTEXT = 63;

  /**
   * Translation table from each R.layout resource id to its internal id. The initial capacity of
   * 63 equals the number of entries put below, so the array does not grow while the static block
   * runs.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(63);

  static {
    // Filled once during class initialization, before any getDataBinder call can read it. Every
    // internal constant above appears exactly once as a value, and each key is a different layout
    // resource.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.fragment_adfree_etpay_payment_status, LAYOUT_FRAGMENTADFREEETPAYPAYMENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.fragment_adfree_subs_cancel_feedback, LAYOUT_FRAGMENTADFREESUBSCANCELFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.fragment_adfree_subscription_plans, LAYOUT_FRAGMENTADFREESUBSCRIPTIONPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.fragment_cancel_subscription, LAYOUT_FRAGMENTCANCELSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.fragment_cancel_subscription_adfree, LAYOUT_FRAGMENTCANCELSUBSCRIPTIONADFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.fragment_cancel_subscription_subs, LAYOUT_FRAGMENTCANCELSUBSCRIPTIONSUBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.fragment_cancel_subscription_success, LAYOUT_FRAGMENTCANCELSUBSCRIPTIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.fragment_dialog_prime_deal, LAYOUT_FRAGMENTDIALOGPRIMEDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.fragment_google_play_subscription_plans, LAYOUT_FRAGMENTGOOGLEPLAYSUBSCRIPTIONPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.fragment_payment_status, LAYOUT_FRAGMENTPAYMENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.fragment_plan_extension, LAYOUT_FRAGMENTPLANEXTENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.fragment_plan_upgrade, LAYOUT_FRAGMENTPLANUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.fragment_prime_googleplay_subscription, LAYOUT_FRAGMENTPRIMEGOOGLEPLAYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.fragment_prime_mandate, LAYOUT_FRAGMENTPRIMEMANDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.fragment_select_payment, LAYOUT_FRAGMENTSELECTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.fragment_student_plan, LAYOUT_FRAGMENTSTUDENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.fragment_subs_cancel_feedback, LAYOUT_FRAGMENTSUBSCANCELFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.fragment_subscription_plans, LAYOUT_FRAGMENTSUBSCRIPTIONPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.fragment_trial_exhaust, LAYOUT_FRAGMENTTRIALEXHAUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.fragment_upgrade_extension_login, LAYOUT_FRAGMENTUPGRADEEXTENSIONLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.fragment_upgrade_status, LAYOUT_FRAGMENTUPGRADESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.item_adfree_bottom_part, LAYOUT_ITEMADFREEBOTTOMPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.item_adfree_header_part, LAYOUT_ITEMADFREEHEADERPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.item_adfree_plans_view, LAYOUT_ITEMADFREEPLANSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.item_monthly_subs_trial_benefits, LAYOUT_ITEMMONTHLYSUBSTRIALBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.item_prime_deal_apply_code, LAYOUT_ITEMPRIMEDEALAPPLYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.item_prime_deal_code_applied, LAYOUT_ITEMPRIMEDEALCODEAPPLIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.item_prime_extra_benefits_image_view, LAYOUT_ITEMPRIMEEXTRABENEFITSIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.item_prime_google_play_subscription, LAYOUT_ITEMPRIMEGOOGLEPLAYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.item_select_payment_cardview, LAYOUT_ITEMSELECTPAYMENTCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.item_subs_free_trial_new, LAYOUT_ITEMSUBSFREETRIALNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.item_subs_monthly_weekly_view, LAYOUT_ITEMSUBSMONTHLYWEEKLYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.item_subs_trial_benefits_text, LAYOUT_ITEMSUBSTRIALBENEFITSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.item_subscription_bottom_part, LAYOUT_ITEMSUBSCRIPTIONBOTTOMPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.item_subscription_deals_banner, LAYOUT_ITEMSUBSCRIPTIONDEALSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.item_subscription_extra_benefits_part, LAYOUT_ITEMSUBSCRIPTIONEXTRABENEFITSPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.item_subscription_free_trial_no, LAYOUT_ITEMSUBSCRIPTIONFREETRIALNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.item_subscription_free_trial_parent, LAYOUT_ITEMSUBSCRIPTIONFREETRIALPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.item_subscription_header_part, LAYOUT_ITEMSUBSCRIPTIONHEADERPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.item_subscription_native_bottom, LAYOUT_ITEMSUBSCRIPTIONNATIVEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.item_subscription_native_plans, LAYOUT_ITEMSUBSCRIPTIONNATIVEPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.item_subscription_native_plans_parent, LAYOUT_ITEMSUBSCRIPTIONNATIVEPLANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.item_subscription_offer, LAYOUT_ITEMSUBSCRIPTIONOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.item_subscription_restore_purchase, LAYOUT_ITEMSUBSCRIPTIONRESTOREPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.item_subscription_stock_reports_benefits, LAYOUT_ITEMSUBSCRIPTIONSTOCKREPORTSBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.item_subscription_stock_reports_single_benefit, LAYOUT_ITEMSUBSCRIPTIONSTOCKREPORTSSINGLEBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.item_subscription_student_plan_part, LAYOUT_ITEMSUBSCRIPTIONSTUDENTPLANPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.layout_error_subs, LAYOUT_LAYOUTERRORSUBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.layout_progress_subs, LAYOUT_LAYOUTPROGRESSSUBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.layout_upgrade_extension_error, LAYOUT_LAYOUTUPGRADEEXTENSIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.my_subscription_detail_layout, LAYOUT_MYSUBSCRIPTIONDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.my_subscription_detail_listing, LAYOUT_MYSUBSCRIPTIONDETAILLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.plan_upgrade_benefits_view, LAYOUT_PLANUPGRADEBENEFITSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.plan_upgrade_bottom_view, LAYOUT_PLANUPGRADEBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.plan_upgrade_details, LAYOUT_PLANUPGRADEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.plan_upgrade_header_view, LAYOUT_PLANUPGRADEHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.prime_carousel_benefit_item_view, LAYOUT_PRIMECAROUSELBENEFITITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.student_form_details, LAYOUT_STUDENTFORMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.student_plan_details, LAYOUT_STUDENTPLANDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.subs_layout_error, LAYOUT_SUBSLAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.view_prime_benefit_item, LAYOUT_VIEWPRIMEBENEFITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.view_prime_cancel_button, LAYOUT_VIEWPRIMECANCELBUTTON);
    // Last entry. A new layout needs a line here, a constant, a case in the right helper and a key
    // in InnerLayoutIdLookup; without all four, one of the lookups returns null or 0 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortazo.et.R.layout.view_prime_cancel_text, LAYOUT_VIEWPRIMECANCELTEXT);
  }

  /**
   * Builds the binding for internal ids 1 to 50. The caller has already translated the resource id
   * and checked that tag is non-null. Each case compares tag with one fixed string, then either
   * constructs the matching BindingImpl over the given view or throws, so no case falls through to
   * the next.
   */
  private final androidx.databinding.ViewDataBinding internalGetViewDataBinding0(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, int internalId, java.lang.Object tag) {
    // An id outside 1 to 50 matches no case and drops to the null return at the end;
    // getDataBinder's block split never sends such an id here.
    switch(internalId) {
      case  LAYOUT_FRAGMENTADFREEETPAYPAYMENTSTATUS: {
        // equals is called on the literal, not on tag, so a tag that is not a String simply fails
        // the comparison and reaches the exception instead of causing a ClassCastException.
        if ("layout/fragment_adfree_etpay_payment_status_0".equals(tag)) {
          // The new binding wraps the view that was already passed in and uses the caller's
          // component; this method keeps no reference to it, so every call returns a separate
          // instance.
          return new com.dortazo.et.databinding.FragmentAdfreeEtpayPaymentStatusBindingImpl(bindingComponent, view);
        }
        // Reached when the root view has a tag but not the expected one, for example when a view
        // from another layout is passed with this layout's id. The message names the expected
        // layout and echoes the tag actually received.
        throw new IllegalArgumentException("The tag for fragment_adfree_etpay_payment_status is invalid. Received: " + tag);
      }
      // Same pattern as above: the expected tag is "layout/" plus the layout name plus "_0", the
      // exact string this layout has as its key in InnerLayoutIdLookup.
      case  LAYOUT_FRAGMENTADFREESUBSCANCELFEEDBACK: {
        if ("layout/fragment_adfree_subs_cancel_feedback_0".equals(tag)) {
          return new com.dortazo.et.databinding.FragmentAdfreeSubsCancelFeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adfree_subs_cancel_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADFREESUBSCRIPTIONPLANS: {
        if ("layout/fragment_adfree_subscription_plans_0".equals(tag)) {
          return new com.dortazo.et.databinding.FragmentAdfreeSubscriptionPlansBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adfree_subscription_plans is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANCELSUBSCRIPTION: {
        if ("layout/fragment_cancel_subscription_0".equals(tag)) {
          return new com.dortazo.et.databinding.FragmentCancelSubscriptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANCELSUBSCRIPTIONADFREE: {
        if ("layout/fragment_cancel_subscription_adfree_0".equals(tag)) {
          return new com.dortazo.et.databinding.FragmentCancelSubscriptionAdfreeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_subscription_adfree is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANCELSUBSCRIPTIONSUBS: {
        if ("layout/fragment_cancel_subscription_subs_0".equals(tag)) {
          return new com.dortazo.et.databinding.FragmentCancelSubscriptionSubsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_subscription_subs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANCELSUBSCRIPTIONSUCCESS: {
        if ("layout/fragment_cancel_subscription_success_0".equals(tag)) {
          return new com.dortazo.et.databinding.FragmentCancelSubscriptionSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_subscription_success is invalid. Received: " + tag);
      }
      // Worked trace: getDataBinder receives R.layout.fragment_dialog_prime_deal, the lookup gives
      // 8, and (8 - 1) / 50 is 0, so this case runs and succeeds only if the root tag equals the
      // literal below.
      case  LAYOUT_FRAGMENTDIALOGPRIMEDEAL: {
        if ("layout/fragment_dialog_prime_deal_0".equals(tag)) {
          return new com.dortazo.et.databinding.FragmentDialogPrimeDealBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_prime_deal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOOGLEPLAYSUBSCRIPTIONPLANS: {
        if ("layout/fragment_google_play_subscription_plans_0".equals(tag)) {
          return new com.dortazo.et.databinding.FragmentGooglePlaySubscriptionPlansBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_google_play_subscription_plans is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTSTATUS: {
        if ("layout/fragment_payment_status_0".equals(tag)) {
          return new com.dortazo.et.databinding.FragmentPaymentStatusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANEXTENSION: {
        if ("layout/fragment_plan_extension_0".equals(tag)) {
          return new com.dortazo.et.databinding.FragmentPlanExtensionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan_extension is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANUPGRADE: {
        if ("layout/fragment_plan_upgrade_0".equals(tag)) {
          return new com.dortazo.et.databinding.FragmentPlanUpgradeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan_upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIMEGOOGLEPLAYSUBSCRIPTION: {
        if ("layout/fragment_prime_googleplay_subscription_0".equals(tag)) {
          return new com.dortazo.et.databinding.FragmentPrimeGoogleplaySubscriptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prime_googleplay_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIMEMANDATE: {
        if ("layout/fragment_prime_mandate_0".equals(tag)) {
          return new com.dortazo.et.databinding.FragmentPrimeMandateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prime_mandate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTPAYMENT: {
        if ("layout/fragment_select_payment_0".equals(tag)) {
          return new com.dortazo.et.databinding.FragmentSelectPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUDENTPLAN: {
        if ("layout/fragment_student_plan_0".equals(tag)) {
          return new com.dortazo.et.databinding.FragmentStudentPlanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCANCELFEEDBACK: {
        if ("layout/fragment_subs_cancel_feedback_0".equals(tag)) {
          return new com.dortazo.et.databinding.FragmentSubsCancelFeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subs_cancel_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONPLANS: {
        if ("layout/fragment_subscription_plans_0".equals(tag)) {
          return new com.dortazo.et.databinding.FragmentSubscriptionPlansBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_plans is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRIALEXHAUST: {
        if ("layout/fragment_trial_exhaust_0".equals(tag)) {
          return new com.dortazo.et.databinding.FragmentTrialExhaustBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trial_exhaust is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPGRADEEXTENSIONLOGIN: {
        if ("layout/fragment_upgrade_extension_login_0".equals(tag)) {
          return new com.dortazo.et.databinding.FragmentUpgradeExtensionLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upgrade_extension_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPGRADESTATUS: {
        if ("layout/fragment_upgrade_status_0".equals(tag)) {
          return new com.dortazo.et.databinding.FragmentUpgradeStatusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upgrade_status is invalid. Received: " + tag);
      }
      // Item layouts follow the same rule as the fragment ones; id 22 arrives in this helper
      // because (22 - 1) / 50 is 0.
      case  LAYOUT_ITEMADFREEBOTTOMPART: {
        if ("layout/item_adfree_bottom_part_0".equals(tag)) {
          return new com.dortazo.et.databinding.ItemAdfreeBottomPartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_adfree_bottom_part is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADFREEHEADERPART: {
        if ("layout/item_adfree_header_part_0".equals(tag)) {
          return new com.dortazo.et.databinding.ItemAdfreeHeaderPartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_adfree_header_part is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADFREEPLANSVIEW: {
        if ("layout/item_adfree_plans_view_0".equals(tag)) {
          return new com.dortazo.et.databinding.ItemAdfreePlansViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_adfree_plans_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMONTHLYSUBSTRIALBENEFITS: {
        if ("layout/item_monthly_subs_trial_benefits_0".equals(tag)) {
          return new com.dortazo.et.databinding.ItemMonthlySubsTrialBenefitsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_monthly_subs_trial_benefits is invalid. Received: " + tag);
      }
      // Cases 26 and 27 bind different layouts even though their names share a prefix. Passing one
      // layout's id with a view tagged for the other fails the tag check and throws.
      case  LAYOUT_ITEMPRIMEDEALAPPLYCODE: {
        if ("layout/item_prime_deal_apply_code_0".equals(tag)) {
          return new com.dortazo.et.databinding.ItemPrimeDealApplyCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_prime_deal_apply_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIMEDEALCODEAPPLIED: {
        if ("layout/item_prime_deal_code_applied_0".equals(tag)) {
          return new com.dortazo.et.databinding.ItemPrimeDealCodeAppliedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_prime_deal_code_applied is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIMEEXTRABENEFITSIMAGEVIEW: {
        if ("layout/item_prime_extra_benefits_image_view_0".equals(tag)) {
          return new com.dortazo.et.databinding.ItemPrimeExtraBenefitsImageViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_prime_extra_benefits_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIMEGOOGLEPLAYSUBSCRIPTION: {
        if ("layout/item_prime_google_play_subscription_0".equals(tag)) {
          return new com.dortazo.et.databinding.ItemPrimeGooglePlaySubscriptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_prime_google_play_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTPAYMENTCARDVIEW: {
        if ("layout/item_select_payment_cardview_0".equals(tag)) {
          return new com.dortazo.et.databinding.ItemSelectPaymentCardviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_payment_cardview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSFREETRIALNEW: {
        if ("layout/item_subs_free_trial_new_0".equals(tag)) {
          return new com.dortazo.et.databinding.ItemSubsFreeTrialNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_subs_free_trial_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSMONTHLYWEEKLYVIEW: {
        if ("layout/item_subs_monthly_weekly_view_0".equals(tag)) {
          return new com.dortazo.et.databinding.ItemSubsMonthlyWeeklyViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_subs_monthly_weekly_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSTRIALBENEFITSTEXT: {
        if ("layout/item_subs_trial_benefits_text_0".equals(tag)) {
          return new com.dortazo.et.databinding.ItemSubsTrialBenefitsTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_subs_trial_benefits_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONBOTTOMPART: {
        if ("layout/item_subscription_bottom_part_0".equals(tag)) {
          return new com.dortazo.et.databinding.ItemSubscriptionBottomPartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_bottom_part is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONDEALSBANNER: {
        if ("layout/item_subscription_deals_banner_0".equals(tag)) {
          return new com.dortazo.et.databinding.ItemSubscriptionDealsBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_deals_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONEXTRABENEFITSPART: {
        if ("layout/item_subscription_extra_benefits_part_0".equals(tag)) {
          return new com.dortazo.et.databinding.ItemSubscriptionExtraBenefitsPartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_extra_benefits_part is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONFREETRIALNO: {
        if ("layout/item_subscription_free_trial_no_0".equals(tag)) {
          return new com.dortazo.et.databinding.ItemSubscriptionFreeTrialNoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_free_trial_no is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONFREETRIALPARENT: {
        if ("layout/item_subscription_free_trial_parent_0".equals(tag)) {
          return new com.dortazo.et.databinding.ItemSubscriptionFreeTrialParentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_free_trial_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONHEADERPART: {
        if ("layout/item_subscription_header_part_0".equals(tag)) {
          return new com.dortazo.et.databinding.ItemSubscriptionHeaderPartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_header_part is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONNATIVEBOTTOM: {
        if ("layout/item_subscription_native_bottom_0".equals(tag)) {
          return new com.dortazo.et.databinding.ItemSubscriptionNativeBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_native_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONNATIVEPLANS: {
        if ("layout/item_subscription_native_plans_0".equals(tag)) {
          return new com.dortazo.et.databinding.ItemSubscriptionNativePlansBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_native_plans is invalid. Received: " + tag);
      }
      // Trace for case 42: the lookup of R.layout.item_subscription_native_plans_parent returns
      // 42, (42 - 1) / 50 is 0, and the tag must equal the literal below exactly, including the
      // "_0" suffix.
      case  LAYOUT_ITEMSUBSCRIPTIONNATIVEPLANSPARENT: {
        if ("layout/item_subscription_native_plans_parent_0".equals(tag)) {
          return new com.dortazo.et.databinding.ItemSubscriptionNativePlansParentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_native_plans_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONOFFER: {
        if ("layout/item_subscription_offer_0".equals(tag)) {
          return new com.dortazo.et.databinding.ItemSubscriptionOfferBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONRESTOREPURCHASE: {
        if ("layout/item_subscription_restore_purchase_0".equals(tag)) {
          return new com.dortazo.et.databinding.ItemSubscriptionRestorePurchaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_restore_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONSTOCKREPORTSBENEFITS: {
        if ("layout/item_subscription_stock_reports_benefits_0".equals(tag)) {
          return new com.dortazo.et.databinding.ItemSubscriptionStockReportsBenefitsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_stock_reports_benefits is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONSTOCKREPORTSSINGLEBENEFIT: {
        if ("layout/item_subscription_stock_reports_single_benefit_0".equals(tag)) {
          return new com.dortazo.et.databinding.ItemSubscriptionStockReportsSingleBenefitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_stock_reports_single_benefit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONSTUDENTPLANPART: {
        if ("layout/item_subscription_student_plan_part_0".equals(tag)) {
          return new com.dortazo.et.databinding.ItemSubscriptionStudentPlanPartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_student_plan_part is invalid. Received: " + tag);
      }
      // The last three cases of this helper, 48 to 50, use the same tag check. Any id above 50 is
      // routed to internalGetViewDataBinding1 instead.
      case  LAYOUT_LAYOUTERRORSUBS: {
        if ("layout/layout_error_subs_0".equals(tag)) {
          return new com.dortazo.et.databinding.LayoutErrorSubsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_error_subs is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROGRESSSUBS: {
        if ("layout/layout_progress_subs_0".equals(tag)) {
          return new com.dortazo.et.databinding.LayoutProgressSubsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress_subs is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPGRADEEXTENSIONERROR: {
        if ("layout/layout_upgrade_extension_error_0".equals(tag)) {
          return new com.dortazo.et.databinding.LayoutUpgradeExtensionErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_upgrade_extension_error is invalid. Received: " + tag);
      }
    }
    // Only reached for an internal id with no case here; getDataBinder returns this null
    // unchanged.
    return null;
  }

  /**
   * Counterpart of internalGetViewDataBinding0 for internal ids 51 to 63, with the same contract:
   * a matching tag yields a new BindingImpl, a wrong tag throws IllegalArgumentException, and an
   * id without a case returns null.
   */
  private final androidx.databinding.ViewDataBinding internalGetViewDataBinding1(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, int internalId, java.lang.Object tag) {
    switch(internalId) {
      // Case 51 is the first in this helper. getDataBinder reaches it for
      // R.layout.my_subscription_detail_layout because (51 - 1) / 50 = 1.
      case  LAYOUT_MYSUBSCRIPTIONDETAILLAYOUT: {
        if ("layout/my_subscription_detail_layout_0".equals(tag)) {
          return new com.dortazo.et.databinding.MySubscriptionDetailLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_subscription_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MYSUBSCRIPTIONDETAILLISTING: {
        if ("layout/my_subscription_detail_listing_0".equals(tag)) {
          return new com.dortazo.et.databinding.MySubscriptionDetailListingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_subscription_detail_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_PLANUPGRADEBENEFITSVIEW: {
        if ("layout/plan_upgrade_benefits_view_0".equals(tag)) {
          return new com.dortazo.et.databinding.PlanUpgradeBenefitsViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for plan_upgrade_benefits_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLANUPGRADEBOTTOMVIEW: {
        if ("layout/plan_upgrade_bottom_view_0".equals(tag)) {
          return new com.dortazo.et.databinding.PlanUpgradeBottomViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for plan_upgrade_bottom_view is invalid. Received: " + tag);
      }
      // Case 55 in the second block: (55 - 1) / 50 = 1 routes it here, and its tag is checked like
      // every other case.
      case  LAYOUT_PLANUPGRADEDETAILS: {
        if ("layout/plan_upgrade_details_0".equals(tag)) {
          return new com.dortazo.et.databinding.PlanUpgradeDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for plan_upgrade_details is invalid. Received: " + tag);
      }
      case  LAYOUT_PLANUPGRADEHEADERVIEW: {
        if ("layout/plan_upgrade_header_view_0".equals(tag)) {
          return new com.dortazo.et.databinding.PlanUpgradeHeaderViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for plan_upgrade_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIMECAROUSELBENEFITITEMVIEW: {
        if ("layout/prime_carousel_benefit_item_view_0".equals(tag)) {
          return new com.dortazo.et.databinding.PrimeCarouselBenefitItemViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for prime_carousel_benefit_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDENTFORMDETAILS: {
        if ("layout/student_form_details_0".equals(tag)) {
          return new com.dortazo.et.databinding.StudentFormDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for student_form_details is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDENTPLANDETAILS: {
        if ("layout/student_plan_details_0".equals(tag)) {
          return new com.dortazo.et.databinding.StudentPlanDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for student_plan_details is invalid. Received: " + tag);
      }
      // layout_error_subs (case 48, first helper) and subs_layout_error (this case) are separate
      // layouts, each with its own tag. A view inflated from one cannot be bound as the other
      // without throwing.
      case  LAYOUT_SUBSLAYOUTERROR: {
        if ("layout/subs_layout_error_0".equals(tag)) {
          return new com.dortazo.et.databinding.SubsLayoutErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for subs_layout_error is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRIMEBENEFITITEM: {
        if ("layout/view_prime_benefit_item_0".equals(tag)) {
          return new com.dortazo.et.databinding.ViewPrimeBenefitItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_prime_benefit_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRIMECANCELBUTTON: {
        if ("layout/view_prime_cancel_button_0".equals(tag)) {
          return new com.dortazo.et.databinding.ViewPrimeCancelButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_prime_cancel_button is invalid. Received: " + tag);
      }
      // Case 63, the highest internal id. Its tag literal and its key in InnerLayoutIdLookup must
      // stay identical, or getLayoutId and this check disagree about the same view.
      case  LAYOUT_VIEWPRIMECANCELTEXT: {
        if ("layout/view_prime_cancel_text_0".equals(tag)) {
          return new com.dortazo.et.databinding.ViewPrimeCancelTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_prime_cancel_text is invalid. Received: " + tag);
      }
    }
    // Same fall-through as the first helper: an id outside 51 to 63 returns null.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It takes a resource id, not an internal id.
   * It returns null for layouts this mapper does not know and throws RuntimeException if the root
   * view has no tag; otherwise it returns whatever the chosen helper returns.
   */
  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
    // A resource id that was not put in the static block, such as a layout owned by another
    // mapper, yields 0 here and goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids start at 1 and no negative value is stored, so "> 0" is exactly the test for
    // "this layout is handled here".
    if(localizedLayoutId > 0) {
      // The tag is read from the root view once and passed down; the helpers only compare it and
      // never call getTag again.
      final java.lang.Object tag = view.getTag();
      // For a known layout, an untagged root is a hard error rather than a null result. This keeps
      // a known layout with an untagged root distinct from a layout this mapper does not own.
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      // Bindings are split across helper methods in blocks of 50 layouts
      switch((localizedLayoutId-1) / 50) {
        // Worked split: id 1 gives (1 - 1) / 50 = 0 and id 50 gives 49 / 50 = 0, so both use case
        // 0. Id 51 gives 50 / 50 = 1 and id 63 gives 62 / 50 = 1, so both use case 1. Subtracting
        // 1 first is what keeps id 50 in the first block.
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        // There is no case 2, so an id of 101 or more would leave the switch and return null; with
        // 63 layouts no id reaches that range.
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts, and for any id the block switch does not cover.
    return null;
  }

  /**
   * Overload for layouts inflated into several root views. A null or empty array returns null. For
   * a layout known here, the first view must carry a tag. No branch builds a binding, so every
   * call that does not throw returns null.
   */
  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
    // This guard runs before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload; an unknown resource id skips the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are never inspected.
      final java.lang.Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    // Both a known layout with a tagged first view and an unknown layout end here with null.
    return null;
  }

  /**
   * Reverse of the helpers' tag checks. Given the exact tag string, it returns the R.layout id
   * whose binding expects that tag, or 0 when there is none.
   */
  @Override
  public int getLayoutId(java.lang.String tag) {
    // A null tag returns 0 before the map is touched. HashMap.get(null) would also return null
    // here and map to 0, so the result is the same, and InnerLayoutIdLookup is not loaded for this
    // case.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer,
    // so the map is built on the first non-null query and not earlier.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0, matching the result for a null tag; a found
    // Integer is unboxed. For example, "layout/fragment_trial_exhaust_0" returns
    // R.layout.fragment_trial_exhaust, while "layout/fragment_trial_exhaust_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable id into its name through InnerBrLookup, whose keys are 0 to
   * 170.
   */
  @Override
  public java.lang.String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so a negative id or one above 170
    // gives null. Id 0 gives "_all" and id 161 gives "title".
    java.lang.String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The null for an unknown id is returned as is; no placeholder name is substituted.
    return tmpVal;
  }

  /**
   * Lists other mappers to consult for layouts that are not listed here. The result always holds
   * exactly one element.
   */
  @Override
  public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(1);
    // A new base-adapters mapper instance is created on each call; this method keeps no reference
    // to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding variable names keyed by numeric id, read here by convertBrIdToString. The
   * keys run from 0 to 170 without gaps.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 171 equals the number of puts below (ids 0 to 170), so the array does not need to
     * grow during initialization.
     */
    public static final android.util.SparseArray<java.lang.String> sKeys = new android.util.SparseArray<java.lang.String>(171);

    static {
      // Id 0 is "_all", the name the data binding library reserves for "every property". Each
      // other id names exactly one variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "adFree");
      sKeys.put(3, "adFreePlan");
      sKeys.put(4, "adapter");
      sKeys.put(5, "autoRenewDate");
      sKeys.put(6, "autoRenewPlanName");
      sKeys.put(7, "autoRenewPrice");
      sKeys.put(8, "bannerUrl");
      sKeys.put(9, "benefits");
      sKeys.put(10, "benefitsHeader");
      sKeys.put(11, "benefitsHeading");
      sKeys.put(12, "benefitsText");
      sKeys.put(13, "buyLinkText");
      sKeys.put(14, "cancelClickListener");
      sKeys.put(15, "cancelSubscriptionFeed");
      sKeys.put(16, "cancellationFragment1");
      sKeys.put(17, "cancellationRefundText");
      sKeys.put(18, "carouselBenefits");
      sKeys.put(19, "checkedPosition");
      sKeys.put(20, "clickListener");
      sKeys.put(21, "clickText");
      sKeys.put(22, "continueReadingListener");
      sKeys.put(23, "courseEndMonth");
      sKeys.put(24, "courseEndYear");
      sKeys.put(25, "courseName");
      sKeys.put(26, "courseStartMonth");
      sKeys.put(27, "courseStartYear");
      sKeys.put(28, "currentPlanDuration");
      sKeys.put(29, "currentPlanDurationUnit");
      sKeys.put(30, "currentPlanExpiry");
      sKeys.put(31, "currentPlanName");
      sKeys.put(32, "currentPlanPrice");
      sKeys.put(33, "dealAmount");
      sKeys.put(34, "dealApplied");
      sKeys.put(35, "dealCode");
      sKeys.put(36, "dealCodeAppliedMessage");
      sKeys.put(37, "dealDialogClosed");
      sKeys.put(38, "dealDialogInstance");
      sKeys.put(39, "deductedAmount");
      sKeys.put(40, "descriptionMsg");
      sKeys.put(41, "dimension");
      sKeys.put(42, "discountHeader");
      sKeys.put(43, "discountSubHeader");
      sKeys.put(44, "discountText");
      sKeys.put(45, "discounts");
      sKeys.put(46, "docubayBenefits1");
      sKeys.put(47, "docubayBenefits2");
      sKeys.put(48, "docubayText");
      sKeys.put(49, "duration");
      // Names are case-sensitive: "eMail" at 50 and "emailid" at 51 are separate variables with
      // separate ids.
      sKeys.put(50, "eMail");
      sKeys.put(51, "emailid");
      sKeys.put(52, "errorString");
      sKeys.put(53, "errorText");
      sKeys.put(54, "etpaystatusCode");
      sKeys.put(55, "expirePlan");
      sKeys.put(56, "expiryDate");
      sKeys.put(57, "extensionData");
      sKeys.put(58, "featureImgUrl");
      sKeys.put(59, "featureText");
      sKeys.put(60, "fetchStatus");
      sKeys.put(61, "firstName");
      sKeys.put(62, "formViewOpen");
      sKeys.put(63, "friendlyReminder");
      sKeys.put(64, "friendlyReminder1");
      sKeys.put(65, "friendlyReminder2");
      sKeys.put(66, "friendlyReminder3");
      sKeys.put(67, "googlePlayOrderNowClickListener");
      sKeys.put(68, "header");
      sKeys.put(69, "headerMessage");
      sKeys.put(70, "heading");
      sKeys.put(71, "idCard");
      sKeys.put(72, "imageUrl");
      sKeys.put(73, "imgUrl");
      sKeys.put(74, "instituteName");
      sKeys.put(75, "isAdFreeUser");
      sKeys.put(76, "isAutoRenew");
      sKeys.put(77, "isDeeplink");
      sKeys.put(78, "isETPaySubsRecurringMode");
      sKeys.put(79, "isFirstItem");
      sKeys.put(80, "isForExtension");
      sKeys.put(81, "isFromDeepLink");
      sKeys.put(82, "isGooglePlay");
      sKeys.put(83, "isGooglePlayFlow");
      sKeys.put(84, "isInTrialPeriod");
      sKeys.put(85, "isLastItem");
      sKeys.put(86, "isLoggedIn");
      sKeys.put(87, "isNestedScrollingEnabled");
      sKeys.put(88, "isPrimeDealApplied");
      sKeys.put(89, "isPrimeDealEnabled");
      sKeys.put(90, "isRecurring");
      sKeys.put(91, "isRefresh");
      sKeys.put(92, "isSelected");
      sKeys.put(93, "isTrial");
      sKeys.put(94, "isUpgradeSuccess");
      sKeys.put(95, "itemDecoration");
      sKeys.put(96, "itemSelectionListener");
      sKeys.put(97, "layoutManager");
      sKeys.put(98, "messageConfig");
      sKeys.put(99, "moreOffersAvailable");
      sKeys.put(100, "newExpiryDate");
      sKeys.put(101, "nonRecurringFriendlyReminder1");
      sKeys.put(102, "nonRecurringFriendlyReminder2");
      sKeys.put(103, "nonRecurringFriendlyReminder3");
      sKeys.put(104, "offerDiscountMsg");
      sKeys.put(105, "onAPICreation");
      sKeys.put(106, "onDealDialogClosed");
      sKeys.put(107, "orderNowClickListener");
      sKeys.put(108, "payableAmount");
      sKeys.put(109, "paymentAmount");
      sKeys.put(110, "paymentDesc");
      sKeys.put(111, "paymentDescLine3");
      sKeys.put(112, "paymentDescLine4");
      sKeys.put(113, "paymentDescOthers");
      sKeys.put(114, "paymentExtraDesc");
      sKeys.put(115, "paymentExtraDescOthers");
      sKeys.put(116, "paymentType");
      sKeys.put(117, "pbPrimeDealCode");
      sKeys.put(118, "planName");
      sKeys.put(119, "planPrice");
      sKeys.put(120, "planUpgradeFeed");
      sKeys.put(121, "position");
      sKeys.put(122, "primeExtraBenefit");
      sKeys.put(123, "progressBar");
      sKeys.put(124, "readLeadSucceedText");
      sKeys.put(125, "refundAmount");
      sKeys.put(126, "retryHandler");
      sKeys.put(127, "rewardText");
      sKeys.put(128, "rewardType");
      sKeys.put(129, "selectedPlan");
      sKeys.put(130, "selectedPlanCode");
      sKeys.put(131, "showApplyDealCode");
      sKeys.put(132, "showCtaOnPlans");
      sKeys.put(133, "showDealCodeCancel");
      sKeys.put(134, "showExploreMore");
      sKeys.put(135, "showInstituteDetails");
      sKeys.put(136, "showOnlyErrorMessage");
      sKeys.put(137, "showPager");
      sKeys.put(138, "showProgressBar");
      sKeys.put(139, "showRestore");
      sKeys.put(140, "showSeperator");
      sKeys.put(141, "showWhatsApp");
      sKeys.put(142, "showWidget");
      sKeys.put(143, "skuDetails");
      sKeys.put(144, "status");
      sKeys.put(145, "studentFormCertifyMsg");
      sKeys.put(146, "subTitle");
      sKeys.put(147, "subscribeAmount");
      sKeys.put(148, "subscribeClickListener");
      sKeys.put(149, "subscribeValidity");
      sKeys.put(150, "subscription");
      sKeys.put(151, "subscriptionClickListener");
      sKeys.put(152, "subscriptionFragment");
      sKeys.put(153, "subscriptionPlan");
      sKeys.put(154, "subscriptionPlanList");
      sKeys.put(155, "subscriptionPlanName");
      sKeys.put(156, "subscriptionPlans");
      sKeys.put(157, "subscriptionPrice");
      sKeys.put(158, "subsriptionClickListener");
      sKeys.put(159, "text");
      sKeys.put(160, "timesPrimeText");
      sKeys.put(161, "title");
      sKeys.put(162, "tncUrl");
      sKeys.put(163, "trial");
      sKeys.put(164, "trialDate");
      sKeys.put(165, "upgradeDetails");
      sKeys.put(166, "upgradeErrorMsg");
      sKeys.put(167, "upgradePrice");
      sKeys.put(168, "url");
      sKeys.put(169, "verifyDealCodeObj");
      // Last id, 170; convertBrIdToString returns null for any id past it.
      sKeys.put(170, "whatsAppText");
    }

    /**
     * Private constructor: the class only holds its static table and cannot be instantiated from
     * outside.
     */
    private InnerBrLookup() {}
  }

  /**
   * Tag-to-layout table for getLayoutId. Its keys are the same strings the helpers compare
   * against, so for any layout listed here, calling getLayoutId(tag) and then getDataBinder with
   * the returned id passes the tag check.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 63 only sets the starting table size for the 63 entries. HashMap
     * still resizes once its load factor threshold is passed during the puts.
     */
    public static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(63);

    static {
      // Every layout that has a constant in the outer class has exactly one key here, and each key
      // is "layout/" plus the layout name plus "_0".
      sKeys.put("layout/fragment_adfree_etpay_payment_status_0", com.dortazo.et.R.layout.fragment_adfree_etpay_payment_status);
      sKeys.put("layout/fragment_adfree_subs_cancel_feedback_0", com.dortazo.et.R.layout.fragment_adfree_subs_cancel_feedback);
      sKeys.put("layout/fragment_adfree_subscription_plans_0", com.dortazo.et.R.layout.fragment_adfree_subscription_plans);
      sKeys.put("layout/fragment_cancel_subscription_0", com.dortazo.et.R.layout.fragment_cancel_subscription);
      sKeys.put("layout/fragment_cancel_subscription_adfree_0", com.dortazo.et.R.layout.fragment_cancel_subscription_adfree);
      sKeys.put("layout/fragment_cancel_subscription_subs_0", com.dortazo.et.R.layout.fragment_cancel_subscription_subs);
      sKeys.put("layout/fragment_cancel_subscription_success_0", com.dortazo.et.R.layout.fragment_cancel_subscription_success);
      sKeys.put("layout/fragment_dialog_prime_deal_0", com.dortazo.et.R.layout.fragment_dialog_prime_deal);
      sKeys.put("layout/fragment_google_play_subscription_plans_0", com.dortazo.et.R.layout.fragment_google_play_subscription_plans);
      sKeys.put("layout/fragment_payment_status_0", com.dortazo.et.R.layout.fragment_payment_status);
      sKeys.put("layout/fragment_plan_extension_0", com.dortazo.et.R.layout.fragment_plan_extension);
      sKeys.put("layout/fragment_plan_upgrade_0", com.dortazo.et.R.layout.fragment_plan_upgrade);
      sKeys.put("layout/fragment_prime_googleplay_subscription_0", com.dortazo.et.R.layout.fragment_prime_googleplay_subscription);
      sKeys.put("layout/fragment_prime_mandate_0", com.dortazo.et.R.layout.fragment_prime_mandate);
      sKeys.put("layout/fragment_select_payment_0", com.dortazo.et.R.layout.fragment_select_payment);
      sKeys.put("layout/fragment_student_plan_0", com.dortazo.et.R.layout.fragment_student_plan);
      sKeys.put("layout/fragment_subs_cancel_feedback_0", com.dortazo.et.R.layout.fragment_subs_cancel_feedback);
      sKeys.put("layout/fragment_subscription_plans_0", com.dortazo.et.R.layout.fragment_subscription_plans);
      sKeys.put("layout/fragment_trial_exhaust_0", com.dortazo.et.R.layout.fragment_trial_exhaust);
      sKeys.put("layout/fragment_upgrade_extension_login_0", com.dortazo.et.R.layout.fragment_upgrade_extension_login);
      sKeys.put("layout/fragment_upgrade_status_0", com.dortazo.et.R.layout.fragment_upgrade_status);
      sKeys.put("layout/item_adfree_bottom_part_0", com.dortazo.et.R.layout.item_adfree_bottom_part);
      sKeys.put("layout/item_adfree_header_part_0", com.dortazo.et.R.layout.item_adfree_header_part);
      sKeys.put("layout/item_adfree_plans_view_0", com.dortazo.et.R.layout.item_adfree_plans_view);
      sKeys.put("layout/item_monthly_subs_trial_benefits_0", com.dortazo.et.R.layout.item_monthly_subs_trial_benefits);
      sKeys.put("layout/item_prime_deal_apply_code_0", com.dortazo.et.R.layout.item_prime_deal_apply_code);
      sKeys.put("layout/item_prime_deal_code_applied_0", com.dortazo.et.R.layout.item_prime_deal_code_applied);
      sKeys.put("layout/item_prime_extra_benefits_image_view_0", com.dortazo.et.R.layout.item_prime_extra_benefits_image_view);
      sKeys.put("layout/item_prime_google_play_subscription_0", com.dortazo.et.R.layout.item_prime_google_play_subscription);
      sKeys.put("layout/item_select_payment_cardview_0", com.dortazo.et.R.layout.item_select_payment_cardview);
      sKeys.put("layout/item_subs_free_trial_new_0", com.dortazo.et.R.layout.item_subs_free_trial_new);
      sKeys.put("layout/item_subs_monthly_weekly_view_0", com.dortazo.et.R.layout.item_subs_monthly_weekly_view);
      sKeys.put("layout/item_subs_trial_benefits_text_0", com.dortazo.et.R.layout.item_subs_trial_benefits_text);
      sKeys.put("layout/item_subscription_bottom_part_0", com.dortazo.et.R.layout.item_subscription_bottom_part);
      sKeys.put("layout/item_subscription_deals_banner_0", com.dortazo.et.R.layout.item_subscription_deals_banner);
      sKeys.put("layout/item_subscription_extra_benefits_part_0", com.dortazo.et.R.layout.item_subscription_extra_benefits_part);
      sKeys.put("layout/item_subscription_free_trial_no_0", com.dortazo.et.R.layout.item_subscription_free_trial_no);
      sKeys.put("layout/item_subscription_free_trial_parent_0", com.dortazo.et.R.layout.item_subscription_free_trial_parent);
      sKeys.put("layout/item_subscription_header_part_0", com.dortazo.et.R.layout.item_subscription_header_part);
      sKeys.put("layout/item_subscription_native_bottom_0", com.dortazo.et.R.layout.item_subscription_native_bottom);
      sKeys.put("layout/item_subscription_native_plans_0", com.dortazo.et.R.layout.item_subscription_native_plans);
      sKeys.put("layout/item_subscription_native_plans_parent_0", com.dortazo.et.R.layout.item_subscription_native_plans_parent);
      sKeys.put("layout/item_subscription_offer_0", com.dortazo.et.R.layout.item_subscription_offer);
      sKeys.put("layout/item_subscription_restore_purchase_0", com.dortazo.et.R.layout.item_subscription_restore_purchase);
      sKeys.put("layout/item_subscription_stock_reports_benefits_0", com.dortazo.et.R.layout.item_subscription_stock_reports_benefits);
      sKeys.put("layout/item_subscription_stock_reports_single_benefit_0", com.dortazo.et.R.layout.item_subscription_stock_reports_single_benefit);
      sKeys.put("layout/item_subscription_student_plan_part_0", com.dortazo.et.R.layout.item_subscription_student_plan_part);
      // Error and progress layouts use the same key pattern as the fragment and item layouts; the
      // "layout/" prefix is part of the key and must be kept.
      sKeys.put("layout/layout_error_subs_0", com.dortazo.et.R.layout.layout_error_subs);
      sKeys.put("layout/layout_progress_subs_0", com.dortazo.et.R.layout.layout_progress_subs);
      sKeys.put("layout/layout_upgrade_extension_error_0", com.dortazo.et.R.layout.layout_upgrade_extension_error);
      sKeys.put("layout/my_subscription_detail_layout_0", com.dortazo.et.R.layout.my_subscription_detail_layout);
      sKeys.put("layout/my_subscription_detail_listing_0", com.dortazo.et.R.layout.my_subscription_detail_listing);
      sKeys.put("layout/plan_upgrade_benefits_view_0", com.dortazo.et.R.layout.plan_upgrade_benefits_view);
      sKeys.put("layout/plan_upgrade_bottom_view_0", com.dortazo.et.R.layout.plan_upgrade_bottom_view);
      sKeys.put("layout/plan_upgrade_details_0", com.dortazo.et.R.layout.plan_upgrade_details);
      sKeys.put("layout/plan_upgrade_header_view_0", com.dortazo.et.R.layout.plan_upgrade_header_view);
      sKeys.put("layout/prime_carousel_benefit_item_view_0", com.dortazo.et.R.layout.prime_carousel_benefit_item_view);
      sKeys.put("layout/student_form_details_0", com.dortazo.et.R.layout.student_form_details);
      sKeys.put("layout/student_plan_details_0", com.dortazo.et.R.layout.student_plan_details);
      sKeys.put("layout/subs_layout_error_0", com.dortazo.et.R.layout.subs_layout_error);
      sKeys.put("layout/view_prime_benefit_item_0", com.dortazo.et.R.layout.view_prime_benefit_item);
      sKeys.put("layout/view_prime_cancel_button_0", com.dortazo.et.R.layout.view_prime_cancel_button);
      // Final entry. If a key here and the literal in the matching helper case ever differ,
      // getLayoutId still returns the id, but getDataBinder throws IllegalArgumentException for a
      // view carrying this tag.
      sKeys.put("layout/view_prime_cancel_text_0", com.dortazo.et.R.layout.view_prime_cancel_text);
    }

    /**
     * Private constructor, as in InnerBrLookup: only the static map is used.
     */
    private InnerLayoutIdLookup() {}
  }
}
