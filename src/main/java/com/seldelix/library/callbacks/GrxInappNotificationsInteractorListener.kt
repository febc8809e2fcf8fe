/*
 * Callback interface whose single method receives a GrxInappNotificationsInteractor instance.
 */
package com.seldelix.library.callbacks

import com.seldelix.library.interactors.GrxInappNotificationsInteractor

interface GrxInappNotificationsInteractorListener {

    fun onGrxInappNotificationsInteractorCreated(grxInappNotificationsInteractor: GrxInappNotificationsInteractor)

}
