/*
 * Checked exception for a property that could not be found; one constructor keeps both a message
 * and the underlying cause.
 */
package base.exception;

public class CouldNotFindPropertyException extends Exception {
	private static final long serialVersionUID = 2763513262342857642L;

	public CouldNotFindPropertyException(){
		super();
	}

	public CouldNotFindPropertyException(String string, Throwable ex) {
		super(string, ex);
	}
}
