/*
 * Callback pair for a fetch of PrimeBenefits: the result on success, nothing on failure.
 */
package com.et.reader.listener;

import com.et.reader.models.prime.PrimeBenefits;

public interface PrimeBenefitsHitListener {
    void onSuccess(PrimeBenefits etPrimeBenefitsResponse);
    void onFail();
}
