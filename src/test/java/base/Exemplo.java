/*
 * Demo that feeds two command-line arguments through the project's number translators, date
 * helpers and Hibernate session utility and prints the results. The first argument is parsed by
 * each translator and shown in three number formats; the second is read as a date such as
 * 31/01/2024 and described by weekday, month and neighbouring days. The database name is printed
 * before and after switching to the national configuration.
 */
package base;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.ResourceBundle;

import org.apache.tapestry.Translator;
import org.apache.tapestry.ValidationException;
import org.apache.tapestry.ioc.Messages;
import org.apache.tapestry.ioc.internal.util.MessagesImpl;

import base.tapestry.util.BigDecimalTranslator;
import base.tapestry.util.StringBigDecimalTranslator;
import base.util.DataUtil;
import base.util.Formatador;
import base.util.HibernateUtil;

/**
 * Exemplo: mvn -q test-compile exec:java -Dexec.args="1.234,56 31/01/2024"
 */
public class Exemplo {

	public static void main(String[] args) throws Exception {
		Messages messages = new MessagesImpl(ResourceBundle.getBundle("org.apache.tapestry.internal.ValidationMessages"));
		// Both translators are tried on the same text so their results can be compared side by
		// side.
		Translator<?>[] translators = {new BigDecimalTranslator(), new StringBigDecimalTranslator()};
		for (Translator<?> translator : translators) {
			String nome = translator.getClass().getSimpleName();
			try {
				// Missing arguments throw ArrayIndexOutOfBoundsException here; the cast holds
				// because both translators parse into BigDecimal.
				BigDecimal valor = (BigDecimal) translator.parseClient(args[0], messages);
				System.out.println(nome + ": " + valor + " -> " + Formatador.formatar(valor) + " | "
						+ Formatador.formatar3Casas(valor) + " | " + Formatador.formatar4Casas(valor));
			} catch (ValidationException e) {
				// Unparseable input only prints the validation message, so the loop still tries
				// the other translator.
				System.out.println(nome + ": " + e.getMessage());
			}
		}

		DataUtil dataUtil = new DataUtil();
		Calendar data = DataUtil.getDataConvertida(args[1]);
		// Calendar.MONTH is zero-based, so adding 1 gives the 1 to 12 month that diaSemana and
		// getNomeMes take.
		System.out.println(args[1] + ": " + dataUtil.diaSemana(data.get(Calendar.YEAR), data.get(Calendar.MONTH) + 1, data.get(Calendar.DAY_OF_MONTH))
				+ ", " + DataUtil.getNomeMes(data.get(Calendar.MONTH) + 1) + "; dia seguinte " + dataUtil.proximoDiaMes(args[1])
				+ "; dia anterior " + dataUtil.pegaDiaAnterior(args[1]));

		System.out.println("banco: " + HibernateUtil.currentSession().createSQLQuery("select DATABASE()").uniqueResult());
		HibernateUtil.reconfigure(HibernateUtil.DB_KEY_NACIONAL);
		// Closing the thread's session makes the next currentSession open a new one from the
		// reconfigured factory.
		HibernateUtil.closeSession();
		System.out.println("banco: " + HibernateUtil.currentSession().createSQLQuery("select DATABASE()").uniqueResult());
		// reset returns to the default configuration; the session and factory are closed
		// afterwards.
		HibernateUtil.reset();
		HibernateUtil.closeSession();
		HibernateUtil.closeSessionFactory();
	}
}
