/*
 * Translates BigDecimal field values to and from Brazilian-style text, with '.' grouping thousands
 * and ',' before the decimals. Two flags choose the pattern: whole numbers, two places or three
 * places. Each call builds a fresh DecimalFormat from the flags, so a flag change applies from the
 * next conversion on, and no formatter is shared between calls.
 */
package base.tapestry.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.apache.tapestry.Translator;
import org.apache.tapestry.ValidationException;
import org.apache.tapestry.ioc.Messages;

public class StringBigDecimalTranslator implements Translator<BigDecimal> {

	private boolean traducaoFracional = true;
	private boolean traducaoComTresCasasDecimais = false;
	
	/**
	 * The fractional flag is checked first, so when it is false the three-place flag is ignored
	 * and the pattern has no decimals.
	 */
	private DecimalFormat getFormatter() {
		Locale locale = new Locale("pt","BR");
		DecimalFormatSymbols symbols = new DecimalFormatSymbols( locale );	
		
		String formato;
		if (this.traducaoFracional) {
			if (this.traducaoComTresCasasDecimais) {
				formato = "###,###,###,##0.000";
			}
			else {
				formato = "###,###,###,##0.00";
			}
		}
		else {
			formato = "###,###,###,##0";
		}
		
		DecimalFormat formatter = new DecimalFormat(formato, symbols);
		// Without this, parse would return Long or Double, the cast in parseClient would fail, and
		// every input would be rejected.
		formatter.setParseBigDecimal(true);
		
		return formatter;
	}
	
	public BigDecimal parseClient(String valor, Messages messages) throws ValidationException {
		try {
			DecimalFormat formatter = this.getFormatter();
			return (BigDecimal)formatter.parse(valor);
		} catch (Exception e) {
			// Any failure, including a null or unreadable input, becomes a ValidationException
			// with the bigDecimalTranslator message. Parsing stops at the first character it
			// cannot use, so '12,5abc' yields 12.5 and '1.234,5' yields 1234.5.
			throw new ValidationException(messages.get("bigDecimalTranslator"));
		}
	}

	public String toClient(BigDecimal bigDecimal) {
		if (bigDecimal != null) {
			DecimalFormat formatter = this.getFormatter();
			return formatter.format(bigDecimal);
		}
		
		return null;
	}

	/**
	 * Indica se o bigdecimal tem parte fracional (default true).
	 * Se nao tiver, seta isso para false.
	 */
	public void setTraducaoFracional(boolean traducaoFracional) {
		this.traducaoFracional = traducaoFracional;
	}

	public boolean isTraducaoFracional() {
		return traducaoFracional;
	}

	public boolean isTraducaoComTresCasasDecimais() {
		return traducaoComTresCasasDecimais;
	}

	public void setTraducaoComTresCasasDecimais(boolean traducaoComTresCasas) {
		this.traducaoComTresCasasDecimais = traducaoComTresCasas;
	}
}
