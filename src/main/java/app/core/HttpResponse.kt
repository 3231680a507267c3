package app.core

/** An OkHttp response as the HTTP gate reads it. */
class HttpResponse(@JvmField val response: okhttp3.Response) {
    val code: Int get() = response.code
}
