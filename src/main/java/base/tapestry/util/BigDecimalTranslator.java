/*
 * Converts between BigDecimal values and their text form for Tapestry fields, and hands both
 * directions to the shared Formatador formatters. The configured count of decimal places picks the
 * two-place or the three-place formatter. Any other count is accepted by the constructor and only
 * fails, with a RuntimeException, at the first conversion.
 */
package base.tapestry.util;

import base.util.Formatador;

import java.math.BigDecimal;
import java.text.ParseException;

import org.apache.tapestry.Translator;
import org.apache.tapestry.ValidationException;
import org.apache.tapestry.ioc.Messages;

public class BigDecimalTranslator implements Translator<BigDecimal> {
	
	/**
	 * Two unless the constructor sets it; parseClient and toClient accept only 2 and 3.
	 */
	private int numeroCasasDecimais = 2;

	public BigDecimalTranslator() {
		super();
	}
	
	public BigDecimalTranslator(int numeroCasasDecimais) {
		this.numeroCasasDecimais = numeroCasasDecimais;
	}
	
	public BigDecimal parseClient(String valor, Messages messages) throws ValidationException {
		if (valor == null) {
			return null;
		}
		
		try {
			if (this.numeroCasasDecimais == 2) {
				return Formatador.parse(valor);
			}
			else if (this.numeroCasasDecimais == 3) {
				return Formatador.parse3Casas(valor);
			}
			else {
				throw new RuntimeException("Soh existe suporte a 2 ou 3 casas decimais. Contato o administrador");
			}
		} catch (ParseException e) {
			// A text Formatador cannot read becomes a ValidationException with the localized
			// number-format message, so the form reports a validation error instead of throwing.
			throw new ValidationException(messages.format("number-format-exception", valor));
		}
	}

	public String toClient(BigDecimal valor) {
		if (valor == null) {
			return null;
		}
		
		if (this.numeroCasasDecimais == 2) {
			return Formatador.formatar(valor);
		}
		else if (this.numeroCasasDecimais == 3) {
			return Formatador.formatar3Casas(valor);
		}
		else {
			throw new RuntimeException("Soh existe suporte a 2 ou 3 casas decimais. Contato o administrador");
		}
		
	}

}
