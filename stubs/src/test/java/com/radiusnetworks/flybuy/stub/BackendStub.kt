// Stand-in for the SDK's REST backend, which cannot be had here: a small HTTP server on 127.0.0.1
// that keeps customers, orders and sites in memory and answers each request FlyBuyApi sends.
// Tests and the example start it on port 0 with their own seed data.
package com.radiusnetworks.flybuy.stub

import com.google.gson.Gson
import com.radiusnetworks.flybuy.api.model.AppData
import com.radiusnetworks.flybuy.api.model.Customer
import com.radiusnetworks.flybuy.api.model.CustomerRequestData
import com.radiusnetworks.flybuy.api.model.GetSitesResponse
import com.radiusnetworks.flybuy.api.model.Order
import com.radiusnetworks.flybuy.api.model.Pages
import com.radiusnetworks.flybuy.api.model.PushTokenRequestData
import com.radiusnetworks.flybuy.api.model.Site
import com.radiusnetworks.flybuy.api.model.order.OrderEventRequestData
import com.radiusnetworks.flybuy.api.model.order.OrderEventType
import com.radiusnetworks.flybuy.api.model.order.OrderState
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

class BackendStub(
    private val appToken: String,
    orders: List<Order> = emptyList(),
    private val sites: List<Site> = emptyList(),
    private val appData: AppData = AppData(null, null),
    private val pageSize: Int = 2
) {
    private class Account(var customer: Customer, var email: String?, var password: String?)

    private class Failure(val code: Int, val field: String, message: String) : Exception(message)

    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val accounts = mutableListOf<Account>()

    /** The orders by id, as the backend holds them; a test may change them. */
    val orders: MutableMap<Int, Order> = orders.associateBy { it.id }.toMutableMap()

    /** Every order event received, in order. */
    val events = mutableListOf<OrderEventRequestData>()

    /** The push token last sent for each order. */
    val pushTokens = mutableMapOf<Int, String>()

    /** How many requests reached the server. */
    var requestCount = 0
        private set

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange -> synchronized(this) { handle(exchange) } }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    fun customer(email: String): Customer? = accounts.firstOrNull { it.email == email }?.customer

    fun customerByToken(token: String): Customer? = accounts.firstOrNull { it.customer.apiToken == token }?.customer

    private fun handle(exchange: HttpExchange) {
        requestCount++
        val (code, body) = try {
            if (exchange.requestHeaders.getFirst("X-App-Token") != appToken) {
                throw Failure(401, "app_token", "is invalid")
            }
            route(exchange)
        } catch (failure: Failure) {
            failure.code to mapOf("errors" to mapOf(failure.field to listOf(failure.message!!)))
        }
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(exchange: HttpExchange): Pair<Int, Any> {
        val method = exchange.requestMethod
        val path = exchange.requestURI.rawPath.trim('/').split("/").map { URLDecoder.decode(it, "UTF-8") }
        val query = exchange.requestURI.rawQuery?.split("&")?.associate {
            it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
        } ?: emptyMap()
        val text = exchange.requestBody.bufferedReader().readText()
        return when {
            method == "POST" && path == listOf("customers") -> 201 to createCustomer(read(text))
            method == "POST" && path == listOf("customer", "sign_up") -> 200 to signUp(account(exchange), read(text))
            method == "POST" && path == listOf("customer", "login") -> 200 to login(read(text))
            method == "GET" && path == listOf("customer") -> 200 to account(exchange).customer
            method == "PUT" && path == listOf("customer") -> 200 to update(account(exchange), read(text))
            method == "GET" && path == listOf("orders") -> {
                val id = account(exchange).customer.id.toString()
                200 to orders.values.filter { it.customerId == id }
            }
            method == "GET" && path.size == 3 && path[1] == "redemption" -> 200 to byCode(path[2])
            method == "POST" && path.size == 4 && path[3] == "claim" ->
                200 to claim(account(exchange), byCode(path[2]), read(text))
            method == "POST" && path.size == 3 && path[2] == "events" ->
                200 to event(ownOrder(exchange, path[1]), gson.fromJson(text, OrderEventRequestData::class.java))
            method == "PUT" && path.size == 2 && path[0] == "orders" -> {
                val order = ownOrder(exchange, path[1])
                pushTokens[order.id] = gson.fromJson(text, PushTokenRequestData::class.java).pushToken
                200 to order
            }
            method == "GET" && path == listOf("sites") -> 200 to sitesPage(query["query"], query["page"]?.toInt() ?: 1)
            method == "GET" && path == listOf("app") -> 200 to appData
            else -> throw Failure(404, "path", "not found")
        }
    }

    private fun read(text: String) = gson.fromJson(text, CustomerRequestData::class.java)

    private fun account(exchange: HttpExchange): Account {
        val token = exchange.requestHeaders.getFirst("X-Customer-Token")
        return accounts.firstOrNull { it.customer.apiToken == token }
            ?: throw Failure(401, "customer_token", "is invalid")
    }

    private fun checkEmail(email: String?) {
        if (email != null && accounts.any { it.email == email }) throw Failure(422, "email", "has already been taken")
    }

    private fun createCustomer(data: CustomerRequestData): Customer {
        if (data.name.isNullOrBlank()) throw Failure(422, "name", "can't be blank")
        if (data.termsOfService != true) throw Failure(422, "terms_of_service", "must be accepted")
        checkEmail(data.email)
        val customer = Customer(
            id = accounts.size + 1,
            name = data.name,
            phone = data.phone,
            carType = data.carType,
            carColor = data.carColor,
            licensePlate = data.licensePlate,
            apiToken = UUID.randomUUID().toString()
        )
        accounts.add(Account(customer, data.email, data.password))
        return customer
    }

    private fun signUp(account: Account, data: CustomerRequestData): Customer {
        if (data.email.isNullOrBlank() || data.password.isNullOrBlank()) {
            throw Failure(422, "login", "email and password are required")
        }
        checkEmail(data.email)
        account.email = data.email
        account.password = data.password
        return account.customer
    }

    private fun login(data: CustomerRequestData): Customer =
        accounts.firstOrNull { it.email != null && it.email == data.email && it.password == data.password }?.customer
            ?: throw Failure(401, "login", "Invalid email or password")

    private fun update(account: Account, data: CustomerRequestData): Customer {
        val old = account.customer
        account.customer = old.copy(
            name = data.name ?: old.name,
            phone = data.phone ?: old.phone,
            carType = data.carType ?: old.carType,
            carColor = data.carColor ?: old.carColor,
            licensePlate = data.licensePlate ?: old.licensePlate
        )
        return account.customer
    }

    private fun byCode(code: String): Order {
        val order = orders.values.firstOrNull { it.redemptionCode == code }
            ?: throw Failure(404, "redemption_code", "not found")
        if (order.state == OrderState.gone) throw Failure(410, "order", "is gone")
        return order
    }

    private fun ownOrder(exchange: HttpExchange, id: String): Order {
        val order = orders[id.toIntOrNull()]
        if (order == null || order.customerId != account(exchange).customer.id.toString()) {
            throw Failure(404, "order", "not found")
        }
        if (order.state == OrderState.gone) throw Failure(410, "order", "is gone")
        return order
    }

    private fun claim(account: Account, order: Order, data: CustomerRequestData): Order {
        val id = account.customer.id.toString()
        if (order.customerId != null && order.customerId != id) throw Failure(422, "order", "is already claimed")
        return order.copy(
            customerId = id,
            customerName = data.name,
            customerCarType = data.carType,
            customerCarColor = data.carColor,
            customerLicensePlate = data.licensePlate
        ).also { orders[it.id] = it }
    }

    private fun event(order: Order, event: OrderEventRequestData): Order {
        events.add(event)
        if (event.type != OrderEventType.stateChange) return order
        val state = event.customerState ?: throw Failure(422, "customer_state", "can't be blank")
        return order.copy(customerState = state).also { orders[it.id] = it }
    }

    private fun sitesPage(query: String?, page: Int): GetSitesResponse {
        val found = sites.filter {
            query == null || listOfNotNull(it.name, it.fullAddress).any { text -> text.contains(query, true) }
        }
        val total = maxOf(1, (found.size + pageSize - 1) / pageSize)
        return GetSitesResponse(found.drop((page - 1) * pageSize).take(pageSize), Pages(page, total))
    }
}
