/*
 * Creates a Lazy through n_2, with no lock, so it locks on itself.
 */
package k

public fun <T> a(initializer: () -> T): Lazy<T> = n_2(initializer)
