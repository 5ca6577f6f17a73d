/*
 * Exposes customer account actions and customer data by forwarding each call to a
 * CustomerOperation. That operation is constructed anew on every read of customerOperation, from a
 * repository obtained with the stored application context. No operation object is therefore kept
 * between calls. Action results reach the caller through the supplied callbacks, while current
 * blocks the calling thread on the operation's stream.
 */
package com.radiusnetworks.flybuy.sdk.manager

import android.content.Context

import androidx.lifecycle.LiveData

import com.radiusnetworks.flybuy.sdk.common.SingletonHolder
import com.radiusnetworks.flybuy.sdk.data.common.SdkError
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerConsent
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo
import com.radiusnetworks.flybuy.sdk.data.customer.LoginInfo
import com.radiusnetworks.flybuy.sdk.data.operations.CustomerOperation
import com.radiusnetworks.flybuy.sdk.data.room.domain.Customer
import com.radiusnetworks.flybuy.sdk.di.InjectorUtils

class CustomerManager private constructor(context: Context) {

    /**
     * Keeps only the application context, so the singleton does not hold on to an Activity or
     * other short-lived context passed in.
     */
    private val applicationContext = context.applicationContext

    /**
     * Because the constructor is private, instances come through this companion's SingletonHolder,
     * which is given the constructor reference.
     */
    companion object : SingletonHolder<CustomerManager, Context>(::CustomerManager)

    internal val customerOperation: CustomerOperation
        get() {
            // Runs on each property read, so every manager method below works with a freshly
            // constructed CustomerOperation.
            val customersRepository = InjectorUtils.getCustomersRepository(applicationContext)
            return CustomerOperation(customersRepository)
        }

    val customers: LiveData<List<Customer>>
        get() = customerOperation.getCustomers()

    val current: Customer?
        get() = try {
            // blockingFirst waits on the calling thread for the stream's first emitted list, then
            // first() takes that list's first customer.
            val list = customerOperation.currentUser().blockingFirst()
            list.first()
        } catch (ignored: Exception) { null }

    fun create(customerInfo: CustomerInfo, customerConsent: CustomerConsent,
               callback: (customer: Customer, sdkError: SdkError) -> Unit) {
        customerOperation.create(customerInfo, customerConsent, callback)
    }

    fun createWithLogin(customerInfo: CustomerInfo, loginInfo: LoginInfo,
                        customerConsent: CustomerConsent,
                        callback: (customer: Customer, sdkError: SdkError) -> Unit) {
        // createWithLogin forwards to the operation's signUp, while this class's signUp forwards
        // to upgrade with login info only.
        customerOperation.signUp(customerInfo, loginInfo, customerConsent, callback)
    }

    fun signUp(loginInfo: LoginInfo, callback: (customer: Customer, sdkError: SdkError) -> Unit) {
        customerOperation.upgrade(loginInfo, callback)
    }

    fun login(loginInfo: LoginInfo, callback: (customer: Customer, sdkError: SdkError) -> Unit) {
        customerOperation.login(loginInfo, callback)
    }

    fun loginWithToken(token: String, callback: (customer: Customer, sdkError: SdkError) -> Unit) {
        customerOperation.loginWithToken(token, callback)
    }

    fun update(customerInfo: CustomerInfo, callback: (customer: Customer, sdkError: SdkError) -> Unit) {
        customerOperation.update(customerInfo, callback)
    }

    /**
     * Unlike the other actions, this callback receives only an SdkError and no customer.
     */
    fun signOut(callback: (sdkError: SdkError) -> Unit) =
        customerOperation.logout(callback)

}
