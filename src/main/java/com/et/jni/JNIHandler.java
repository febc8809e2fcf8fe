package com.et.jni;

/**
 *
 * Native call handler function that is initilised in integration with
 * C/C++ code
 *
 */
public class JNIHandler {

    private static JNIHandler mInstance = null;

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static JNIHandler getInstance(){
        if (null == mInstance) {
            mInstance = new JNIHandler();
        }
        return mInstance;
    }

    public native String getEncryptionSecretKey();
    public native String getAppLevelEncryptedApiKeySecret();
    public native String getAppLevelEncryptedKeyIdValue();

    public native String getHashCodeForTP();

}
