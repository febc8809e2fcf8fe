/*
 * Declares the Dagger object graph built from SeldeLixModule and exposes the SDK's interactors,
 * gateways, helpers and lifecycle callbacks to code outside the graph. A caller builds it through
 * Builder, which binds the Android Context and a crashlytics listener, and then pulls objects
 * through the accessor methods. Interactors and trackers are reached through Provider-wrapped
 * assisted factories, and push handling gets child components through two builder accessors.
 */
package com.seldelix.library.di

import android.content.Context
import com.et.markets.traderecos.interactors.ApplicationLifecycleInteractor
import com.et.markets.traderecos.interactors.NetworkInteractor
import com.et.markets.traderecos.interactors.SessionIdInteractor
import com.et.markets.traderecos.interactors.UserIdInteractor
import com.et.markets.traderecos.configuration.CampaignFetchStateHolder
import com.et.markets.traderecos.preference.EuPreferenceInteractor
import com.et.markets.traderecos.lifecycle.ActivityLifecycleCallback
import com.et.markets.traderecos.module.SeldeLixModule
import com.et.markets.traderecos.notificationcentre.NotificationCentreHelper
import com.et.markets.traderecos.push.PushProcessor
import com.seldelix.component.SeldeLixSingleton
import com.seldelix.gateway.GrxCampaignAttributionGateway
import com.seldelix.gateway.GrxCrashlyticsListener
import com.seldelix.growthrxcontroller.Tracker
import com.seldelix.library.interactors.GrxInappNotificationsInteractor
import com.seldelix.library.notifications.GrxPermissionHelper
import dagger.BindsInstance
import dagger.Component
import jakarta.inject.Provider

/**
 * Bindings scoped with SeldeLixSingleton are shared by everything obtained from the same component
 * instance, but not across separate components.
 */
@SeldeLixSingleton
@Component(modules = [SeldeLixModule::class])
interface SeldeLixComponent {

    /**
     * Each create call on the factory builds a new interactor for the given project id, so
     * separate ids give separate instances.
     */
    fun grxInappNotificationsInteractor(): Provider<GrxInappNotificationsInteractor.Factory>

    fun tracker(): Provider<Tracker.Factory>

    fun grxPermissionHelper(): GrxPermissionHelper

    fun grxPushProcessor(): PushProcessor

    fun grxApplicationLifecycleInteractor(): ApplicationLifecycleInteractor

    fun grxUserSessionPropertiesGateway(): GrxCampaignAttributionGateway

    fun grxActivityLifecycleCallback(): ActivityLifecycleCallback

    /**
     * Returns builders for the push and rich-push components, which are created from this graph.
     */
    fun getPushComponentBuilder(): SeldeLixPushComponent.Builder

    fun getRichPushComponentBuilder(): SeldeLixRichPushComponent.Builder

    fun networkInteractor(): NetworkInteractor

    fun seldeLixUserIdInteractor(): UserIdInteractor

    fun sessionIdInteractor(): SessionIdInteractor

    fun euPreferenceInteractor(): EuPreferenceInteractor

    fun notificationCentreHelper(): NotificationCentreHelper

    fun campaignFetchStateHolder(): CampaignFetchStateHolder

    @Component.Builder
    interface Builder {

        /**
         * Context is a non-null bound instance, so it must be supplied before build.
         */
        @BindsInstance
        fun context(context: Context): Builder

        /**
         * The parameter is nullable, so null may be bound as the crashlytics listener.
         */
        @BindsInstance
        fun crashlyticsListener(crashlyticsListener: GrxCrashlyticsListener?): Builder

        fun build(): SeldeLixComponent
    }
}
