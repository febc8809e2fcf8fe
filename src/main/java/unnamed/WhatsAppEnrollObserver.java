/*
 * One LiveData observer class whose type, fixed at construction, selects how the enroll activity
 * reacts to each emitted value. Type 0 runs a fragment transaction. Types 1 to 7 hide the
 * keyboard, toggle progress, loader, UI, header or error views, or finish after an opt-in. Every
 * other type may finish with a request for the subscription flow. Except for type 0, which takes a
 * FragmentModel, every branch casts the value to Boolean. Each observer must therefore be attached
 * to data of the matching type, or a ClassCastException is thrown.
 */
package unnamed;

import com.et.reader.viewmodel.WhatsAppEnrollViewModel;
import com.et.reader.analytics.AnalyticsScreenViewModel;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.et.reader.activities.R;
import com.et.reader.activities.WhatsAppEnrollActivity;
import com.et.reader.application.ETApplication;
import com.et.reader.models.CheckFeedItems;
import com.et.reader.models.whatsappEnroll.FragmentModel;

import java.util.HashMap;
import java.util.Map;

public final class WhatsAppEnrollObserver implements ChangeListener, androidx.lifecycle.Observer<Object> {
   /**
    * Values 0 to 7 have their own branches in onChanged, and any other value runs the
    * subscription-flow branch.
    */
   public final int type;
   public final WhatsAppEnrollActivity activity;

   public WhatsAppEnrollObserver(WhatsAppEnrollActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      int type = this.type;
      WhatsAppEnrollActivity activity = this.activity;
      FragmentModel model;
      Boolean flag;
      if(type != 0) {
         if(type != 1) {
            if(type != 2) {
               Intent intent;
               if(type != 3) {
                  if(type != 4) {
                     if(type != 5) {
                        if(type != 6) {
                           AnalyticsTracker2 tracker;
                           WhatsAppEnrollViewModel viewModel;
                           if(type != 7) {
                              // This is the fallback for types outside 0 to 7. On true, the
                              // activity finishes with result code 0 (RESULT_CANCELED) and
                              // launch_subscription_flow set to true in the result intent. On
                              // false, nothing happens.
                              flag = (Boolean)value;
                              type = WhatsAppEnrollActivity.DEFAULT_VALUE;
                              if(flag.booleanValue()) {
                                 intent = new Intent();
                                 intent = intent.putExtra("launch_subscription_flow", true);
                                 activity.setResult(0, intent);
                                 activity.finish();
                              }
                           } else {
                              // Type 7, on true, records the opt-in with the view model's mobile
                              // number, or null when there is no view model. It opens the
                              // configured proceed deep link if it is non-empty, then finishes
                              // with result -1 (RESULT_OK) whether or not the link opened.
                              flag = (Boolean)value;
                              type = WhatsAppEnrollActivity.DEFAULT_VALUE;
                              if(flag.booleanValue()) {
                                 tracker = AnalyticsTracker2.getInstance();
                                 viewModel = activity.viewModel;
                                 String profile;
                                 if(viewModel != null) {
                                    profile = viewModel.mobileNumber;
                                 } else {
                                    profile = null;
                                 }

                                 tracker.getClass();
                                 AnalyticsTracker2.setWhatsappProfile(profile, "optin");
                                 CheckFeedItems.WhatsAppEnroll enroll = FeedConfigRepository.shared.getWhatsAppEnroll();
                                 if(enroll != null) {
                                    String proceedDeepLink = enroll.getProceedDeepLink();
                                    if(proceedDeepLink != null && proceedDeepLink.length() > 0) {
                                       // Any failure to parse or start the deep link, such as no
                                       // app handling it, is swallowed. The activity still reports
                                       // success and finishes.
                                       try {
                                          intent = new Intent();
                                          intent.setAction("android.intent.action.VIEW");
                                          Uri uri = Uri.parse(proceedDeepLink);
                                          intent.setData(uri);
                                          activity.startActivity(intent);
                                       } catch (Exception ignored) {
                                       }
                                    }
                                 }

                                 activity.setResult(-1);
                                 activity.finish();
                              }
                           }
                        } else {
                           // Type 6, on true, shows the error view and logs a WA_api_error screen
                           // event with page template parameters for whatsapp_enroll. Both static
                           // analytics objects are created on first use.
                           flag = (Boolean)value;
                           type = WhatsAppEnrollActivity.DEFAULT_VALUE;
                           if(flag.booleanValue()) {
                              activity.getBinding().setShowErrorView(flag);
                              HashMap contentParams = AnalyticsParams.buildContentParams("");
                              if(AnalyticsTracker.secondaryInstance == null) {
                                 AnalyticsTracker.secondaryInstance = new AnalyticsTracker(16);
                              }

                              if(AnalyticsTracker.firebaseAnalytics == null) {
                                 ETApplication application = ETApplication.instance;
                                 AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext());
                              }

                              AnalyticsTracker.secondaryInstance.getClass();
                              HashMap pageParams = AnalyticsTracker.pageTemplateParams("whatsapp_enroll", "whatsapp_enroll");
                              AnalyticsScreenViewModel event = new AnalyticsScreenViewModel("WA_api_error", (Map)contentParams, pageParams);
                              AnalyticsTracker2.getInstance().getClass();
                              AnalyticsTracker2.dispatchEvent(event, AnalyticsTarget.GA_SELDELIX);
                           }
                        }
                     } else {
                        // Types 3, 4 and 5 pass the Boolean straight to the binding and are never
                        // unboxed here, unlike types 1, 2, 6 and 7.
                        flag = (Boolean)value;
                        type = WhatsAppEnrollActivity.DEFAULT_VALUE;
                        activity.getBinding().setHideHeaderView(flag);
                     }
                  } else {
                     flag = (Boolean)value;
                     type = WhatsAppEnrollActivity.DEFAULT_VALUE;
                     activity.getBinding().setHideUI(flag);
                  }
               } else {
                  flag = (Boolean)value;
                  type = WhatsAppEnrollActivity.DEFAULT_VALUE;
                  activity.getBinding().setShowLoader(flag);
               }
            } else {
               // Type 2 sets the bar to VISIBLE on true and INVISIBLE on false. INVISIBLE keeps
               // the bar's layout space, unlike GONE.
               flag = (Boolean)value;
               type = WhatsAppEnrollActivity.DEFAULT_VALUE;
               if(flag.booleanValue()) {
                  activity.getBinding().progressBar.setVisibility(View.VISIBLE);
               } else {
                  activity.getBinding().progressBar.setVisibility(View.INVISIBLE);
               }
            }
         } else {
            // Type 1, on true, hides the soft keyboard from the focused view's window. It does so
            // only when the input method is active and some view has focus.
            flag = (Boolean)value;
            type = WhatsAppEnrollActivity.DEFAULT_VALUE;
            if(flag.booleanValue()) {
               Object systemService = activity.getSystemService("input_method");
               if(systemService == null) {
                  throw new NullPointerException();
               }

               InputMethodManager inputManager = (InputMethodManager)systemService;
               // The focus is read a second time. If it is null by then, NullPointerException is
               // thrown instead of hiding the keyboard.
               if(inputManager.isActive() && activity.getCurrentFocus() != null) {
                  View currentFocus = activity.getCurrentFocus();
                  if(currentFocus != null) {
                     inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 2);
                     return;
                  }

                  throw new NullPointerException();
               }
            }
         }
      } else {
         // Type 0 uses the FragmentModel to decide two things: whether its fragment is added to or
         // replaces the content of the enroll container, and whether the transaction goes on the
         // back stack under the model's tag.
         model = (FragmentModel)value;
         type = WhatsAppEnrollActivity.DEFAULT_VALUE;
         androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
         fragmentManager.getClass();
         androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
         if(model.getShouldAdd()) {
            transaction.add(R.id.fragment_container_enroll, model.getFragment(), model.getTag());
         } else {
            transaction.replace(R.id.fragment_container_enroll, model.getFragment(), model.getTag());
         }

         if(model.getAddToBackStack()) {
            transaction.addToBackStack(model.getTag());
         }

         // commit only schedules the transaction, which runs on a later main-thread pass. It
         // throws if called after the activity's state has been saved.
         transaction.commit();
      }
   }
}
