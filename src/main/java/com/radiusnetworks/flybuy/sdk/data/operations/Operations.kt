/*
 * Gives the SDK's entry points a thin layer over the repositories. Each operation forwards its
 * calls and callbacks unchanged. OrdersOperation and SitesOperation pair a local repository for
 * reads with a remote operation for backend changes. ConfigOperation calls FlyBuyApi directly
 * through executeApi. Which thread a call blocks or calls back on is decided by the repository
 * behind it, not here.
 */
package com.radiusnetworks.flybuy.sdk.data.operations

import android.content.Context
import androidx.lifecycle.LiveData
import com.radiusnetworks.flybuy.api.FlyBuyApi
import com.radiusnetworks.flybuy.sdk.data.app.SdkConfig
import com.radiusnetworks.flybuy.sdk.data.app.toSdkConfig
import com.radiusnetworks.flybuy.sdk.data.common.SdkError
import com.radiusnetworks.flybuy.sdk.data.common.executeApi
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerConsent
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo
import com.radiusnetworks.flybuy.sdk.data.customer.CustomersRepository
import com.radiusnetworks.flybuy.sdk.data.customer.LoginInfo
import com.radiusnetworks.flybuy.sdk.data.order.LocalOrdersRepository
import com.radiusnetworks.flybuy.sdk.data.order.OrderEventInfo
import com.radiusnetworks.flybuy.sdk.data.order.RemoteOrdersRepository
import com.radiusnetworks.flybuy.sdk.data.push.PushData
import com.radiusnetworks.flybuy.sdk.data.room.domain.Customer
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site
import com.radiusnetworks.flybuy.sdk.data.site.LocalSitesRepository
import com.radiusnetworks.flybuy.sdk.data.site.PaginatedSites
import com.radiusnetworks.flybuy.sdk.data.site.RemoteSitesRepository

/**
 * Passes every customer call straight to the repository, callbacks included.
 */
class CustomerOperation(private val repository: CustomersRepository) {

    fun getCustomers(): LiveData<List<Customer>> = repository.getCustomers()

    /**
     * With CustomersDataStore this blocks the caller until the database query returns.
     */
    fun currentUser(): Customer? = repository.currentUser()

    fun create(customerInfo: CustomerInfo, consent: CustomerConsent, callback: ((Customer?, SdkError?) -> Unit)?) =
        repository.create(customerInfo, consent, callback)

    fun signUp(
        customerInfo: CustomerInfo,
        loginInfo: LoginInfo,
        consent: CustomerConsent,
        callback: ((Customer?, SdkError?) -> Unit)?
    ) = repository.signUp(customerInfo, loginInfo, consent, callback)

    fun upgrade(loginInfo: LoginInfo, callback: ((Customer?, SdkError?) -> Unit)?) =
        repository.upgrade(loginInfo, callback)

    fun login(loginInfo: LoginInfo, callback: ((Customer?, SdkError?) -> Unit)?) =
        repository.login(loginInfo, callback)

    fun loginWithToken(token: String, callback: ((Customer?, SdkError?) -> Unit)?) =
        repository.loginWithToken(token, callback)

    fun update(customerInfo: CustomerInfo, callback: ((Customer?, SdkError?) -> Unit)?) =
        repository.update(customerInfo, callback)

    fun logout(callback: ((SdkError?) -> Unit)?) = repository.logout(callback)
}

/**
 * Wraps the remote order repository. Its only renaming is sync, which becomes fetch.
 */
class RemoteOrdersOperation(private val remote: RemoteOrdersRepository) {

    /**
     * Goes to fetch, which stores the returned orders as well as handing them to the callback.
     */
    fun sync(callback: ((List<Order>?, SdkError?) -> Unit)?) = remote.fetch(callback)

    fun findOrder(redemptionCode: String, callback: ((Order?, SdkError?) -> Unit)?) =
        remote.findOrder(redemptionCode, callback)

    fun claimOrder(redemptionCode: String, customerInfo: CustomerInfo, callback: ((Order?, SdkError?) -> Unit)?) =
        remote.claimOrder(redemptionCode, customerInfo, callback)

    fun event(orderEventInfo: OrderEventInfo, callback: ((Order?, SdkError?) -> Unit)?) =
        remote.event(orderEventInfo, callback)

    /**
     * There is no callback. With RemoteOrdersDataStore, one request goes out for each stored open
     * order.
     */
    fun updatePushToken(token: String) = remote.updatePushToken(token)
}

/**
 * Reads come from the stored orders; changes go through the backend first.
 */
class OrdersOperation(
    private val local: LocalOrdersRepository,
    private val remote: RemoteOrdersOperation
) {
    /**
     * With LocalOrdersDataStore these list reads block the caller while the query runs on the IO
     * dispatcher.
     */
    fun getAll(): List<Order> = local.getAll()

    fun getOpen(): List<Order> = local.getOpen()

    fun getClosed(): List<Order> = local.getClosed()

    /**
     * LocalOrdersDataStore builds a new LiveData on every read of this property, so keep the
     * returned one rather than fetching it again.
     */
    fun getOpenLiveData(): LiveData<List<Order>> = local.openLiveData

    fun getClosedLiveData(): LiveData<List<Order>> = local.closedLiveData

    /**
     * Kotlin picks the overload by argument type: a String looks up by redemption code, an Int by
     * order id.
     */
    fun getOrder(redemptionCode: String): LiveData<Order> = local.getOrder(redemptionCode)

    fun getOrder(id: Int): LiveData<Order> = local.getOrder(id)

    /**
     * The only order read that reaches the backend. The others here are served from storage.
     */
    fun sync(callback: ((List<Order>?, SdkError?) -> Unit)?) = remote.sync(callback)

    fun findOrder(redemptionCode: String, callback: ((Order?, SdkError?) -> Unit)?) =
        remote.findOrder(redemptionCode, callback)

    /**
     * Changes go through the remote side, whose answer updates the stored orders that the reads
     * above return.
     */
    fun claimOrder(redemptionCode: String, customerInfo: CustomerInfo, callback: ((Order?, SdkError?) -> Unit)?) =
        remote.claimOrder(redemptionCode, customerInfo, callback)

    fun event(orderEventInfo: OrderEventInfo, callback: ((Order?, SdkError?) -> Unit)?) =
        remote.event(orderEventInfo, callback)

    fun updatePushToken(token: String) = remote.updatePushToken(token)

    /**
     * Updates only the stored order and sends nothing to the backend.
     */
    fun updateFromPushData(pushData: PushData, callback: ((SdkError?) -> Unit)?) =
        local.updateFromPushData(pushData, callback)
}

/**
 * Wraps the remote site repository without changing the arguments or the callback.
 */
class RemoteSitesOperation(private val remote: RemoteSitesRepository) {

    fun fetch(query: String?, page: Int?, callback: ((PaginatedSites?, SdkError?) -> Unit)?) =
        remote.fetch(query, page, callback)
}

/**
 * Pages of sites come from the backend, which also stores them; reads come from the stored ones.
 */
class SitesOperation(
    private val local: LocalSitesRepository,
    private val remote: RemoteSitesOperation
) {
    /**
     * A getter, so it asks the local repository again on every read.
     */
    val allLiveData: LiveData<List<Site>> get() = local.allLiveData

    fun getAll(): List<Site> = local.getAll()

    /**
     * query and page pass through unchanged. Null means that filter is not set.
     */
    fun fetch(query: String?, page: Int?, callback: ((PaginatedSites?, SdkError?) -> Unit)?) =
        remote.fetch(query, page, callback)
}

/**
 * Fetches the app's data from the backend and hands it on as an [SdkConfig].
 */
class ConfigOperation(private val context: Context) {

    /**
     * The third argument is an empty hook, so nothing is stored. The AppData reaches the callback
     * only through toSdkConfig.
     */
    fun fetch(callback: ((SdkConfig?, SdkError?) -> Unit)?) =
        context.executeApi({ FlyBuyApi.getAppData() }, { it.toSdkConfig() }, {}, callback)
}
