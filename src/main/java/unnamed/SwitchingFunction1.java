/*
 * Packs several single-argument functions into one Function1 class, with classId fixed at
 * construction choosing which body invoke runs. Id 25 ignores its input and returns Unit; ids 26,
 * 27 and 28 treat the input as a Question and report whether its key equals "mobile", "location"
 * or "name", ignoring case; any other id checks for "email". Every branch reads
 * NewUserProfileFragment.stability before acting.
 */
package unnamed;

import com.comscore.util.log.LogLevel;
import android.app.appsearch.observer.ObserverCallback;

import android.view.View;

import com.et.networking.NetworkClient;
import com.et.reader.fragments.MobileOTPVerifyFragment;
import com.et.reader.fragments.NewUserProfileFragment;
import com.et.reader.models.datacollection.Question;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchingFunction1 implements Function1 {
    // Selects which of the bundled lambda bodies invoke runs.
    public final int classId;

    /**
     * The id is kept unchanged, so one instance always runs the same branch.
     */
    public SwitchingFunction1(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object input) {
        int classId = this.classId;
        boolean defaultFlag = true;
        Object result = null;
        switch (classId) {
            case 25:
                {
                    // Ignores the input and returns Unit; only the static field read happens.
                    int stability = NewUserProfileFragment.stability;
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    // The cast throws ClassCastException for an input that is not a Question, and
                    // a null input fails when getKey is called on it.
                    Question question = (Question) input;
                    int stability = NewUserProfileFragment.stability;
                    // Kotlin's equals with ignoreCase true matches keys such as "Mobile" or
                    // "MOBILE", returns false for a null key, and the result is boxed to a Boolean
                    // Object.
                    return kotlin.text.StringsKt.equals(question.getKey(), "mobile", true);
                }
            case 27:
                {
                    Question question = (Question) input;
                    int stability = NewUserProfileFragment.stability;
                    return kotlin.text.StringsKt.equals(question.getKey(), "location", true);
                }
            case 28:
                {
                    Question question = (Question) input;
                    int stability = NewUserProfileFragment.stability;
                    return kotlin.text.StringsKt.equals(question.getKey(), "name", true);
                }
            // Any id outside 25 through 28, for example 0 or 29, lands here and performs the email
            // check.
            default:
                {
                    Question question = (Question) input;
                    int stability = NewUserProfileFragment.stability;
                    return kotlin.text.StringsKt.equals(question.getKey(), "email", true);
                }
        }
    }
}
