package com.dortazo.et.common;

import ff.b_2;

import tf.j_2;

public final class OBPlanPageHelper {

    public static final OBPlanPageHelper INSTANCE = new OBPlanPageHelper();
    /**
     * Created once when the class loads, so every caller shares the same instance.
     */
    private static final b_2<Integer> payUPageOpenedLiveData;

    static {
        b_2<Integer> _payUPageOpenedLiveData = b_2.D();
        j_2.d(_payUPageOpenedLiveData, "create()");
        payUPageOpenedLiveData = _payUPageOpenedLiveData;
    }

    private OBPlanPageHelper() {
    }

    public final b_2<Integer> getPayUPageOpenedLiveData() {
        return payUPageOpenedLiveData;
    }

}
