package k

@PublishedApi
internal fun a(exception: Throwable): Any = l_2.b(exception)

/**
 * Throws exception if the result is failure.
 */
@PublishedApi
internal fun b(result: Any?) {
    // Null and any non-b value return normally.
    if (result is l_2.b) throw result.d
}
