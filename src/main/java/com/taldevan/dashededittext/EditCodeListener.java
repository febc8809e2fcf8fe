package com.taldevan.dashededittext;

/**
 * A listener for inputted codes.
 */
public interface EditCodeListener {

    /**
     * Report the inputted code.
     *
     * @param verificationCode the inputted code
     */
    void onCodeReady(String verificationCode);

}
