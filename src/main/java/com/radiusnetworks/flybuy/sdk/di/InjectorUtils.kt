/*
 * Builds the customer, order and site data layers on demand: repositories are built over the app
 * database or a context, and each of the order and site operations pairs a local repository with a
 * remote operation that wraps a remote repository. Callers first get the two repositories from the
 * getters, then pass them to getOrdersOperation or getSitesOperation. Every call constructs new
 * objects, and the object holds no state of its own.
 */
package com.radiusnetworks.flybuy.sdk.di

import android.content.Context

import com.radiusnetworks.flybuy.sdk.data.customer.CustomersDataStore
import com.radiusnetworks.flybuy.sdk.data.customer.CustomersRepository
import com.radiusnetworks.flybuy.sdk.data.operations.ConfigOperation
import com.radiusnetworks.flybuy.sdk.data.operations.OrdersOperation
import com.radiusnetworks.flybuy.sdk.data.operations.RemoteOrdersOperation
import com.radiusnetworks.flybuy.sdk.data.operations.RemoteSitesOperation
import com.radiusnetworks.flybuy.sdk.data.operations.SitesOperation
import com.radiusnetworks.flybuy.sdk.data.order.LocalOrdersDataStore
import com.radiusnetworks.flybuy.sdk.data.order.LocalOrdersRepository
import com.radiusnetworks.flybuy.sdk.data.order.RemoteOrdersDataStore
import com.radiusnetworks.flybuy.sdk.data.order.RemoteOrdersRepository
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import com.radiusnetworks.flybuy.sdk.data.site.LocalSitesDataStore
import com.radiusnetworks.flybuy.sdk.data.site.LocalSitesRepository
import com.radiusnetworks.flybuy.sdk.data.site.RemoteSitesDataStore
import com.radiusnetworks.flybuy.sdk.data.site.RemoteSitesRepository

object InjectorUtils {

    /**
     * The data store receives both the customer DAO and the application context, so a short-lived
     * context passed in, such as an Activity, is never the one kept.
     */
    fun getCustomersRepository(context: Context): CustomersRepository {
        return CustomersDataStore(
            AppDatabase.getInstance(context.applicationContext).customerDao(),
            context.applicationContext
        )
    }

    fun getLocalOrdersRepository(context: Context): LocalOrdersRepository {
        return LocalOrdersDataStore(
            AppDatabase.getInstance(context.applicationContext)
        )
    }

    /**
     * Remote stores take only the application context and no database.
     */
    fun getRemoteOrdersRepository(context: Context): RemoteOrdersRepository {
        return RemoteOrdersDataStore(
            context.applicationContext
        )
    }

    /**
     * Unlike the other getters, this one passes the context through as given rather than reducing
     * it to its application context.
     */
    fun getSdkOperation(context: Context): ConfigOperation {
        return ConfigOperation(context)
    }

    /**
     * The remote repository is wrapped in a RemoteOrdersOperation before being handed over, so
     * OrdersOperation sees the local repository directly and the remote one only through that
     * operation.
     */
    fun getOrdersOperation(
        localOrdersRepository: LocalOrdersRepository,
        remoteOrdersRepository: RemoteOrdersRepository
    ): OrdersOperation {
        return OrdersOperation(
            localOrdersRepository,
            syncOrdersOperation(remoteOrdersRepository)
        )
    }

    private fun syncOrdersOperation(remoteOrdersRepository: RemoteOrdersRepository): RemoteOrdersOperation {
        return RemoteOrdersOperation(
            remoteOrdersRepository
        )
    }

    fun getLocalSitesRepository(context: Context): LocalSitesRepository {
        return LocalSitesDataStore(
            AppDatabase.getInstance(context.applicationContext)
        )
    }

    fun getRemoteSitesRepository(context: Context): RemoteSitesRepository {
        return RemoteSitesDataStore(
            context.applicationContext
        )
    }

    /**
     * Mirrors getOrdersOperation for sites: the remote repository is wrapped in a
     * RemoteSitesOperation and the local one is passed as is.
     */
    fun getSitesOperation(
        localSitesRepository: LocalSitesRepository,
        remoteSitesRepository: RemoteSitesRepository
    ): SitesOperation {
        return SitesOperation(
            localSitesRepository,
            syncSitesOperation(remoteSitesRepository)
        )
    }

    private fun syncSitesOperation(remoteSitesRepository: RemoteSitesRepository): RemoteSitesOperation {
        return RemoteSitesOperation(
            remoteSitesRepository
        )
    }
}
