/*
 * Unchecked exception that takes a message, a cause, or both; as a RuntimeException it passes
 * through methods that have no throws clause.
 */
package base.exception;

public class SisubwebSysException extends RuntimeException{

	private static final long serialVersionUID = -6922264711649514599L;

	public SisubwebSysException(String string, Throwable e) {
		super(string, e);
	}
	
	public SisubwebSysException(String string){
		super(string);
	}
	
	public SisubwebSysException(Throwable e){
		super(e);
	}

}
