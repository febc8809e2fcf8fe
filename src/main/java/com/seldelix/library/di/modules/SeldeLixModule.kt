/*
 * Dagger bindings that map each gateway or processor interface to the implementation that
 * consumers receive when they inject the interface. Each binding method takes its implementation
 * as a parameter, so Dagger builds that object first, and the method returns it unchanged. The
 * return type is the binding key, so swapping an implementation only means changing the parameter
 * type. Two Scheduler bindings are told apart only by their @Named qualifiers. None of the methods
 * carries a scope annotation, so Dagger calls a provider again for every injection request.
 */
package com.seldelix.library.di.modules

import com.seldelix.gateway.AdvertisingIdGateway
import com.seldelix.gateway.AppInstallationStatusGateway
import com.seldelix.gateway.ByteArrayGateway
import com.seldelix.gateway.CampaignNetworkGateWay
import com.seldelix.gateway.CampaignValidationNetworkGateWay
import com.seldelix.gateway.CreateProfileFromMapGateway
import com.seldelix.gateway.EventInQueueGateway
import com.seldelix.gateway.GrxApplicationLifecycleGateway
import com.seldelix.gateway.GrxCustomPopupHelperGateway
import com.seldelix.gateway.GrxInappCampaignHelperGateway
import com.seldelix.gateway.GrxInternalEventTrackingGateway
import com.seldelix.gateway.InappNotificationDataGateway
import com.seldelix.gateway.LocationGateway
import com.seldelix.gateway.NetworkGateway
import com.seldelix.gateway.NetworkInformationGateway
import com.seldelix.gateway.NotificationCentreNetworkGateway
import com.seldelix.gateway.PermissionNetworkGateway
import com.seldelix.gateway.PlatformInformationGateway
import com.seldelix.gateway.ProfileInQueueGateway
import com.seldelix.gateway.ProfileToByteArrayGateway
import com.seldelix.gateway.RandomUniqueIDGateway
import com.seldelix.gateway.ResourceGateway
import com.seldelix.gateway.SharedPreferenceGateway
import com.seldelix.gateway.TrackerProfileStorageGateway
import com.seldelix.gateway.UserProfileBufferGateway
import com.seldelix.gatewayimpl.AdvertisingIdGatewayImpl
import com.seldelix.gatewayimpl.autoEvents.AppInstallationStatusGatewayImpl
import com.seldelix.gatewayimpl.CampaignNetworkGatewayImpl
import com.seldelix.gatewayimpl.CampaignValidationNetworkGatewayImpl
import com.seldelix.gatewayimpl.CreateProfileFromMapGatewayImpl
import com.seldelix.gatewayimpl.GrxApplicationLifecycleGatewayImpl
import com.seldelix.gatewayimpl.GrxInappCampaignHelperGatewayImpl
import com.seldelix.gatewayimpl.GrxInternalEventTrackingGatewayImpl
import com.seldelix.gatewayimpl.InappNotificationDataGatewayImpl
import com.seldelix.gatewayimpl.LocationGatewayImpl
import com.seldelix.gatewayimpl.NetworkGatewayImpl
import com.seldelix.gatewayimpl.NetworkInformationGatewayImpl
import com.seldelix.gatewayimpl.NotificationCentreNetworkGatewayImpl
import com.seldelix.gatewayimpl.PermissionNetworkGatewayImpl
import com.seldelix.gatewayimpl.PlatformInformationGatewayImpl
import com.seldelix.gatewayimpl.ProfileInQueueGatewayImpl
import com.seldelix.gatewayimpl.ProfileToByteArrayGatewayImpl
import com.seldelix.gatewayimpl.RandomUniqueIDGatewayImpl
import com.seldelix.gatewayimpl.ResourceGatewayImpl
import com.seldelix.gatewayimpl.SaveEventInQueueGatewayImpl
import com.seldelix.gatewayimpl.sharedpreference.SharePreferenceGatewayImpl
import com.seldelix.gatewayimpl.TrackerProfileStorageImpl
import com.seldelix.gatewayimpl.flatbuffer.FlatBufferGatewayImpl
import com.seldelix.gatewayimpl.flatbuffer.UserProfileBufferGatewayImpl
import com.seldelix.gatewayimpl.processors.GrxImageDownloadProcessor
import com.seldelix.gatewayimpl.processors.ParsingProcessor
import com.seldelix.gatewayimpl.processors.impl.GrxImageDownloadProcessorImpl
import com.seldelix.gatewayimpl.processors.impl.MoshiProcessor
import com.seldelix.library.notifications.GrxCustomPopupHelperGatewayImpl

import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Executors
import javax.inject.Named

@Module
internal class SeldeLixModule {

    /**
     * Injection sites ask for ProfileInQueueGateway and never name ProfileInQueueGatewayImpl
     * directly.
     */
    @Provides
    fun provideProfileInQueueGateway(profileInQueueGatewayImpl: ProfileInQueueGatewayImpl): ProfileInQueueGateway {
        return profileInQueueGatewayImpl
    }

    @Provides
    fun provideTrackerProfileStorageGateway(trackerProfileStorageImpl: TrackerProfileStorageImpl): TrackerProfileStorageGateway {
        return trackerProfileStorageImpl
    }

    @Provides
    fun provideRandomUniqueIDGateway(randomUniqueIDGatewayImpl: RandomUniqueIDGatewayImpl): RandomUniqueIDGateway {
        return randomUniqueIDGatewayImpl
    }

    /**
     * Distinct from ByteArrayGateway and ProfileToByteArrayGateway further down; each has its own
     * binding.
     */
    @Provides
    fun provideUserProfileBufferGateway(userProfileBufferGatewayImpl: UserProfileBufferGatewayImpl): UserProfileBufferGateway {
        return userProfileBufferGatewayImpl
    }


    @Provides
    fun provideAdvertisingIdGateway(advertisingIdGatewayImpl: AdvertisingIdGatewayImpl): AdvertisingIdGateway {
        return advertisingIdGatewayImpl
    }

    @Provides
    fun provideSharedPreferenceGateway(sharePreferenceGatewayImpl: SharePreferenceGatewayImpl): SharedPreferenceGateway {
        return sharePreferenceGatewayImpl
    }

    @Provides
    fun provideAppInstallationStatusGateway(appInstallationStatusGatewayImpl: AppInstallationStatusGatewayImpl): AppInstallationStatusGateway {
        return appInstallationStatusGatewayImpl
    }


    @Provides
    @Named("SingleScheduler")
    fun provideSingleThreadScheduler(): Scheduler {
        val executor = Executors.newSingleThreadExecutor()
        return Schedulers.from(executor)
    }

    /**
     * The parameter is named networkGatewayImpl, but its type is
     * CampaignValidationNetworkGatewayImpl. The type decides what Dagger supplies.
     */
    @Provides
    fun provideCampaignValidationNetworkGateway(networkGatewayImpl: CampaignValidationNetworkGatewayImpl): CampaignValidationNetworkGateWay {
        return networkGatewayImpl
    }

    @Provides
    fun provideCreateProfileFromMapGateway(createProfileFromMapGatewayImpl: CreateProfileFromMapGatewayImpl): CreateProfileFromMapGateway {
        return createProfileFromMapGatewayImpl
    }

    /**
     * ByteArrayGateway is bound to FlatBufferGatewayImpl, whose name does not match the interface
     * name.
     */
    @Provides
    fun provideByteArrayGateway(flatBufferGatewayImpl: FlatBufferGatewayImpl): ByteArrayGateway {
        return flatBufferGatewayImpl
    }

    @Provides
    fun provideGrxApplicationLifecycleGateway(grxApplicationLifecycleGateway: GrxApplicationLifecycleGatewayImpl): GrxApplicationLifecycleGateway {
        return grxApplicationLifecycleGateway
    }

    @Provides
    fun provideGrxInappCampaignHelperGateway(grxInappCampaignHelperGatewayImpl: GrxInappCampaignHelperGatewayImpl): GrxInappCampaignHelperGateway {
        return grxInappCampaignHelperGatewayImpl
    }

    /**
     * The implementation is imported from the library.notifications package, not from gatewayimpl
     * like most of the others.
     */
    @Provides
    fun provideGrxCustomPopupHelperGateway(
        grxCustomPopupHelperGatewayImpl: GrxCustomPopupHelperGatewayImpl
    ): GrxCustomPopupHelperGateway {
        return grxCustomPopupHelperGatewayImpl
    }

    @Provides
    fun provideGrxInternalEventTrackingGateway(grxInternalEventTrackingGatewayImpl: GrxInternalEventTrackingGatewayImpl): GrxInternalEventTrackingGateway {
        return grxInternalEventTrackingGatewayImpl
    }

    @Provides
    fun provideGrxImageDownloadProcessor(
        imageDownLoader: GrxImageDownloadProcessorImpl
    ): GrxImageDownloadProcessor {
        return imageDownLoader
    }

    @Provides
    fun provideInappNotificationDataGateway(inappNotificationDataGatewayImpl: InappNotificationDataGatewayImpl): InappNotificationDataGateway {
        return inappNotificationDataGatewayImpl
    }

    @Provides
    fun provideLocationGateway(locationGatewayImpl: LocationGatewayImpl): LocationGateway {
        return locationGatewayImpl
    }

    @Provides
    fun provideNetworkInformationGateway(networkInformationGateway: NetworkInformationGatewayImpl): NetworkInformationGateway {
        return networkInformationGateway
    }

    /**
     * NetworkGateway, CampaignNetworkGateWay and CampaignValidationNetworkGateWay are three
     * separate keys. Injecting one never yields the implementation bound to another.
     */
    @Provides
    fun provideNetworkGateway(networkGatewayImpl: NetworkGatewayImpl): NetworkGateway {
        return networkGatewayImpl
    }

    @Provides
    fun provideCampaignNetworkGateway(networkGatewayImpl: CampaignNetworkGatewayImpl): CampaignNetworkGateWay {
        return networkGatewayImpl
    }


    @Provides
    @Named("SCH")
    fun provideScheduler(): Scheduler {
        val executor = Executors.newSingleThreadExecutor()
        return Schedulers.from(executor)
    }

    @Provides
    fun provideNotificationCentreNetworkGateway(
        notificationCentreNetworkGatewayImpl: NotificationCentreNetworkGatewayImpl
    ): NotificationCentreNetworkGateway {
        return notificationCentreNetworkGatewayImpl
    }


    /**
     * Consumers depend only on ParsingProcessor, so a different parser can be swapped in here
     * without touching them.
     */
    @Provides
    fun provideParsingProcessor(moshiProcessor: MoshiProcessor): ParsingProcessor {
        return moshiProcessor
    }

    @Provides
    fun providePermissionNetworkGateway(permissionNetworkGatewayImpl: PermissionNetworkGatewayImpl): PermissionNetworkGateway {
        return permissionNetworkGatewayImpl
    }

    @Provides
    fun providePlatformInformationGateway(platformInformationGatewayImpl: PlatformInformationGatewayImpl): PlatformInformationGateway {
        return platformInformationGatewayImpl
    }

    @Provides
    fun provideProfileToByteArrayGateway(profileToByteArrayGatewayImpl: ProfileToByteArrayGatewayImpl): ProfileToByteArrayGateway {
        return profileToByteArrayGatewayImpl
    }

    @Provides
    fun provideResourceGateway(resourceGatewayImpl: ResourceGatewayImpl): ResourceGateway {
        return resourceGatewayImpl
    }

    /**
     * The interface EventInQueueGateway is backed by SaveEventInQueueGatewayImpl; the names
     * differ, so search by type when tracing calls.
     */
    @Provides
    fun provideEventInQueueGateway(saveEventInQueueGatewayImpl: SaveEventInQueueGatewayImpl): EventInQueueGateway {
        return saveEventInQueueGatewayImpl
    }


}
