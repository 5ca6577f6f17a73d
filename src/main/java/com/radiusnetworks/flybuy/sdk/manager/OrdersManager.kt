/*
 * Gives callers order lists, observable order data, lookups and order actions by delegating each
 * to an OrdersOperation. That operation is assembled from the local and remote order repositories
 * on every read of ordersOperation, using the stored application context. List properties return
 * results directly, while the LiveData properties and getOrder give observable data. fetch, claim
 * and event report through optional callbacks that receive a nullable result and a nullable error.
 */
package com.radiusnetworks.flybuy.sdk.manager

import android.content.Context

import androidx.lifecycle.LiveData

import com.radiusnetworks.flybuy.sdk.common.SingletonHolder
import com.radiusnetworks.flybuy.sdk.data.common.SdkError
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerState
import com.radiusnetworks.flybuy.sdk.data.operations.OrdersOperation
import com.radiusnetworks.flybuy.sdk.data.order.OrderEventInfo
import com.radiusnetworks.flybuy.sdk.data.order.OrderEventType
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order
import com.radiusnetworks.flybuy.sdk.di.InjectorUtils

class OrdersManager private constructor(context: Context) {

    private val applicationContext = context.applicationContext

    companion object : SingletonHolder<OrdersManager, Context>(::OrdersManager)

    /**
     * Evaluated on each access, so every property read and every call goes through InjectorUtils
     * again.
     */
    internal val ordersOperation: OrdersOperation
        get() = InjectorUtils.getOrdersOperation(
            InjectorUtils.getLocalOrdersRepository(applicationContext),
            InjectorUtils.getRemoteOrdersRepository(applicationContext))

    /**
     * Each read asks the operation again; the LiveData variants below are the ones to observe for
     * changes.
     */
    val all: List<Order>
        get() = ordersOperation.getAll()

    val open: List<Order>
        get() = ordersOperation.getOpen()

    val closed: List<Order>
        get() = ordersOperation.getClosed()

    val openLiveData: LiveData<List<Order>>
        get() = ordersOperation.getOpenLiveData()

    val closedLiveData: LiveData<List<Order>>
        get() = ordersOperation.getClosedLiveData()

    fun fetch(callback: ((orders: List<Order>?, sdkError: SdkError?) -> Unit)?) {
        // Without a redemption code, fetch syncs orders. The callback may be null when the caller
        // needs no result.
        ordersOperation.sync(callback)
    }

    fun fetch(redemptionCode: String, callback: ((order: Order?, sdkError: SdkError?) -> Unit)?) {
        ordersOperation.findOrder(redemptionCode, callback)
    }

    fun claim(code: String, customerInfo: CustomerInfo, callback: ((order: Order?, sdkError: SdkError?) -> Unit)?) {
        ordersOperation.claimOrder(code, customerInfo, callback)
    }

    fun event(order: Order, customerState: CustomerState, callback: ((order: Order?, sdkError: SdkError?) -> Unit)?) {
        // Wraps the order's id and the new customer state in an OrderEventInfo of type
        // STATE_CHANGE, leaving the remaining fields unnamed.
        ordersOperation.event(OrderEventInfo(order.id, OrderEventType.STATE_CHANGE, customerState = customerState), callback)
    }

    fun getOrder(redemptionCode: String): LiveData<Order> =
        ordersOperation.getOrder(redemptionCode)

    /**
     * Overload that looks up an order by numeric id rather than by redemption code.
     */
    fun getOrder(id: Int): LiveData<Order> = ordersOperation.getOrder(id)
}
