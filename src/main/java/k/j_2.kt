/*
 * An Error subclass that carries only a message string.
 */
package k

public class j_2(message: String) : Error(message)
