/*
 * The three results request produces: a status below 400 with a body, a status below 400 with no
 * body, and 400 or above with messages by field.
 */
package com.radiusnetworks.flybuy.api.network.common

/**
 * The outcome of one backend request, with its HTTP status code.
 */
sealed class ApiResponse<T>(val code: Int)

class ApiSuccessResponse<T>(val body: T, code: Int) : ApiResponse<T>(code)

/**
 * A successful request whose response has no body.
 */
class ApiEmptyResponse<T>(code: Int) : ApiResponse<T>(code)

class ApiErrorResponse<T>(code: Int, val errorMessages: Map<String, List<String>>) : ApiResponse<T>(code)
