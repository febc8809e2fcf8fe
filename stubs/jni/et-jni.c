/* Stand-in for the app's native library et-jni (not in the first commit), which
 * com.et.jni.JNIHandler binds. It holds no keys: every getter returns null, which the
 * callers already handle as a missing key. Built by the Maven build into target/native. */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_et_jni_JNIHandler_getEncryptionSecretKey(JNIEnv *env, jobject self) {
    return NULL;
}

JNIEXPORT jstring JNICALL Java_com_et_jni_JNIHandler_getAppLevelEncryptedApiKeySecret(JNIEnv *env, jobject self) {
    return NULL;
}

JNIEXPORT jstring JNICALL Java_com_et_jni_JNIHandler_getAppLevelEncryptedKeyIdValue(JNIEnv *env, jobject self) {
    return NULL;
}

JNIEXPORT jstring JNICALL Java_com_et_jni_JNIHandler_getHashCodeForTP(JNIEnv *env, jobject self) {
    return NULL;
}
