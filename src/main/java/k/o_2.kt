/*
 * An immutable, serializable triple whose value equality and hash cover all three values, with a
 * null value hashing as 0.
 */
package k

import java.io.Serializable

public class o_2<out A, out B, out C>(
    private val d: A,
    private val e: B,
    private val f: C,
) : Serializable {
    public fun a(): A = d

    public fun b(): B = e

    public fun c(): C = f

    override fun toString(): String = "($d, $e, $f)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is o_2<*, *, *> && d == other.d && e == other.e && f == other.f
    }

    /**
     * For example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int =
        ((d?.hashCode() ?: 0) * 31 + (e?.hashCode() ?: 0)) * 31 + (f?.hashCode() ?: 0)
}
