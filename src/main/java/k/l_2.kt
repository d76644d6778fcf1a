package k

import java.io.Serializable

/**
 * value holds either the success value itself or a b wrapping the Throwable; there is no separate
 * flag.
 */
@JvmInline
public value class l_2<out T>
@PublishedApi
internal constructor(
    @PublishedApi
    internal val value: Any?,
) : Serializable {
    /**
     * Returns `true` if this instance represents successful outcome.
     * In this case [c] returns `false`.
     */
    public val d: Boolean get() = value !is b

    /**
     * Returns `true` if this instance represents failed outcome.
     * In this case [d] returns `false`.
     */
    public val c: Boolean get() = value is b

    /**
     * Returns the encapsulated [Throwable] exception if this instance represents failure or `null`
     * if it is success.
     */
    public fun b(): Throwable? =
        when (value) {
            is b -> value.d
            else -> null
        }

    /**
     * Equality uses the wrapped Throwable, so two failures wrapping the same Throwable compare
     * equal.
     */
    internal class b(
        exception: Throwable,
    ) : Serializable {
        @JvmField
        val d: Throwable = exception

        override fun equals(other: Any?): Boolean = other is b && d == other.d

        override fun hashCode(): Int = d.hashCode()

        override fun toString(): String = "Failure($d)"
    }

    public companion object
}
