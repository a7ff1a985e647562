/*
 * Checked exception with only the implicit no-argument constructor, so it carries no message or
 * cause.
 */
package base.exception;

public class DataNotFoundException extends Exception {

	private static final long serialVersionUID = 3578993788377586731L;

}
