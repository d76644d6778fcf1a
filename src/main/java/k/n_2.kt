/*
 * Computes a value once on first access and caches it, guarding the computation with a lock that
 * defaults to the instance itself.
 */
package k

import java.io.Serializable

internal class n_2<out T>(
    initializer: () -> T,
    lock: Any? = null,
) : Lazy<T>, Serializable {
    private var d: (() -> T)? = initializer

    @Volatile private var e: Any? = r

    private val f = lock ?: this

    override val value: T
        get() {
            val _v1 = e
            // This fast path reads the volatile field without locking.
            if (_v1 !== r) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(f) {
                val _v2 = e
                // Checks again under the lock, because another thread may have finished the
                // computation first.
                if (_v2 !== r) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    // If the initializer throws, e and d stay unchanged, so the next access tries
                    // again.
                    val typedValue = d!!()
                    e = typedValue
                    // Drops the initializer once its result is stored.
                    d = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = e !== r

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}
