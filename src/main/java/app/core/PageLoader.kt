package app.core

/** The host of a suspend loadPage, re-entered by its continuation [PagingState]. */
interface PageLoader {
    suspend fun loadPage(position: Long): Any?
}
