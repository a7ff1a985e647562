/*
 * Tests for DataUtil date helpers and Formatador's date output. They cover parsing and formatting
 * day/month/year text, Portuguese weekday and month names, last-day counts for February,
 * out-of-range lookups, and stepping one day across month, leap-day and year boundaries.
 */
package base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class DataUtilTest {

	private DataUtil dataUtil = new DataUtil();

	@Test
	public void formataDatasComoTexto() throws ParseException {
		// getDataConvertida returns a Calendar, so getTime is needed to get the Date.
		Date data = DataUtil.getDataConvertida("31/01/2024").getTime();

		assertEquals("31/01/2024", DataUtil.formatar(data));
		assertEquals("31/01/2024", Formatador.formatar(data));
		assertEquals("quarta-feira, 31 de janeiro de 2024", Formatador.formatarDataPorExtenso(data));
	}

	@Test
	public void ajudaComOCalendario() {
		// Months are 1-based here: 31 January 2024 was a Wednesday.
		assertEquals("Quarta-feira", dataUtil.diaSemana(2024, 1, 31));
		// The argument is a Calendar weekday constant, so Saturday is 7.
		assertEquals("Sábado", dataUtil.pesquisarDiaSemana(Calendar.SATURDAY));
		assertEquals("Fevereiro", DataUtil.getNomeMes(2));
		assertEquals("05/03/2024", dataUtil.strData(5, 3, 2024));
		assertEquals("01/02/2024", dataUtil.proximoDiaMes("31/01/2024"));
		// 2024 is a leap year, so the day before 1 March is 29 February.
		assertEquals("29/02/2024", dataUtil.pegaDiaAnterior("01/03/2024"));

		Calendar hoje = Calendar.getInstance();
		assertEquals(hoje.get(Calendar.YEAR), DataUtil.getAnoAtual());
		assertEquals(hoje.get(Calendar.MONTH) + 1, DataUtil.getMesAtual());
	}

	@Test
	public void qtdeDiasMesDeFevereiroEmAnoBissextoEComum() {
		assertEquals(29, dataUtil.qtdeDiasMes(2, 2024));
		assertEquals(28, dataUtil.qtdeDiasMes(2, 2023));
	}

	@Test
	public void foraDoIntervaloDaNulo() {
		// Weekday 8 and month 13 fall outside the valid ranges and yield null.
		assertNull(dataUtil.pesquisarDiaSemana(8));
		assertNull(DataUtil.getNomeMes(13));
	}

	@Test
	public void diaSeguinteEAnteriorDentroDoMesENaViradaDoAno() {
		assertEquals("16/05/2024", dataUtil.proximoDiaMes("15/05/2024"));
		assertEquals("14/05/2024", dataUtil.pegaDiaAnterior("15/05/2024"));
		// Stepping past 31 December rolls the year forward.
		assertEquals("01/01/2025", dataUtil.proximoDiaMes("31/12/2024"));
		assertEquals("31/12/2023", dataUtil.pegaDiaAnterior("01/01/2024"));
	}
}
