/*
 * Builds three static keys once, at class load: upload and download attribute keys that carry type
 * info for ProgressListener, and a body-progress helper. Each key resolves its own class and type.
 * If a KType lookup fails, that key is still created with a null type.
 */
package unnamed;
import io.ktor.util.reflect.TypeInfo;
import io.ktor.util.reflect.TypeInfoJvmKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public abstract class ProgressAttributeKeys {
    public static final AttributeKey2 uploadProgressKey;
    public static final AttributeKey2 downloadProgressKey;
    public static final SurveyTrackerHelper bodyProgressKey;

    static {
        KClass uploadClass = Reflection.getOrCreateKotlinClass(ProgressListener.class);
        KType downloadType = null;
        KType uploadType = null;
        // Reflection.typeOf may throw. Catching Throwable keeps class initialization from failing,
        // and typeInfoImpl then gets the class with a null KType.
        try {
            uploadType = Reflection.typeOf(ProgressListener.class);
        } catch (Throwable e) {
            // type stays null when it cannot be resolved
        }
        uploadProgressKey = new AttributeKey2("UploadProgressListenerAttributeKey", TypeInfoJvmKt.typeInfoImpl(ProgressListener.class, uploadClass, uploadType));
        KClass downloadClass = Reflection.getOrCreateKotlinClass(ProgressListener.class);
        try {
            downloadType = Reflection.typeOf(ProgressListener.class);
        } catch (Throwable e) {
            // type stays null when it cannot be resolved
        }
        downloadProgressKey = new AttributeKey2("DownloadProgressListenerAttributeKey", TypeInfoJvmKt.typeInfoImpl(ProgressListener.class, downloadClass, downloadType));
        CaseDispatchFunction dispatchFunction = new CaseDispatchFunction(0);
        ServiceProvider3 serviceProvider = new ServiceProvider3(14);
        bodyProgressKey = new SurveyTrackerHelper("BodyProgress", serviceProvider, dispatchFunction);
    }
}
