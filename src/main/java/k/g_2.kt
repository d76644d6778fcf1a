package k

/**
 * Passes no lock, so n_2 synchronizes on its own instance.
 */
public fun <T> a(initializer: () -> T): e_2<T> = n_2(initializer)
