/*
 * Manages one lazily built Hibernate SessionFactory and one Session per thread. currentSession
 * reuses the thread's open session, or opens a new one from sessionFactory(), which rebuilds the
 * factory whenever the reconfigure flag is set. reconfigure, initializeDefaultConfig and reset
 * only change the target config file and the flag, so the switch takes effect at the next factory
 * access. Every configuration also gets the extra mapping resources listed in
 * component_mappings.txt.
 */
package base.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

public class HibernateUtil {
	
    public static String CONFIG_FILE_LOCATION = "/hibernate.cfg.xml";

    /**
     * Each thread sees only its own session, which stays open until that thread calls
     * closeSession.
     */
    private static final ThreadLocal<Session> threadLocal = new ThreadLocal<Session>();
    private static Configuration cfg = null;
    private static SessionFactory sessionFactory;
    private static String configFileLocation = CONFIG_FILE_LOCATION;
    private static String defaultConfigFileLocation = CONFIG_FILE_LOCATION;
    /**
     * Starts true so the first access builds a factory. It is cleared by the build in
     * sessionFactory(), or by reconfigure(key) when the same file is kept.
     */
    private static boolean reconfigure = true;
    public static final String DB_KEY_NACIONAL = "nacional";

    public static Session currentSession() throws HibernateException {
        Session session = threadLocal.get();

        // A session the caller closed directly is replaced, so this method never returns a closed
        // session.
        if (session == null || !session.isOpen()) {
                session = sessionFactory().openSession();
                threadLocal.set(session);
        }

        return session;
    }

    public static synchronized SessionFactory sessionFactory() {
        // After reconfigure is set, the factory is rebuilt and the old one is closed.
        if (sessionFactory == null || reconfigure) {
            reconfigure = false;
            cfg = new Configuration();
            // The XML is read from the classpath at configFileLocation, for example
            // /hibernate-nacional.cfg.xml after reconfigure with the key DB_KEY_NACIONAL.
            cfg.configure(configFileLocation);
            appendMappings(cfg);
            SessionFactory anterior = sessionFactory;
            // The new factory is built before the old one is closed; if the build throws,
            // sessionFactory still holds the previous factory.
            sessionFactory = cfg.buildSessionFactory();
            if (anterior != null) {
                anterior.close();
            }
        }
        return sessionFactory;
    }

    /**
     * Fecha a sessionFactory.
     */
    public static void closeSessionFactory(){
        // Closes only the factory and leaves thread sessions to closeSession; the next
        // sessionFactory() call sees null and builds a new factory.
        if(sessionFactory != null){
            sessionFactory.close();
            sessionFactory = null;
        }
    }

    private static void appendMappings(Configuration cfg){

            // Each line of component_mappings.txt, read from the classpath through Hibernate's
            // class loader, is added as a mapping resource path. A missing file adds nothing, and
            // a read error keeps the lines already added.
            InputStream resourceAsStream = cfg.getClass().getClassLoader().getResourceAsStream("component_mappings.txt");
            if(resourceAsStream != null){
                    BufferedReader reader = new BufferedReader( new InputStreamReader(resourceAsStream));
                    String mapping = null;
                    try {
                            mapping = reader.readLine();
                            while(mapping != null){
                                    cfg.addResource(mapping);
                                    mapping = reader.readLine();
                            }
                    } catch (IOException e) {
                            // em caso de erro de leitura, só segue em frente
                    } finally {
                            try {
                                    reader.close();
                            } catch (IOException e) {
                                    // nada a fazer
                            }
                    }
            }
    }

    public static void closeSession() throws HibernateException {
        Session session = threadLocal.get();
        // The thread's slot is cleared before closing, so it stays empty even if close throws.
        threadLocal.set(null);

        if (session != null) {
                session.close();
        }
    }

    /**
     * Switching to the file already in use keeps the current factory, unless a rebuild is still
     * pending.
     */
    public static void reconfigure(String key){
            boolean pendente = reconfigure;
            reconfigure = true;
            if(key != null){
                    String novaLocalizacao = "/hibernate-" + key + ".cfg.xml";
                    if(configFileLocation.equals(novaLocalizacao) && !pendente){
                            reconfigure = false;
                    }
                    configFileLocation = novaLocalizacao;
            }else{
                    // A null key goes back to /hibernate.cfg.xml and always forces a rebuild, even
                    // when that file is already in use.
                    configFileLocation = CONFIG_FILE_LOCATION;
            }
    }

    /**
     * Sets both the default and the current file, so a later reset comes back to this key's file;
     * the rebuild happens on the next factory access.
     */
    public static void initializeDefaultConfig(String key){
    	reconfigure = true;
    	if(key != null){
    		defaultConfigFileLocation = "/hibernate-" + key + ".cfg.xml";
    	}else{
    		defaultConfigFileLocation = CONFIG_FILE_LOCATION;
    	}

    	configFileLocation = defaultConfigFileLocation;
    }

	/**
	 * Goes back to the file chosen by initializeDefaultConfig, or to /hibernate.cfg.xml if that
	 * method was never called, and forces a rebuild even when that file is already current.
	 */
	public static void reset() {
		reconfigure = true;
		configFileLocation = defaultConfigFileLocation;
	}
	
	/**
	 * Checks only the default file, so the result ignores any file selected later with
	 * reconfigure.
	 */
	public static boolean isUsingDefaultConfigurationFile() {
		return CONFIG_FILE_LOCATION.equals(defaultConfigFileLocation);
	}

    /**
     * Usar apenas métodos estáticos...
     */
    private HibernateUtil() {
        //do nothing
    }
    
}
