/*
 * Turns each backend call into one HTTP exchange. Every public method names a verb, a path and a
 * body, and hands them to request. request builds the URL from baseUrl, sets the app, version and
 * customer headers, and writes the body as JSON. It then maps the status and body to a success, an
 * empty or an error ApiResponse. The mutable fields are shared state: baseUrl and appTokenKey must
 * be set before the first call, and CustomersDataStore writes customerApiToken after each customer
 * answer.
 */
package com.radiusnetworks.flybuy.api

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.radiusnetworks.flybuy.api.model.AppData
import com.radiusnetworks.flybuy.api.model.Customer
import com.radiusnetworks.flybuy.api.model.CustomerRequestData
import com.radiusnetworks.flybuy.api.model.GetSitesResponse
import com.radiusnetworks.flybuy.api.model.Order
import com.radiusnetworks.flybuy.api.model.PushTokenRequestData
import com.radiusnetworks.flybuy.api.model.order.OrderEventRequestData
import com.radiusnetworks.flybuy.api.network.common.ApiEmptyResponse
import com.radiusnetworks.flybuy.api.network.common.ApiErrorResponse
import com.radiusnetworks.flybuy.api.network.common.ApiResponse
import com.radiusnetworks.flybuy.api.network.common.ApiSuccessResponse
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The client of the backend's REST API. Every call is synchronous, so it must run off the main
 * thread; JSON goes both ways, and the app and customer tokens go in headers.
 */
object FlyBuyApi {

    /** Set by FlyBuy.configure(context, baseUrl, appTokenKey); there is no default backend. */
    var baseUrl: String = ""
    /**
     * Sent as X-App-Token on every request.
     */
    var appTokenKey: String = ""
    /**
     * Sent as X-App-Version on every request, even when empty.
     */
    var appVersion: String = ""
    /**
     * The default customer token for request. It is sent only when not blank. CustomersDataStore
     * sets it from each returned customer and blanks it on logout.
     */
    var customerApiToken: String = ""
    var pushToken: String? = null

    /**
     * A single default Gson for both directions. JSON keys are the Kotlin property names as
     * written, for example carType, and null properties are left out of request bodies.
     */
    private val gson = Gson()

    /**
     * Used both for an anonymous customer and for sign-up with email and password. Only the body
     * differs.
     */
    fun createCustomer(data: CustomerRequestData): ApiResponse<Customer> =
        request("POST", "customers", data, Customer::class.java)

    /** Adds a login to the customer whose token is set. */
    fun signUp(data: CustomerRequestData): ApiResponse<Customer> =
        request("POST", "customer/sign_up", data, Customer::class.java)

    /**
     * Sends only email and password. The customer it returns carries the token that later requests
     * use.
     */
    fun login(data: CustomerRequestData): ApiResponse<Customer> =
        request("POST", "customer/login", data, Customer::class.java)

    /**
     * Passes the token explicitly, so the request authorizes with it instead of customerApiToken.
     */
    fun getCustomer(token: String): ApiResponse<Customer> =
        request("GET", "customer", null, Customer::class.java, token)

    /**
     * Authorized by customerApiToken, so a customer must have been created or logged in first.
     */
    fun updateCustomer(data: CustomerRequestData): ApiResponse<Customer> =
        request("PUT", "customer", data, Customer::class.java)

    /**
     * The anonymous TypeToken subclass keeps the List<Order> element type, so Gson builds Order
     * objects rather than maps.
     */
    fun getOrders(): ApiResponse<List<Order>> =
        request("GET", "orders", null, object : TypeToken<List<Order>>() {}.type)

    /**
     * The code is form-encoded into the path. For example, "PICKUP 2" becomes "PICKUP+2".
     */
    fun findOrder(redemptionCode: String): ApiResponse<Order> =
        request("GET", "orders/redemption/${encode(redemptionCode)}", null, Order::class.java)

    fun claimOrder(redemptionCode: String, data: CustomerRequestData): ApiResponse<Order> =
        request("POST", "orders/redemption/${encode(redemptionCode)}/claim", data, Order::class.java)

    /**
     * orderId is used twice: in the path, and again in the JSON body with the event fields.
     */
    fun event(data: OrderEventRequestData): ApiResponse<Order> =
        request("POST", "orders/${data.orderId}/events", data, Order::class.java)

    /**
     * Only the token goes in the body, wrapped as PushTokenRequestData.
     */
    fun updatePushToken(orderId: Int, token: String): ApiResponse<Order> =
        request("PUT", "orders/$orderId", PushTokenRequestData(token), Order::class.java)

    fun getSites(query: String?, page: Int?): ApiResponse<GetSitesResponse> {
        // Null parameters are dropped. For example, query "a b" with page 2 gives
        // "query=a+b&page=2". With both null the list is empty.
        val params = listOfNotNull(query?.let { "query=${encode(it)}" }, page?.let { "page=$it" })
        // An empty list gives plain "sites", so no stray "?" is added.
        val path = if (params.isEmpty()) "sites" else "sites?" + params.joinToString("&")
        return request("GET", path, null, GetSitesResponse::class.java)
    }

    fun getAppData(): ApiResponse<AppData> = request("GET", "app", null, AppData::class.java)

    /**
     * Form encoding in UTF-8: spaces become "+" and reserved characters become %XX escapes.
     */
    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")

    private fun <T> request(
        method: String,
        path: String,
        body: Any?,
        type: Type,
        customerToken: String = customerApiToken
    ): ApiResponse<T> {
        val connection = URL("${baseUrl.trimEnd('/')}/$path").openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            connection.setRequestProperty("Accept", "application/json")
            connection.setRequestProperty("X-App-Token", appTokenKey)
            connection.setRequestProperty("X-App-Version", appVersion)
            // Requests sent before any customer exists, such as create or login, carry no customer
            // header.
            if (customerToken.isNotBlank()) {
                connection.setRequestProperty("X-Customer-Token", customerToken)
            }
            // Only calls with a body enable output. GETs send none.
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                // The body must be written before responseCode is read, because reading the code
                // sends the request.
                connection.outputStream.use { it.write(gson.toJson(body).toByteArray()) }
            }
            // Reading the code performs the exchange. Network failures surface here as
            // IOException, after which the finally block still runs.
            val code = connection.responseCode
            // For 4xx and 5xx statuses HttpURLConnection's inputStream throws, so the error stream
            // is read instead. It may be null.
            val stream = if (code < 400) connection.inputStream else connection.errorStream
            // A missing stream and an empty body both become "".
            val text = stream?.bufferedReader()?.use { it.readText() } ?: ""
            // The error check comes first. For example, 422 becomes an error with its messages,
            // 204 becomes an empty response, and 200 with JSON is parsed into the requested type.
            // A body Gson cannot parse throws out of request.
            return when {
                code >= 400 -> ApiErrorResponse(code, errorMessages(text))
                text.isBlank() -> ApiEmptyResponse(code)
                else -> ApiSuccessResponse(gson.fromJson<T>(text, type), code)
            }
        } finally {
            // Runs on success and on every exception, so no connection stays open.
            connection.disconnect()
        }
    }

    /**
     * The backend sends {"errors": {"field": ["message", ...]}}; any other error body is kept
     * whole under "error".
     */
    private fun errorMessages(text: String): Map<String, List<String>> = try {
        // If the body has no "errors" object, getAsJsonObject returns null and the next line
        // throws. That lands in the catch.
        val errors = JsonParser.parseString(text).asJsonObject.getAsJsonObject("errors")
        // For example, {"errors":{"name":["can't be blank"]}} gives name -> ["can't be blank"].
        errors.entrySet().associate { (key, value) -> key to value.asJsonArray.map { it.asString } }
    } catch (e: Exception) {
        // Non-JSON or differently shaped bodies land here. An empty body gives error -> [""], and
        // "Bad Gateway" gives error -> ["Bad Gateway"].
        mapOf("error" to listOf(text))
    }
}
