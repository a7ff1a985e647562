/*
 * Tests for HibernateUtil's per-thread sessions and switchable configuration. After each test the
 * session is closed, the default configuration is restored and the factory is closed, so every
 * test starts from the default BASE database. The current database name is used to check which
 * configuration is active.
 */
package base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.After;
import org.junit.Test;

public class HibernateUtilTest {

	@After
	public void voltaAoPadrao() {
		HibernateUtil.closeSession();
		// Passing null restores the default configuration file.
		HibernateUtil.initializeDefaultConfig(null);
		HibernateUtil.closeSessionFactory();
	}

	private static String banco() {
		return (String) HibernateUtil.currentSession().createSQLQuery("select DATABASE()").uniqueResult();
	}

	@Test
	public void umaSessaoPorThread() throws Exception {
		final Session[] outra = new Session[1];
		Thread thread = new Thread() {
			public void run() {
				// The other thread gets its own session and closes it, leaving this thread's
				// session alone.
				outra[0] = HibernateUtil.currentSession();
				HibernateUtil.closeSession();
			}
		};
		thread.start();
		Session sessao = HibernateUtil.currentSession();
		assertTrue(sessao.isOpen());
		assertSame(sessao, HibernateUtil.currentSession());
		assertEquals("BASE", banco());
		thread.join();
		assertNotSame(sessao, outra[0]);
		// Sessions differ per thread but share the one factory.
		assertSame(sessao.getSessionFactory(), outra[0].getSessionFactory());

		HibernateUtil.closeSession();
		assertFalse(sessao.isOpen());
		// After closing, currentSession opens a new session instead of returning the closed one.
		assertNotSame(sessao, HibernateUtil.currentSession());
	}

	@Test
	public void trocaOArquivoDeConfiguracao() {
		SessionFactory padrao = HibernateUtil.sessionFactory();

		HibernateUtil.reconfigure(HibernateUtil.DB_KEY_NACIONAL);
		// Reconfiguring to the same key twice is allowed; the first call closes the default
		// factory.
		HibernateUtil.reconfigure(HibernateUtil.DB_KEY_NACIONAL);
		SessionFactory nacional = HibernateUtil.sessionFactory();
		assertNotSame(padrao, nacional);
		assertTrue(padrao.isClosed());
		assertEquals("NACIONAL", banco());

		HibernateUtil.reconfigure(HibernateUtil.DB_KEY_NACIONAL);
		// Reconfiguring to the key already in use keeps the existing factory.
		assertSame(nacional, HibernateUtil.sessionFactory());

		// The session is closed first so banco opens a new one on the factory rebuilt by reset.
		HibernateUtil.closeSession();
		HibernateUtil.reset();
		assertEquals("BASE", banco());
	}

	@Test
	public void configuracaoPadraoInicializadaPorChave() {
		assertTrue(HibernateUtil.isUsingDefaultConfigurationFile());

		HibernateUtil.initializeDefaultConfig(HibernateUtil.DB_KEY_NACIONAL);
		assertFalse(HibernateUtil.isUsingDefaultConfigurationFile());
		// Once NACIONAL is the default key, reconfigure(null) and reset both fall back to
		// NACIONAL, not BASE.
		HibernateUtil.reconfigure(null);
		HibernateUtil.reset();
		assertEquals("NACIONAL", banco());
	}

	@Test
	public void mapeamentoListadoEmComponentMappingsEhUsado() {
		Session sessao = HibernateUtil.currentSession();
		sessao.createSQLQuery("create table registro (id bigint identity, nome varchar(50))").executeUpdate();

		Map<String, Object> registro = new HashMap<String, Object>();
		registro.put("nome", "Arroz");
		// The Map is saved under the entity name Registro, so a mapping with that name must be
		// loaded.
		Serializable id = sessao.save("Registro", registro);
		sessao.flush();
		// Clearing the session makes get read the row back from the database instead of the
		// session cache.
		sessao.clear();

		Map<?, ?> lido = (Map<?, ?>) sessao.get("Registro", id);
		assertEquals("Arroz", lido.get("nome"));
	}
}
