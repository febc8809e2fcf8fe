/*
 * Dagger bindings that supply the plain and rich notification provider interfaces from their
 * implementations. Each method returns the injected implementation as is, and since neither is
 * scoped, Dagger calls it for every request.
 */
package com.seldelix.library.di.modules

import com.seldelix.library.notifications.GrxNotificationProvider
import com.seldelix.library.notifications.GrxRichNotificationProvider
import com.seldelix.library.notifications.NotificationProviderImpl
import com.seldelix.library.notifications.RichNotificationProviderImpl
import dagger.Module
import dagger.Provides

@Module
internal class SeldeLixPushModule {

    @Provides
    fun provideNotificationProvider(notificationProviderImpl: NotificationProviderImpl): GrxNotificationProvider {
        return notificationProviderImpl
    }

    @Provides
    fun provideRichNotificationProvider(notificationProviderImpl: RichNotificationProviderImpl): GrxRichNotificationProvider {
        return notificationProviderImpl
    }
}
