package http

/**
 * The status code and headers of a response.
 */
class HttpResponse(
    val code: Int,
    val headers: Map<String, List<String>>?,
)
