/*
 * An immutable, serializable pair whose first value is read through c or a and whose second
 * through d or b.
 */
package k

import java.io.Serializable

public class k_2<out A, out B>(
    private val d: A,
    private val e: B,
) : Serializable {
    public fun c(): A = d

    public fun d(): B = e

    override fun toString(): String = "($d, $e)"

    public fun a(): A = d

    public fun b(): B = e

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is k_2<*, *> && d == other.d && e == other.e
    }

    /**
     * Equality and the hash follow both values, and a null value hashes as 0.
     */
    override fun hashCode(): Int = (d?.hashCode() ?: 0) * 31 + (e?.hashCode() ?: 0)
}
