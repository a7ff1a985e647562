/*
 * Checked exception with only the implicit no-argument constructor, so it carries no message or
 * cause.
 */
package base.exception;

public class EntidadeEmUsoException extends Exception {

	private static final long serialVersionUID = 7627308658508572791L;

}
