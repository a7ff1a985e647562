/*
 * Tests for Formatador number handling in Brazilian notation. They cover formatting at two, three,
 * four and zero decimal places, parsing back to BigDecimal, half-up rounding with scale, product
 * descriptions, and whether formatting and parsing give consistent results when four threads call
 * them at once.
 */
package base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;
import java.text.ParseException;

import org.junit.Test;

public class FormatadorTest {

	@Test
	public void formataEInterpretaNumerosBrasileiros() throws ParseException {
		assertEquals("1.234,56", Formatador.formatar(new BigDecimal("1234.56")));
		assertEquals("1.234,50", Formatador.formatar(Double.valueOf(1234.5)));
		assertEquals("0,125", Formatador.formatar3Casas(new BigDecimal("0.125")));
		// Rounds to four places: 1234.56789 becomes 1234.5679.
		assertEquals("1.234,5679", Formatador.formatar4Casas(new BigDecimal("1234.56789")));
		assertEquals("1235", Formatador.formatarSemCasasDecimais(new BigDecimal("1234.6")));
		assertEquals(new BigDecimal("1234.56"), Formatador.parse("1.234,56"));
		assertEquals(new BigDecimal("0.125"), Formatador.parse3Casas("0,125"));
		// With a String argument, formatar parses instead of formatting, dropping every thousands
		// dot.
		assertEquals(new BigDecimal("1234567.89"), Formatador.formatar("1.234.567,89"));
		// Without a scale argument, scale uses two places, rounding half up: 2.345 gives 2.35.
		assertEquals(new BigDecimal("2.35"), Formatador.scale(new BigDecimal("2.345")));
	}

	@Test
	public void formataDescricaoDoProduto() {
		// The quantity always shows three decimals, whether it is a double or a BigDecimal.
		assertEquals("Arroz - Saco (5,000 kg)", Formatador.formatarDescricao("Arroz", "Saco", 5.0, "kg"));
		assertEquals("Leite - Caixa (1,250 l)", Formatador.formatarDescricao("Leite", "Caixa", new BigDecimal("1.25"), "l"));
	}

	@Test
	public void scaleArredondaMetadeParaCimaEMantemNulo() {
		assertEquals(new BigDecimal("0.3"), Formatador.scale(new BigDecimal("0.25"), 1));
		assertNull(Formatador.scale(null));
		assertNull(Formatador.scale(null, 1));
	}

	@Test
	public void formatarTextoSemMilharOuSemDecimais() {
		assertEquals(new BigDecimal("12.5"), Formatador.formatar("12,5"));
		// A single dot is read as a thousands separator, so "1.234" is 1234, not 1.234.
		assertEquals(new BigDecimal("1234"), Formatador.formatar("1.234"));
	}

	@Test(expected = ParseException.class)
	public void valorIlegivelLancaParseException() throws ParseException {
		Formatador.parse("abc");
	}

	@Test
	public void formataEInterpretaEmVariasThreadsAoMesmoTempo() throws Exception {
		// One-element array lets the anonymous threads set a flag the test thread can read.
		final boolean[] falhou = new boolean[1];
		Thread[] threads = new Thread[4];
		for (int i = 0; i < threads.length; i++) {
			// Gives values 234.56, 1234.56, 2234.56 and 3234.56, all with scale 2, so
			// BigDecimal.equals, which compares scale, can match after a round trip.
			final BigDecimal valor = new BigDecimal(i + "234.56");
			threads[i] = new Thread() {
				public void run() {
					for (int j = 0; j < 10000; j++) {
						try {
							if (!valor.equals(Formatador.parse(Formatador.formatar(valor)))) {
								falhou[0] = true;
							}
						} catch (Exception e) {
							falhou[0] = true;
						}
					}
				}
			};
			threads[i].start();
		}
		for (Thread thread : threads) {
			// Joining each thread before the assertion makes their writes to the flag visible
			// here.
			thread.join();
		}
		assertFalse(falhou[0]);
	}
}
