/*
 * FeatureFlagLibraryKinds: the kinds 9, 11, 12, 13, 14, 15, 16, 17, 19, 20, 22, 23, 25, 26 of FeatureFlag, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from FeatureFlag; not built (build/library-kinds.txt, README).
 */
package unnamed;

import com.google.crypto.tink.Key;

import com.et.reader.util.Utils;
import org.xml.sax.ErrorHandler;
import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory;
import android.hardware.security.keymint.KeyFormat;
import com.google.android.gms.fido.u2f.api.common.ResponseData;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.et.reader.application.ETApplication;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzr;
import com.google.firebase.messaging.FirebaseMessaging;

import in.til.core.integrations.TILInterface;
import in.til.core.integrations.TILSDKExceptionDto;
import in.til.subscription.interfaces.SubscriptionStatusCallback;
import in.til.subscription.model.pojo.SubscriptionStatus;
import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as a Tink key deriver and key-data parser, a JSON parser, a subscription-status callback
 * and a config-flag source behind one class. The kind set at construction picks the branch only in
 * invokeCallback and getConfigValue; the other methods behave the same for every instance.
 * onSuccess turns a subscription status into notification topic tags, updates the subscriber
 * preferences, subscribes the tags to Firebase Cloud Messaging and saves them. getConfigValue
 * reads one flag per kind and falls back to -1.
 */
public class FeatureFlagLibraryKinds implements JsonObjectParser, SubscriptionStatusCallback, TILInterface, ConfigValueSource, FieldWriter, InstanceFactory, KeyDataParser, ObjectFactory, KeyTypeFactory, KeyDeriver
{
    /**
     * Fixed by the constructor; it is the only instance state the methods read.
     */
    public final int kind;
    /**
     * Shared instances, one per flag kind, each answering getConfigValue for its own number.
     */
    public static final FeatureFlagLibraryKinds FLAG_ID_19 = new FeatureFlagLibraryKinds(19);
    public static final FeatureFlagLibraryKinds FLAG_ID_22 = new FeatureFlagLibraryKinds(22);

    /**
     * True only for TextFutureBuilder instances; null gives false, because instanceof is false for
     * null.
     */
    public boolean isKnownSequence(CharSequence paramCharSequence) {
        return paramCharSequence instanceof TextFutureBuilder;
    }

    public static final FeatureFlagLibraryKinds FLAG_ID_23 = new FeatureFlagLibraryKinds(23);
    public static final FeatureFlagLibraryKinds FLAG_ID_9 = new FeatureFlagLibraryKinds(9);
    public static final FeatureFlagLibraryKinds FLAG_ID_26 = new FeatureFlagLibraryKinds(26);
    public static final FeatureFlagLibraryKinds FLAG_ID_14 = new FeatureFlagLibraryKinds(14);
    public static final FeatureFlagLibraryKinds FLAG_ID_25 = new FeatureFlagLibraryKinds(25);
    public static final FeatureFlagLibraryKinds FLAG_ID_11 = new FeatureFlagLibraryKinds(11);
    public static final FeatureFlagLibraryKinds FLAG_ID_13 = new FeatureFlagLibraryKinds(13);
    public static final FeatureFlagLibraryKinds FLAG_ID_12 = new FeatureFlagLibraryKinds(12);
    public static final FeatureFlagLibraryKinds FLAG_ID_20 = new FeatureFlagLibraryKinds(20);
    
    @Override
    public DerivedKey deriveKey(final Key keyParams) throws GeneralSecurityException {
        // Any other Key type fails here with a ClassCastException before anything is built.
        final KeyFormat keyFormat = (KeyFormat)keyParams;
        final MessageBuilder2 builder = KmsEnvelopeProto.newBuilder();
        final KeyFormatProto params = KmsKeyFactory.toProto(keyFormat.parameters);
        // Comes before the direct setParams call, which writes into the builder's instance rather
        // than going through a builder setter.
        builder.copyOnWrite();
        KmsEnvelopeProto.setParams((KmsEnvelopeProto)builder.instance, params);
        final ByteString3 value = ((KmsEnvelopeProto)builder.build()).toByteString();
        final ErrorHandler variant = keyFormat.parameters.variant;
        Mode mode;
        // The variant is compared by identity: TINK maps to Mode.TINK, RAW to Mode.RAW, and any
        // other variant throws a GeneralSecurityException naming it.
        if (ErrorHandler.TINK == variant) {
            mode = Mode.TINK;
        }
        else {
            if (ErrorHandler.RAW != variant) {
                throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
            }
            mode = Mode.RAW;
        }
        // The type URL names the KMS envelope AEAD key; the serialized envelope parameters become
        // the key value, and the format's id requirement is carried over.
        return DerivedKey.create("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", value, 5, mode, keyFormat.idRequirement);
    }

    public FeatureFlagLibraryKinds(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 2 matches none of the named cases in invokeCallback, so that method runs its default
     * branch, and getConfigValue returns -1.
     */
    public FeatureFlagLibraryKinds(AnalyticsTracker analyticsTracker) {
        this.kind = 2;
    }

    public FeatureFlagLibraryKinds(boolean z) {
        this.kind = 4;
    }

    @Override
    public Object fromKeyData(Key keyParams) {
        KeyTemplateParams keyTemplateParams = (KeyTemplateParams) keyParams;
        // The raw key value comes from the serialization's KeyProvider, and the id requirement is
        // passed through unchanged.
        return new KeyWrapper(((KeyProvider) keyTemplateParams.serialization.value).keyValue(), keyTemplateParams.idRequirement);
    }

    @Override
    public Object fromJson(JSONObject jSONObject) {
        return new ResponseData(jSONObject);
    }

    @Override
    public void onFailure(Exception exc) {
    }

    @Override
    public void onSdkFailure(TILSDKExceptionDto tILSDKExceptionDto) {
    }

    @Override
    public void onSuccess(SubscriptionStatus subscriptionStatus) {
        AnalyticsTracker.getInstance();
        // A null status leaves preferences and topic subscriptions untouched.
        if (subscriptionStatus != null) {
            ArrayList arrayList = new ArrayList();
            // Status is compared case-insensitively: active and cancelled both give the active
            // tag, expired gives the expired tag, and any other status adds neither.
            if ("active".equalsIgnoreCase(subscriptionStatus.getSubscriptionStatus()) || "cancelled".equalsIgnoreCase(subscriptionStatus.getSubscriptionStatus())) {
                arrayList.add("ETPrimeActiveUser");
            } else if ("expired".equalsIgnoreCase(subscriptionStatus.getSubscriptionStatus())) {
                arrayList.add("ETPrimeExpiredUser");
            }
            // Only the recurring values 1 and 0 add a tag; any other value adds none.
            if (subscriptionStatus.getRecurring() == 1) {
                arrayList.add("ETPrimeRecurring");
            } else if (subscriptionStatus.getRecurring() == 0) {
                arrayList.add("ETPrimeNonRecurring");
            }
            if (!TextUtils.isEmpty(subscriptionStatus.getPlanName())) {
                // Checked in order, so the first match wins; for example, a plan named "Monthly
                // Yearly" gets only the monthly tag.
                if (subscriptionStatus.getPlanName().contains("Monthly")) {
                    arrayList.add("ETPrimeMonthly");
                } else if (subscriptionStatus.getPlanName().contains("Quarterly")) {
                    arrayList.add("ETPrimeQuarterly");
                } else if (subscriptionStatus.getPlanName().contains("Yearly") || subscriptionStatus.getPlanName().contains("Annual")) {
                    arrayList.add("ETPrimeYearly");
                } else if (subscriptionStatus.getPlanName().contains("2 Year Membership")) {
                    arrayList.add("ETPrime2Yearly");
                }
            }
            // Each branch adds two tags, so the list holds at least two entries from here on.
            if (subscriptionStatus.isTrial()) {
                arrayList.add("ETPrimeInTrial");
                if (TextUtils.isEmpty(subscriptionStatus.getCancelledOn())) {
                    arrayList.add("ETPrimeInTrialNotCancelled");
                } else {
                    arrayList.add("ETPrimeInTrialCancelled");
                }
            } else {
                arrayList.add("ETPrimeOutOfTrial");
                if (TextUtils.isEmpty(subscriptionStatus.getCancelledOn())) {
                    arrayList.add("ETPrimeOutTrialNotCancelled");
                } else {
                    arrayList.add("ETPrimeOutTrialCancelled");
                }
            }
            if (arrayList.size() > 0) {
                com.et.reader.urbanairship.SubscriptionStatusUAManager.getInstance();
                List<String> userPermissionList = SubscriptionUISdk.getUserPermissionList(ETApplication.instance);
                Context applicationContext = AppContextProvider2.getInstance().getApplicationContext();
                SharedPreferences preferences = Utils.getmSettings();
                // The prime_user mark is written only when it is not already stored.
                if (!"prime_user".equalsIgnoreCase(Utils.getStringPreferencesForPrime(applicationContext, "prime_user_key"))) {
                    Utils.writeToPreferencesForPrime(applicationContext, "prime_user_key", "prime_user");
                }
                // A null or empty permission list leaves the subscriber mark as it is. The mark is
                // set only for a logged-in user holding "subscribed"; every other case clears it.
                if (userPermissionList != null && userPermissionList.size() > 0) {
                    if (userPermissionList.contains("subscribed")) {
                        if (Utils.isUserLoggedIn()) {
                            if (!"prime_subscriber".equalsIgnoreCase(Utils.getStringPreferencesForPrime(applicationContext, "prime_subscriber_key"))) {
                                Utils.writeToPreferencesForPrime(applicationContext, "prime_subscriber_key", "prime_subscriber");
                            }
                        } else {
                            AnalyticsTracker.clearPrimeSubscriberFlag(applicationContext);
                        }
                    } else {
                        AnalyticsTracker.clearPrimeSubscriberFlag(applicationContext);
                    }
                }
                if (arrayList.size() > 0) {
                    // Topics are resubscribed first. Each tag is then subscribed only for a
                    // logged-in user, while the full tag list is saved to preferences whether or
                    // not anyone is logged in.
                    AnalyticsTracker.resubscribePrimeTopics();
                    for (String str : (ArrayList<String>) arrayList) {
                        SharedPreferences tagPreferences = Utils.getmSettings();
                        if (Utils.isNotNull(str) && Utils.isUserLoggedIn()) {
                            FirebaseMessaging.getInstance().subscribeToTopic(str);
                        }
                    }
                    SharedPreferences savedPreferences = Utils.getmSettings();
                    Utils.writeArrayListToPreferences(applicationContext, "PRIME_NOTIFICATION_TAGS_KEY", arrayList);
                }
            }
        }
    }

    @Override
    public void invokeCallback(Object obj) {
            // Kinds 15, 16 and 17 cast obj to their own callback type. Every other kind treats obj
            // as a video lifecycle callback and reports the end of the video, so an object of the
            // wrong type throws a ClassCastException.
            switch (kind) {
                case 15: {
                    ((zzr) obj).zzdr();
                    break;
                }
                case 16: {
                    ((StatusListener) obj).onConnected();
                    break;
                }
                case 17: {
                    ((ResultCallback3) obj).onReady();
                    break;
                }
                default: {
                    ((VideoController.VideoLifecycleCallbacks) obj).onVideoEnd();
                }
            }
    }

    @Override
    public Object buildFeature() {
        ExecutorConfig config = ExecutorRegistry.DEFAULT;
        // The default executor config is validated before the holder is built around it.
        ExecutorValidator.validate(config);
        return new ExecutorHolder(config);
    }

	@Override
	public Object getConfigValue() {
			// Each kind reads its own flag and returns it as Long, Integer or Boolean, so callers
			// must cast to the type their kind yields. Long flags read for kinds 22, 11 and 20 are
			// narrowed to int; for example, 5L becomes Integer 5.
			switch (kind) {
				case 19: {
						List flagList = FlagLists.ALL;
						FlagValuesSupplier.SUPPLIER.get();
						return (Long) FlagValues.FLAG_19.value();
				}
				case 22: {
						List flagList = FlagLists.ALL;
						ProviderValueSupplier.SUPPLIER.get();
						return (int) ((Long) ProviderValue.FLAG_22.value()).longValue();
				}
				case 23: {
						List flagList = FlagLists.ALL;
						ProviderValueSupplier.SUPPLIER.get();
						return (Boolean) ProviderValue.FLAG_23.value();
				}
				case 9: {
						List flagList = FlagLists.ALL;
						ProviderValueSupplier.SUPPLIER.get();
						return (Long) ProviderValue.FLAG_9.value();
				}
				case 26: {
						List flagList = FlagLists.ALL;
						// Unlike the other cases, kind 26 reads the supplier's delegate value
						// directly instead of calling get.
						ConfigEntry entry = (ConfigEntry) ConfigValues2.SUPPLIER.delegate.value;
						return (Boolean) ConfigEntry.FLAG_26.value();
				}
				case 14: {
						List flagList = FlagLists.ALL;
						ProviderValueSupplier.SUPPLIER.get();
						return (Long) ProviderValue.FLAG_14.value();
				}
				case 25: {
						List flagList = FlagLists.ALL;
						FlagConstantsSupplier.SUPPLIER.get();
						return (Boolean) FlagConstants.FLAG_25.value();
				}
				case 11: {
						List flagList = FlagLists.ALL;
						ProviderValueSupplier.SUPPLIER.get();
						return (int) ((Long) ProviderValue.FLAG_11.value()).longValue();
				}
				case 13: {
						List flagList = FlagLists.ALL;
						ProviderValueSupplier.SUPPLIER.get();
						return (Long) ProviderValue.FLAG_13.value();
				}
				case 12: {
						List flagList = FlagLists.ALL;
						ProviderValueSupplier.SUPPLIER.get();
						return (Long) ProviderValue.FLAG_12.value();
				}
				case 20: {
						List flagList = FlagLists.ALL;
						ProviderValueSupplier.SUPPLIER.get();
						return (int) ((Long) ProviderValue.FLAG_20.value()).longValue();
				}
			}
			// Any kind without a case, for example 2, 4 or 15, gets Integer -1.
			return Integer.valueOf(-1);
	  }
}
