/*
 * Serves the stored orders. List reads wrap OrderDao queries in runBlocking on the IO dispatcher.
 * The LiveData properties map the DAO's full list through the open and closed filters. Single
 * orders come straight from DAO LiveData. updateFromPushData is the only writer here: it copies a
 * push's states into the stored order on a background coroutine and then calls back on the main
 * thread.
 */
package com.radiusnetworks.flybuy.sdk.data.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.radiusnetworks.flybuy.sdk.data.common.SdkError
import com.radiusnetworks.flybuy.sdk.data.push.PushData
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order
import com.radiusnetworks.flybuy.sdk.data.room.domain.closed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * The read side of the orders, plus applying pushed states.
 */
interface LocalOrdersRepository {
    val openLiveData: LiveData<List<Order>>
    val closedLiveData: LiveData<List<Order>>

    fun getAll(): List<Order>
    fun getOpen(): List<Order>
    fun getClosed(): List<Order>
    fun getOrder(redemptionCode: String): LiveData<Order>
    fun getOrder(id: Int): LiveData<Order>
    fun updateFromPushData(pushData: PushData, callback: ((SdkError?) -> Unit)?)
}

/**
 * The stored orders. The list reads block the caller while the query runs on the IO dispatcher,
 * so they may be made from the main thread.
 */
class LocalOrdersDataStore(private val db: AppDatabase) : LocalOrdersRepository {

    /**
     * A getter that builds a new mapped LiveData over a new DAO query on every read. It filters
     * with the open() extension from OpenStates.
     */
    override val openLiveData: LiveData<List<Order>> get() = db.orderDao().allLiveData().open()

    /**
     * Also rebuilt on every read, filtering each emitted list with closed().
     */
    override val closedLiveData: LiveData<List<Order>>
        get() = Transformations.map(db.orderDao().allLiveData()) { it.closed() }

    /**
     * runBlocking holds the calling thread until the IO query returns, so the result is the list
     * itself, not a LiveData.
     */
    override fun getAll(): List<Order> = runBlocking(Dispatchers.IO) { db.orderDao().all() }

    override fun getOpen(): List<Order> = runBlocking(Dispatchers.IO) { db.orderDao().open() }

    override fun getClosed(): List<Order> = runBlocking(Dispatchers.IO) { db.orderDao().closed() }

    /**
     * Emits whenever the stored order changes, for example after a push update or a claim.
     */
    override fun getOrder(redemptionCode: String): LiveData<Order> =
        db.orderDao().getOrderByRedemptionCode(redemptionCode)

    override fun getOrder(id: Int): LiveData<Order> = db.orderDao().getOrderById(id)

    /**
     * The pushed states go into the stored order; a state the push lacks is left as it is.
     */
    override fun updateFromPushData(pushData: PushData, callback: ((SdkError?) -> Unit)?) {
        // A new scope for each push, so the method returns before the DAO writes run.
        CoroutineScope(Dispatchers.IO).launch {
            // A push without an id changes nothing, yet the callback below still runs.
            pushData.id?.let { id ->
                pushData.orderState?.let { db.orderDao().updateOrderState(id, it) }
                pushData.customerState?.let { db.orderDao().updateCustomerState(id, it) }
            }
            // The callback always receives null on the main thread, after both writes have
            // finished.
            withContext(Dispatchers.Main) { callback?.invoke(null) }
        }
    }
}
