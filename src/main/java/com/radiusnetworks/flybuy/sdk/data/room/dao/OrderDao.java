/*
 * Declares the orders-table queries that Room implements: whole-row batch writes, single-column
 * updates keyed by order id, deletes, and reads. Most reads keep only orders that have a
 * customerId.
 */
package com.radiusnetworks.flybuy.sdk.data.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.radiusnetworks.flybuy.sdk.data.customer.CustomerState;
import com.radiusnetworks.flybuy.sdk.data.order.OrderState;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order;

import java.util.List;

import org.threeten.bp.Instant;

@Dao
public interface OrderDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(Order... orders);

    @Update
    void updateAll(Order... orders);

    /**
     * Returns the number of rows changed, so 0 means that no order has that id.
     */
    @Query("UPDATE orders SET customerState = :customerState WHERE id = :orderId")
    int updateCustomerState(int orderId, CustomerState customerState);

    @Query("UPDATE orders SET orderState = :orderState WHERE id = :orderId")
    int updateOrderState(int orderId, OrderState orderState);

    @Query("UPDATE orders SET customerRatingValue = :rating, customerRatingComments = :comments WHERE id = :orderId")
    int updateCustomerRating(int orderId, int rating, String comments);

    @Query("UPDATE orders SET etaAt = :etaAt WHERE id = :orderId")
    int updateEtaAt(int orderId, Instant etaAt);

    @Query("DELETE FROM orders")
    void deleteAll();

    /**
     * Removes only orders with no customer, the same set that getUnclaimed reads.
     */
    @Query("DELETE FROM orders WHERE customerId IS NULL")
    void deleteUnclaimed();

    @Query("SELECT * FROM orders WHERE customerId IS NOT NULL")
    LiveData<List<Order>> allLiveData();

    @Query("SELECT * FROM orders WHERE customerId IS NOT NULL")
    List<Order> all();

    /**
     * The state lists compare the stored integers directly, so they depend on the enum ordinals
     * the converters write and would shift if the constants were reordered.
     */
    @Query("SELECT * FROM orders WHERE customerId IS NOT NULL AND orderState IN (0, 1, 2) AND customerState IN (0, 1, 2, 3, 4)")
    List<Order> open();

    @Query("SELECT * FROM orders WHERE customerId IS NOT NULL AND orderState IN (3, 4, 5) OR customerState IN (5)")
    List<Order> closed();

    @Query("SELECT * FROM orders WHERE id = :orderId")
    LiveData<Order> getOrderById(int orderId);

    /**
     * With no ORDER BY, LIMIT 1 returns whichever matching row SQLite finds first when several
     * orders share a code.
     */
    @Query("SELECT * FROM orders WHERE redemptionCode = :redemptionCode LIMIT 1")
    LiveData<Order> getOrderByRedemptionCode(String redemptionCode);

    @Query("SELECT * FROM orders WHERE redemptionCode = :redemptionCode LIMIT 1")
    Order findOrderByRedemptionCode(String redemptionCode);

    @Query("SELECT * FROM orders WHERE id = :orderId LIMIT 1")
    Order findOrderByOrderId(int orderId);

    /**
     * LIMIT 1 keeps the list to at most one order, and the list is empty when every order has a
     * customer.
     */
    @Query("SELECT * FROM orders WHERE customerId IS NULL LIMIT 1")
    LiveData<List<Order>> getUnclaimed();
}
