/*
 * Builds the SDK's customer and order repositories and the orders operation by hand, constructing
 * new data store objects on each call. Every repository receives the application context, and the
 * customer and local order stores are backed by AppDatabase.getInstance. The orders operation
 * combines a local repository with a remote one wrapped in a RemoteOrdersOperation.
 */
package com.radiusnetworks.flybuy.sdk.di

import android.content.Context
import com.radiusnetworks.flybuy.sdk.data.customer.CustomersDataStore
import com.radiusnetworks.flybuy.sdk.data.customer.CustomersRepository
import com.radiusnetworks.flybuy.sdk.data.operations.OrdersOperation
import com.radiusnetworks.flybuy.sdk.data.operations.RemoteOrdersOperation
import com.radiusnetworks.flybuy.sdk.data.order.LocalOrdersDataStore
import com.radiusnetworks.flybuy.sdk.data.order.LocalOrdersRepository
import com.radiusnetworks.flybuy.sdk.data.order.RemoteOrdersDataStore
import com.radiusnetworks.flybuy.sdk.data.order.RemoteOrdersRepository
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase

object InjectorUtils {
    fun getCustomersRepository(context: Context): CustomersRepository {
        // The application context is used so a repository built from an Activity does not keep
        // that Activity alive.
        val dao = AppDatabase.getInstance(context.applicationContext).customerDao()
        return CustomersDataStore(dao, context.applicationContext)
    }

    fun getLocalOrdersRepository(context: Context): LocalOrdersRepository {
        val db = AppDatabase.getInstance(context.applicationContext)
        return LocalOrdersDataStore(db)
    }

    fun getRemoteOrdersRepository(context: Context): RemoteOrdersRepository {
        return RemoteOrdersDataStore(context.applicationContext)
    }

    fun getOrdersOperation(localOrdersRepository: LocalOrdersRepository,
                           remoteOrdersRepository: RemoteOrdersRepository): OrdersOperation {
        // The remote repository is wrapped first, so OrdersOperation receives a
        // RemoteOrdersOperation rather than the repository itself.
        return OrdersOperation(localOrdersRepository, syncOrdersOperation(remoteOrdersRepository))
    }

    private fun syncOrdersOperation(remoteOrdersRepository: RemoteOrdersRepository): RemoteOrdersOperation {
        return RemoteOrdersOperation(remoteOrdersRepository)
    }
}
