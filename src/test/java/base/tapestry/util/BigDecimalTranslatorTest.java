/*
 * Tests for BigDecimalTranslator with Brazilian notation: dots separate thousands and a comma
 * marks the decimals. Round trips are checked with the default of two decimal places and with
 * three, along with null handling, the validation message for unreadable text, and the runtime
 * failure expected for four places.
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

public class BigDecimalTranslatorTest {

	/**
	 * Parse failures take their text from Tapestry's validation message bundle, which the
	 * assertion at the message test relies on.
	 */
	private Messages messages = new MessagesImpl(ResourceBundle.getBundle("org.apache.tapestry.internal.ValidationMessages"));

	@Test
	public void traduzDuasCasasDecimais() throws ValidationException {
		BigDecimalTranslator translator = new BigDecimalTranslator();

		assertEquals("1.234,56", translator.toClient(new BigDecimal("1234.56")));
		assertEquals(new BigDecimal("1234.56"), translator.parseClient("1.234,56", messages));
	}

	@Test
	public void traduzTresCasasDecimais() throws ValidationException {
		BigDecimalTranslator translator = new BigDecimalTranslator(3);

		assertEquals("1.234,567", translator.toClient(new BigDecimal("1234.567")));
		assertEquals(new BigDecimal("0.125"), translator.parseClient("0,125", messages));
	}

	@Test
	public void nuloDaNulo() throws ValidationException {
		// Null passes through as null in both directions.
		assertNull(new BigDecimalTranslator().parseClient(null, messages));
		assertNull(new BigDecimalTranslator().toClient(null));
	}

	@Test
	public void textoIlegivelDaMensagemDeValidacao() {
		try {
			new BigDecimalTranslator().parseClient("abc", messages);
			fail();
		} catch (ValidationException e) {
			assertEquals("The input value 'abc' is not parseable as a numeric value.", e.getMessage());
		}
	}

	@Test
	public void outraQuantidadeDeCasasFalhaAoTraduzir() throws ValidationException {
		// Two and three places work, but with four both parsing and formatting are expected to
		// throw some RuntimeException.
		BigDecimalTranslator translator = new BigDecimalTranslator(4);
		try {
			translator.parseClient("1,2345", messages);
			fail();
		} catch (RuntimeException e) {
		}
		try {
			translator.toClient(BigDecimal.ONE);
			fail();
		} catch (RuntimeException e) {
		}
	}
}
