/*
 * Tests for StringBigDecimalTranslator, whose output depends on two flags. By default it formats
 * two decimal places, padding 1234.5 to "1.234,50". Setting the three-places flag, and then
 * clearing the fractional flag, switches it to three places and then to whole numbers.
 */
package base.tapestry.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.ResourceBundle;

import org.apache.tapestry.ValidationException;
import org.apache.tapestry.ioc.Messages;
import org.apache.tapestry.ioc.internal.util.MessagesImpl;
import org.junit.Test;

public class StringBigDecimalTranslatorTest {

	private Messages messages = new MessagesImpl(ResourceBundle.getBundle("org.apache.tapestry.internal.ValidationMessages"));
	/**
	 * JUnit builds a new test instance per method, so flags set in one test never reach another.
	 */
	private StringBigDecimalTranslator translator = new StringBigDecimalTranslator();

	@Test
	public void traduzValorFracional() throws ValidationException {
		assertEquals("1.234,50", translator.toClient(new BigDecimal("1234.5")));
		assertEquals(new BigDecimal("1234.56"), translator.parseClient("1.234,56", messages));
	}

	@Test
	public void traduzTresCasasEValorInteiro() throws ValidationException {
		translator.setTraducaoComTresCasasDecimais(true);
		assertEquals("1.234,500", translator.toClient(new BigDecimal("1234.5")));
		assertEquals(new BigDecimal("0.125"), translator.parseClient("0,125", messages));

		// Clearing the fractional flag wins over the still-set three-places flag, giving "1.234"
		// for 1234.
		translator.setTraducaoFracional(false);
		assertEquals("1.234", translator.toClient(new BigDecimal("1234")));
		assertEquals(new BigDecimal("1234"), translator.parseClient("1.234", messages));
	}

	@Test
	public void textoIlegivelOuNuloFalhaNaValidacao() {
		// Unlike BigDecimalTranslator, null input fails validation here instead of returning null.
		for (String valor : new String[] {"abc", null}) {
			try {
				translator.parseClient(valor, messages);
				fail();
			} catch (ValidationException e) {
			}
		}
		assertNull(translator.toClient(null));
	}
}
