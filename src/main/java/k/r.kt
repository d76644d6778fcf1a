package k

/** Marks n_2's value as not computed yet. */
internal object r
