package com.radiusnetworks.flybuy.sdk

import android.content.Context
import android.content.pm.PackageManager
import androidx.annotation.RestrictTo
import com.google.firebase.messaging.RemoteMessage
import com.radiusnetworks.flybuy.api.FlyBuyApi
import com.radiusnetworks.flybuy.sdk.data.common.SdkError
import com.radiusnetworks.flybuy.sdk.data.location.LocationPermissionState
import com.radiusnetworks.flybuy.sdk.data.push.toPushData
import com.radiusnetworks.flybuy.sdk.manager.CustomerManager
import com.radiusnetworks.flybuy.sdk.manager.LocationManager
import com.radiusnetworks.flybuy.sdk.manager.OrdersManager

/**
 * Use this class to:
 *  - Configure FlyBuy with an app token.
 *  - Access the managers: customer, orders and location.
 *  - Set up push notifications.
 */
object FlyBuy {

    val sdkVersion = "0.4.3"
    lateinit var appVersion: String
    /**
     * Set only by configure; reading any of these managers before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var customer: CustomerManager
    lateinit var orders: OrdersManager
    internal lateinit var location: LocationManager
    internal var lastLocationPermissionState: LocationPermissionState? = null

    /**
     * Configure FlyBuy with an app token. This method must happen before using the managers to
     * connect with the backend.
     *
     * @param[appTokenKey] Your app token.
     */
    fun configure(context: Context, appTokenKey: String) {
        FlyBuyApi.appTokenKey = appTokenKey

        // A missing package leaves the version as an empty string rather than failing
        // configuration.
        appVersion = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (exception: PackageManager.NameNotFoundException) {
            ""
        }
        FlyBuyApi.appVersion = appVersion
        customer = CustomerManager.getInstance(context)
        orders = OrdersManager.getInstance(context)
        location = LocationManager.getInstance(context)
        // With no stored customer the token is empty
        FlyBuyApi.customerApiToken = customer.getCurrent()?.apiToken ?: ""
    }

    /**
     * Configure FlyBuy against a custom base URL. Restricted to the library group.
     * To configure FlyBuy, use [configure].
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun configure(context: Context, baseUrl: String, appTokenKey: String) {
        // The custom URL is set before delegating and stays in place afterwards, since the
        // two-argument configure never resets it.
        FlyBuyApi.baseUrl = baseUrl
        configure(context, appTokenKey)
    }

    /**
     * This method is called when a new push token is created.
     *
     * @param[token] A new push token.
     */
    fun onNewPushToken(token: String?) {
        // Null tokens and repeats of the stored token are skipped, so the backend is updated only
        // when the token changes. Requires configure to have run.
        if (token != null && FlyBuyApi.pushToken != token) {
            FlyBuyApi.pushToken = token
            orders.ordersOperation.updatePushToken(token)
        }
    }

    /**
     * This method is called when a push message is received.
     *
     * @param[remoteMessage] The push payload received.
     */
    fun onMessageReceived(
        remoteMessage: RemoteMessage,
        callback: ((SdkError?) -> Unit)?
    ) {
        orders.ordersOperation.updateFromPushData(remoteMessage.data.toPushData(), callback)
    }

    /**
     * Lifecycle method. To be called in the Application when an activity
     * starts the `onStart()` lifecycle method.
     * For convenience, FlyBuyApplication class can also be subclassed inside the codebase
     * as FlyBuy will automatically handle registration of this callback.
     */
    fun onActivityStarted() {
        location.onActivityStarted()
    }

    /**
     * Lifecycle method. To be called in the Application when an activity
     * stops the `onStop()` lifecycle method.
     * For convenience, FlyBuyApplication class can also be subclassed inside the codebase
     * as FlyBuy will automatically handle registration of this callback.
     */
    fun onActivityStopped() {
        location.onActivityStopped()
    }

    /**
     * Call this method when location permission has changed to start or stop the location manager
     * accordingly.
     */
    fun onLocationPermissionChanged() {
        location.checkIfLocationShouldStartStop()
    }
}
