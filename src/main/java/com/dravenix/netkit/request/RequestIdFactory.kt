/*
 * Builds request ids as a random UUID, then "::", then the given factor or, when that is null, the
 * current epoch milliseconds.
 */
package com.dravenix.netkit.request

import com.dravenix.netkit.service.RequestExecutor
import java.util.UUID

class RequestIdFactory: RequestExecutor.IdFactory {

    override fun factorId(factor: String?): String {
        return UUID.randomUUID().toString() + "::" + (factor?:System.currentTimeMillis().toString())
    }
}
