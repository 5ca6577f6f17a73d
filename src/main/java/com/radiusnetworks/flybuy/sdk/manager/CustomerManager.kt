/*
 * Gives app code one entry point for customer work: listing customers and reading the current one,
 * creating customers with or without a login, logging in with credentials or a token, updating and
 * logging out. Each public method forwards to a CustomerOperation that is rebuilt from the
 * customers repository on every access, so this class keeps no customer state, only the
 * application context. Results come back through optional callbacks that receive a customer or an
 * SdkError. The deprecated overloads forward to the same operation calls as their replacements.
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

/**
 * The "source of truth" for accessing customer status and enrollment.
 * You can make use of the Customer Manager to query:
 * • The current logged in customer
 * • All registered customers in application (via LiveData)
 */
class CustomerManager private constructor(context: Context) {

    /**
     * Only the application context is kept, so a shorter-lived context passed to the constructor
     * is not retained.
     */
    private val applicationContext: Context = context.applicationContext

    /**
     * The constructor is private, so instances come only through this companion, which is given a
     * reference to it.
     */
    companion object : SingletonHolder<CustomerManager, Context>(::CustomerManager)

    /**
     * A getter rather than a stored value: each access builds a new CustomerOperation over a new
     * repository, so two calls in one method use two separate operation objects.
     */
    internal val customerOperation: CustomerOperation
        get() = CustomerOperation(InjectorUtils.getCustomersRepository(applicationContext))

    fun getCustomers(): LiveData<List<Customer>> {
        return customerOperation.getCustomers()
    }

    fun getCurrent(): Customer? {
        return customerOperation.currentUser()
    }

    /**
     * Chooses between two operation calls based on the credentials: if both email and password are
     * null or blank, the customer goes through create; otherwise it goes through signUp with a
     * LoginInfo. Both paths get a CustomerConsent built from the two flags.
     */
    fun create(
        customerInfo: CustomerInfo,
        termsOfService: Boolean,
        ageVerification: Boolean,
        email: String? = null,
        password: String? = null,
        callback: ((Customer?, SdkError?) -> Unit)? = null
    ) {
        // Without any login credentials the customer is created without a login
        if (email.isNullOrBlank() && password.isNullOrBlank()) {
            customerOperation.create(
                customerInfo = customerInfo,
                consent = CustomerConsent(
                    termsOfService = termsOfService,
                    ageVerification = ageVerification
                ),
                callback = callback
            )
        } else {
            // Reached when at least one of email or password holds non-blank text, for example
            // when both are given as non-blank strings.
            customerOperation.signUp(
                customerInfo = customerInfo,
                loginInfo = LoginInfo(
                    email = email!!,
                    password = password!!
                ),
                consent = CustomerConsent(
                    termsOfService = termsOfService,
                    ageVerification = ageVerification
                ),
                callback = callback
            )
        }
    }

    @Deprecated(
        message = "Use create(customerInfo: CustomerInfo, termsOfService: Boolean, ageVerification: Boolean,\n               callback: ((Customer?, SdkError?) -> Unit)?)",
        replaceWith = ReplaceWith(
            expression =
            "create(customerInfo, customerConsent.termsOfService, customerConsent.ageVerification, null, null, callback)"
        )
    )
    /**
     * Kept for older callers. It goes straight to the operation with the caller's own consent
     * object, skipping the step where the new overload builds consent from flags.
     */
    fun create(
        customerInfo: CustomerInfo,
        customerConsent: CustomerConsent,
        callback: ((Customer?, SdkError?) -> Unit)? = null
    ) {
        customerOperation.create(customerInfo, customerConsent, callback)
    }

    @Deprecated(
        message = "Use create(customerInfo: CustomerInfo, termsOfService: Boolean, ageVerification: Boolean,\n               email: String, password: String,\n               callback: ((Customer?, SdkError?) -> Unit)?)",
        replaceWith = ReplaceWith(
            expression =
            "create(customerInfo, customerConsent.termsOfService, customerConsent.ageVerification, loginInfo.email, loginInfo.password, callback)"
        )
    )
    /**
     * Makes the same call as the credentialed branch of create, but with the LoginInfo and consent
     * already built by the caller.
     */
    fun createWithLogin(
        customerInfo: CustomerInfo,
        loginInfo: LoginInfo,
        customerConsent: CustomerConsent,
        callback: ((Customer?, SdkError?) -> Unit)? = null
    ) {
        customerOperation.signUp(customerInfo, loginInfo, customerConsent, callback)
    }

    /**
     * Adds login credentials through the operation's upgrade, not through its signUp, which create
     * uses when making a new customer with a login.
     */
    fun signUp(
        email: String,
        password: String,
        callback: ((Customer?, SdkError?) -> Unit)? = null
    ) {
        customerOperation.upgrade(
            LoginInfo(
                email = email,
                password = password
            ),
            callback
        )
    }

    @Deprecated(
        message = "Use signUp(email: String, password: String,\n               callback: ((Customer?, SdkError?) -> Unit)?)",
        replaceWith = ReplaceWith(expression = "signUp(loginInfo.email, loginInfo.password, callback)"),
    )
    fun signUp(loginInfo: LoginInfo, callback: ((Customer?, SdkError?) -> Unit)? = null) {
        customerOperation.upgrade(loginInfo, callback)
    }

    /**
     * Wraps the two strings in a LoginInfo and hands it to the operation's login; the customer or
     * an error arrives through the callback.
     */
    fun login(
        email: String,
        password: String,
        callback: ((Customer?, SdkError?) -> Unit)? = null
    ) {
        customerOperation.login(
            LoginInfo(
                email = email,
                password = password
            ),
            callback
        )
    }

    @Deprecated(
        message = "Use login(email: String, password: String,\n               callback: ((Customer?, SdkError?) -> Unit)?)",
        replaceWith = ReplaceWith(expression = "login(loginInfo.email, loginInfo.password, callback)"),
    )
    fun login(loginInfo: LoginInfo, callback: ((Customer?, SdkError?) -> Unit)? = null) {
        customerOperation.login(loginInfo, callback)
    }

    /**
     * Token login skips LoginInfo and passes the token string straight through.
     */
    fun loginWithToken(token: String, callback: ((Customer?, SdkError?) -> Unit)? = null) {
        customerOperation.loginWithToken(token, callback)
    }

    fun update(customerInfo: CustomerInfo, callback: ((Customer?, SdkError?) -> Unit)? = null) {
        customerOperation.update(customerInfo, callback)
    }

    /**
     * The callback carries only an SdkError, unlike the customer callbacks above.
     */
    fun logout(callback: ((SdkError?) -> Unit)? = null) {
        customerOperation.logout(callback)
    }

    @Deprecated(
        message = "Use logout(callback: ((SdkError?) -> Unit)?)",
        replaceWith = ReplaceWith(expression = "logout(callback)")
    )
    /**
     * Identical to logout; both call the same operation method.
     */
    fun signOut(callback: ((SdkError?) -> Unit)? = null) {
        customerOperation.logout(callback)
    }
}
