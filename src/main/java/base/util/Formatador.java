/*
 * Formats and parses numbers and dates in Brazilian style, with '.' grouping thousands and ','
 * before the decimals. Two static DecimalFormat instances, one for two places and one for three,
 * are built once in the static block and shared by every caller. DecimalFormat is not thread-safe,
 * so each method that uses them is synchronized on the class. Methods that need another pattern,
 * or a date, create their own formatter on each call.
 */
package base.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Formatador {

	public static final int NUMBER_SCALE = 2;

	private static DecimalFormat decimalFormatter;
	private static final String DATA_POR_EXTENSO = "EEEE, dd 'de' MMMM 'de' yyyy";
	private static final Locale BRASIL = new Locale("pt", "BR");
	
	private static DecimalFormat decimal3Formatter;

	static {
		// ITALIAN symbols give the same '.' and ',' separators as Brazilian Portuguese. Because
		// the pattern is localized, '#.##0,00' means groups of three and exactly two decimals:
		// 1234.5 formats as "1.234,50".
		decimalFormatter = (DecimalFormat) DecimalFormat.getInstance( Locale.ITALIAN );
		decimalFormatter.applyLocalizedPattern("#.##0,00");
		
		decimal3Formatter = (DecimalFormat) DecimalFormat.getInstance( Locale.ITALIAN );
		decimal3Formatter.applyLocalizedPattern("#.##0,000");
		
		// Makes parsing return BigDecimal, which parse and parse3Casas cast to; the default Long
		// or Double results would make that cast fail.
		decimalFormatter.setParseBigDecimal(true);
		decimal3Formatter.setParseBigDecimal(true);
	}

	public static String formatarDataPorExtenso(Date data) {
		// A new SimpleDateFormat on each call keeps this method free of shared state; weekday and
		// month names come out in Portuguese.
		SimpleDateFormat dateFormat = new SimpleDateFormat(DATA_POR_EXTENSO, BRASIL);
		return dateFormat.format(data);
	}

	public static synchronized String formatar(Double d) {
		return decimalFormatter.format(d);
	}

	public static synchronized String formatar(BigDecimal d) {
		return decimalFormatter.format(d);
	}
	
	/**
	 * No grouping, and DecimalFormat's default half-even rounding to a whole number: 1234.5 gives
	 * "1234" and 1235.5 gives "1236".
	 */
	public static String formatarSemCasasDecimais(BigDecimal d) {
		DecimalFormat df =  (DecimalFormat) DecimalFormat.getInstance( Locale.ITALIAN );
		df.applyLocalizedPattern("###0");
		
		return df.format(d);
	}
		
	public static String formatar(Date date) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
		return dateFormat.format(date);
	}

	public static synchronized String formatar3Casas(BigDecimal d) {		
		return decimal3Formatter.format(d);
	}
	
	public static synchronized BigDecimal parse(String valor) throws ParseException {
		return (BigDecimal) decimalFormatter.parse(valor);
	}
	
	public static synchronized BigDecimal parse3Casas(String valor) throws ParseException {
		return (BigDecimal) decimal3Formatter.parse(valor);
	}

	/**
	 * Builds text such as "nome - embalagem (1,500 kg)", with the factor always shown to three
	 * decimals; it uses the shared three-place formatter, hence the synchronized modifier.
	 */
	public static synchronized String formatarDescricao(String nome, String embalagem, double fatorMultiplicativo, String unidadeMedida){		
		return nome + " - " + embalagem + " (" + Formatador.decimal3Formatter.format(fatorMultiplicativo) + " " + unidadeMedida + ")";
	}
	
	public static synchronized String formatarDescricao(String nome, String embalagem, BigDecimal fatorMultiplicativo, String unidadeMedida){		
		return nome + " - " + embalagem + " (" + Formatador.decimal3Formatter.format(fatorMultiplicativo) + " " + unidadeMedida + ")";
	}

	public static BigDecimal scale(BigDecimal value) {
		if(value == null) return null;
		// Rounds half up to two places: 2.345 becomes 2.35 and 2.344 becomes 2.34.
		return value.setScale(NUMBER_SCALE, BigDecimal.ROUND_HALF_UP);
	}

	public static BigDecimal scale(BigDecimal value, Integer scale) {
		if(value == null) return null;
		return value.setScale(scale, BigDecimal.ROUND_HALF_UP);
	}

	/**
	 * Turns "1.234,56" into 1234.56, removing every "." that groups thousands.
	 */
	public static BigDecimal formatar(String quantidade) {
		String novaString = quantidade;
		
		if( quantidade.contains(".")){
			novaString = quantidade.replace(".", "");
		}
		
		if( novaString.contains(",")){
			novaString = novaString.replace(",", ".");
		}
		
		// Because every '.' is dropped, "1.5" becomes 15. Null input throws NullPointerException,
		// and leftover text such as "1,2,3" makes BigDecimal throw NumberFormatException.
		return new BigDecimal(novaString);
	}

	public static String formatar4Casas(BigDecimal valor) {
		// The local variable hides the shared static formatter and is built fresh on each call, so
		// it needs no synchronization; 1.23456 gives "1,2346".
		DecimalFormat decimalFormatter = (DecimalFormat) DecimalFormat.getInstance( Locale.ITALIAN );
		decimalFormatter.applyLocalizedPattern("#.##0,0000");
		
		return decimalFormatter.format(valor);
	}
	
}
