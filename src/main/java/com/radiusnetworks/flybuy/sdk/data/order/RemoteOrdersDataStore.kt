/*
 * Sends the order requests and mirrors the answers into Room. Every method passes executeApi the
 * request, a mapper to the stored Order, a hook and the caller's callback. Each hook writes to the
 * database only on ApiSuccessResponse, so errors and empty answers leave storage untouched. fetch
 * also fills customer fields from the stored customer, and findOrder first drops unclaimed orders.
 * updatePushToken runs its own coroutine and sends one request per stored open order, discarding
 * the results.
 */
package com.radiusnetworks.flybuy.sdk.data.order

import android.content.Context
import com.radiusnetworks.flybuy.api.FlyBuyApi
import com.radiusnetworks.flybuy.api.model.CustomerRequestData
import com.radiusnetworks.flybuy.api.model.Order as ApiOrder
import com.radiusnetworks.flybuy.api.network.common.ApiResponse
import com.radiusnetworks.flybuy.api.network.common.ApiSuccessResponse
import com.radiusnetworks.flybuy.sdk.data.common.SdkError
import com.radiusnetworks.flybuy.sdk.data.common.executeApi
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order
import com.radiusnetworks.flybuy.sdk.data.room.domain.updateOrderWithCustomerInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The contract that RemoteOrdersOperation forwards to.
 */
interface RemoteOrdersRepository {
    fun fetch(callback: ((List<Order>?, SdkError?) -> Unit)?)
    fun findOrder(redemptionCode: String, callback: ((Order?, SdkError?) -> Unit)?)
    fun claimOrder(redemptionCode: String, customerInfo: CustomerInfo, callback: ((Order?, SdkError?) -> Unit)?)
    fun event(orderEventInfo: OrderEventInfo, callback: ((Order?, SdkError?) -> Unit)?)
    fun updatePushToken(token: String)
}

/**
 * Sends the order requests to the backend and stores the orders it returns.
 */
class RemoteOrdersDataStore(private val applicationContext: Context) : RemoteOrdersRepository {

    /**
     * The database is looked up again on every access rather than held in a field.
     */
    private val db get() = AppDatabase.getInstance(applicationContext)

    /**
     * The customer's orders, stored with their blank customer fields filled from the stored
     * customer.
     */
    override fun fetch(callback: ((List<Order>?, SdkError?) -> Unit)?) {
        // The mapper ignores the parsed body and returns this list, which the hook fills. The
        // callback gets the orders with customer fields filled only when executeApi runs the hook
        // before the mapper.
        var orders: List<Order> = emptyList()
        applicationContext.executeApi(
            { FlyBuyApi.getOrders() },
            { orders },
            { response: ApiResponse<List<ApiOrder>> ->
                if (response is ApiSuccessResponse) {
                    // Null when no customer is stored. The first row is taken because
                    // CustomersDataStore keeps at most one.
                    val customer = db.customerDao().all().firstOrNull()
                    orders = response.body.map { Order(it).updateOrderWithCustomerInfo(customer) }
                    // All orders go in one call, spread from the list into varargs.
                    db.orderDao().insertAll(*orders.toTypedArray())
                }
            },
            callback
        )
    }

    /**
     * Unclaimed orders found before are dropped when a new one is found.
     */
    override fun findOrder(redemptionCode: String, callback: ((Order?, SdkError?) -> Unit)?) {
        applicationContext.executeApi(
            { FlyBuyApi.findOrder(redemptionCode) },
            { order: ApiOrder -> Order(order) },
            { response: ApiResponse<ApiOrder> ->
                if (response is ApiSuccessResponse) {
                    // The delete runs before the insert, so the order just found is not itself
                    // dropped.
                    db.orderDao().deleteUnclaimed()
                    db.orderDao().insertAll(Order(response.body))
                }
            },
            callback
        )
    }

    override fun claimOrder(
        redemptionCode: String,
        customerInfo: CustomerInfo,
        callback: ((Order?, SdkError?) -> Unit)?
    ) {
        // Only the customer details are sent. Consent and login data stay null and are omitted.
        val data = CustomerRequestData(
            name = customerInfo.name,
            phone = customerInfo.phone,
            carType = customerInfo.carType,
            carColor = customerInfo.carColor,
            licensePlate = customerInfo.licensePlate
        )
        // ::Order maps the answer and ::store saves it. The callback receives the claimed order as
        // the backend returned it.
        applicationContext.executeApi({ FlyBuyApi.claimOrder(redemptionCode, data) }, ::Order, ::store, callback)
    }

    override fun event(orderEventInfo: OrderEventInfo, callback: ((Order?, SdkError?) -> Unit)?) {
        // The event is converted to the backend's request shape, and the order the backend returns
        // is stored like a claim.
        applicationContext.executeApi(
            { FlyBuyApi.event(orderEventInfo.toApiOrderEvent()) },
            ::Order,
            ::store,
            callback
        )
    }

    /**
     * Sends the token for each open order.
     */
    override fun updatePushToken(token: String) {
        // Runs on the IO dispatcher and returns at once. With no open orders, nothing is sent.
        CoroutineScope(Dispatchers.IO).launch {
            // Each call passes the identity mapper, an empty hook and no callback, so the answers
            // are neither stored nor reported.
            db.orderDao().open().forEach { order ->
                applicationContext.executeApi({ FlyBuyApi.updatePushToken(order.id, token) }, { it }, {})
            }
        }
    }

    /**
     * The shared hook for claim and event. Error and empty answers store nothing.
     */
    private fun store(response: ApiResponse<ApiOrder>) {
        if (response is ApiSuccessResponse) {
            db.orderDao().insertAll(Order(response.body))
        }
    }
}
