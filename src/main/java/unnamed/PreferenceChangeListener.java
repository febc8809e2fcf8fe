/*
 * SharedPreferences listener with two roles chosen by kind. Kind 0 targets a ForYouViewModel: when
 * the personalisation topics key changes, it reloads the personalisation store and posts the
 * refreshed topic list to the model's live data. Every other kind targets an EventScheduler and
 * reacts to IAB TCF consent keys by scheduling its consent task with a delay of 500. Which keys
 * count depends on the consent-signals flag.
 */
package unnamed;

import android.content.SharedPreferences;
import com.et.reader.viewmodel.ForYouViewModel;

import java.util.ArrayList;
import java.util.Objects;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final Object target;

    public PreferenceChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ForYouViewModel viewModel = (ForYouViewModel) obj;
                if ("personalisation_topics".equals(str)) {
                    PersonalisationSdk.store.reload();
                    ArrayList personalisationTopics = PersonalisationSdk.getPersonalisationTopics();
                    Objects.toString(personalisationTopics);
                    // postValue allows delivery from whatever thread fires the preference
                    // callback.
                    viewModel.getUpdatedTopicList().postValue(personalisationTopics);
                    return;
                }
                return;
            default:
                EventScheduler eventScheduler = (EventScheduler) obj;
                ComponentOwner componentOwner = (ComponentOwner) eventScheduler.owner;
                MeasurementConfig config = componentOwner.config;
                ServiceLogger logger = componentOwner.logger;
                // With consent signals disabled, only IABTCF_TCString triggers; with them enabled,
                // IABTCF_gdprApplies and IABTCF_EnableAdvertiserConsentMode trigger as well.
                if (!config.isEnabled((String) null, QueryOptions.consentSignalsFlag)) {
                    if (Objects.equals(str, "IABTCF_TCString")) {
                        ComponentOwner.checkInitialized(logger);
                        logger.info.log("IABTCF_TCString change picked up in listener.");
                        DelayedTask task = eventScheduler.consentTask;
                        // consentTask must already exist; a null task is rejected before
                        // scheduling.
                        AppUtils.checkNotNullReference(task);
                        task.schedule(500);
                        return;
                    }
                    return;
                } else if (Objects.equals(str, "IABTCF_TCString") || Objects.equals(str, "IABTCF_gdprApplies") || Objects.equals(str, "IABTCF_EnableAdvertiserConsentMode")) {
                    ComponentOwner.checkInitialized(logger);
                    logger.info.log("IABTCF_TCString change picked up in listener.");
                    DelayedTask task2 = eventScheduler.consentTask;
                    AppUtils.checkNotNullReference(task2);
                    task2.schedule(500);
                    return;
                } else {
                    return;
                }
        }
    }
}
