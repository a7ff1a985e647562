/*
 * The twelve months in order; ordinal() runs 0 to 11, one less than the Constantes numbers.
 */
package base.util;

public enum MesesAno {
	JANEIRO,
	FEVEREIRO,
	MARCO,
	ABRIL,
	MAIO,
	JUNHO,
	JULHO,
	AGOSTO,
	SETEMBRO,
	OUTUBRO,
	NOVEMBRO,
	DEZEMBRO
}
