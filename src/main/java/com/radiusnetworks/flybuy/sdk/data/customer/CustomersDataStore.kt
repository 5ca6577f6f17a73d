/*
 * Keeps the one stored customer in step with the backend. Each request is built from CustomerInfo,
 * consent or login data and goes through send. send passes it to executeApi with a mapper to the
 * stored Customer and a hook. On a successful answer the hook replaces the stored customer and
 * puts the returned apiToken into FlyBuyApi.customerApiToken, which authorizes all later requests.
 * Error and empty answers leave both unchanged. Reads come from CustomerDao. logout clears the
 * customers, the orders and the token without calling the backend.
 */
package com.radiusnetworks.flybuy.sdk.data.customer

import android.content.Context
import androidx.lifecycle.LiveData
import com.radiusnetworks.flybuy.api.FlyBuyApi
import com.radiusnetworks.flybuy.api.model.Customer as ApiCustomer
import com.radiusnetworks.flybuy.api.model.CustomerRequestData
import com.radiusnetworks.flybuy.api.network.common.ApiResponse
import com.radiusnetworks.flybuy.api.network.common.ApiSuccessResponse
import com.radiusnetworks.flybuy.sdk.data.common.SdkError
import com.radiusnetworks.flybuy.sdk.data.common.executeApi
import com.radiusnetworks.flybuy.sdk.data.room.dao.CustomerDao
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import com.radiusnetworks.flybuy.sdk.data.room.domain.Customer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * The contract that CustomerOperation forwards to, one method per customer action.
 */
interface CustomersRepository {
    fun getCustomers(): LiveData<List<Customer>>
    fun currentUser(): Customer?
    fun create(customerInfo: CustomerInfo, consent: CustomerConsent, callback: ((Customer?, SdkError?) -> Unit)?)
    fun signUp(
        customerInfo: CustomerInfo,
        loginInfo: LoginInfo,
        consent: CustomerConsent,
        callback: ((Customer?, SdkError?) -> Unit)?
    )
    fun upgrade(loginInfo: LoginInfo, callback: ((Customer?, SdkError?) -> Unit)?)
    fun login(loginInfo: LoginInfo, callback: ((Customer?, SdkError?) -> Unit)?)
    fun loginWithToken(token: String, callback: ((Customer?, SdkError?) -> Unit)?)
    fun update(customerInfo: CustomerInfo, callback: ((Customer?, SdkError?) -> Unit)?)
    fun logout(callback: ((SdkError?) -> Unit)?)
}

/**
 * The customer requests go to the backend; the customer it returns replaces the stored one and
 * its token authorizes the later requests.
 */
class CustomersDataStore(
    private val customerDao: CustomerDao,
    private val applicationContext: Context
) : CustomersRepository {

    /**
     * Room LiveData that emits again whenever the customer table changes.
     */
    override fun getCustomers(): LiveData<List<Customer>> = customerDao.allLiveData()

    /**
     * Blocks the caller while the query runs on the IO dispatcher.
     */
    override fun currentUser(): Customer? =
        runBlocking(Dispatchers.IO) { customerDao.all().firstOrNull() }

    /**
     * loginInfo is null here, so email and password stay null and are left out of the request.
     */
    override fun create(
        customerInfo: CustomerInfo,
        consent: CustomerConsent,
        callback: ((Customer?, SdkError?) -> Unit)?
    ) = send(callback) { FlyBuyApi.createCustomer(customerInfo.toRequestData(consent, null)) }

    /**
     * Uses the same endpoint as create, with email and password added to the details and consent.
     */
    override fun signUp(
        customerInfo: CustomerInfo,
        loginInfo: LoginInfo,
        consent: CustomerConsent,
        callback: ((Customer?, SdkError?) -> Unit)?
    ) = send(callback) { FlyBuyApi.createCustomer(customerInfo.toRequestData(consent, loginInfo)) }

    /**
     * Sends only email and password to customer/sign_up. It is authorized by the token already
     * set, so it adds a login to the current customer.
     */
    override fun upgrade(loginInfo: LoginInfo, callback: ((Customer?, SdkError?) -> Unit)?) =
        send(callback) {
            FlyBuyApi.signUp(CustomerRequestData(email = loginInfo.email, password = loginInfo.password))
        }

    /**
     * Sends only the credentials. On success the returned customer and its token replace the
     * stored ones.
     */
    override fun login(loginInfo: LoginInfo, callback: ((Customer?, SdkError?) -> Unit)?) =
        send(callback) {
            FlyBuyApi.login(CustomerRequestData(email = loginInfo.email, password = loginInfo.password))
        }

    /**
     * The given token authorizes this one request. It becomes customerApiToken only if the answer
     * is a success.
     */
    override fun loginWithToken(token: String, callback: ((Customer?, SdkError?) -> Unit)?) =
        send(callback) { FlyBuyApi.getCustomer(token) }

    /**
     * Both consent and login data are null, so only the customer details are sent, authorized by
     * the current token.
     */
    override fun update(customerInfo: CustomerInfo, callback: ((Customer?, SdkError?) -> Unit)?) =
        send(callback) { FlyBuyApi.updateCustomer(customerInfo.toRequestData(null, null)) }

    /**
     * Needs no backend: the stored customers and orders go, and so does the token.
     */
    override fun logout(callback: ((SdkError?) -> Unit)?) {
        // Each call launches its own coroutine on the IO dispatcher and returns at once.
        CoroutineScope(Dispatchers.IO).launch {
            customerDao.deleteAll()
            // The orders are deleted too, so a later customer never sees this one's orders.
            AppDatabase.getInstance(applicationContext).orderDao().deleteAll()
            // A blank token means later requests carry no X-Customer-Token header.
            FlyBuyApi.customerApiToken = ""
            // The callback runs on the main thread and always receives null.
            withContext(Dispatchers.Main) { callback?.invoke(null) }
        }
    }

    /**
     * The shared path for every customer call, returning whatever executeApi returns.
     */
    private fun send(
        callback: ((Customer?, SdkError?) -> Unit)?,
        apiCall: () -> ApiResponse<ApiCustomer>
    ) = applicationContext.executeApi(
        apiCall,
        { customer: ApiCustomer -> Customer(customer) },
        { response: ApiResponse<ApiCustomer> ->
            if (response is ApiSuccessResponse) {
                // Deleting before inserting keeps at most one stored customer, which currentUser's
                // firstOrNull relies on.
                customerDao.deleteAll()
                customerDao.insert(Customer(response.body))
                // The token is set only after the customer is stored. An error answer leaves the
                // previous token in place.
                FlyBuyApi.customerApiToken = response.body.apiToken
            }
        },
        callback
    )

    /**
     * A null consent or loginInfo gives null fields, which Gson omits. For example, update sends
     * no termsOfService or password.
     */
    private fun CustomerInfo.toRequestData(consent: CustomerConsent?, loginInfo: LoginInfo?) =
        CustomerRequestData(
            name = name,
            phone = phone,
            carType = carType,
            carColor = carColor,
            licensePlate = licensePlate,
            termsOfService = consent?.termsOfService,
            ageVerification = consent?.ageVerification,
            email = loginInfo?.email,
            password = loginInfo?.password
        )
}
