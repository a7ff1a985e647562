/*
 * Checked exception that wraps a message, a cause, or both; callers must either declare it or
 * catch it.
 */
package base.exception;

public class SisubwebException extends Exception
{
	private static final long serialVersionUID = 112831189736258855L;

	public SisubwebException(String string, Throwable ex) 
	{
		super(string, ex);
	}
	
	public SisubwebException(String string){
		super(string);
	}
	
	public SisubwebException(Throwable e){
		super(e);
	}
}
