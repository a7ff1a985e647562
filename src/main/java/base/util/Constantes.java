/*
 * Holds shared string keys and month numbers, which are read as static fields; the abstract
 * modifier only stops direct instantiation. The month numbers run from 1 to 12, while
 * Calendar.MONTH starts at 0, so DataUtil subtracts or adds one when it moves between the two.
 */
package base.util;

public abstract class Constantes {

	// constantes de sistema 
	public static final String FORWARD_SUCESSO				= "sucesso";
    /**
     * The values are plain strings, so code that compares against them must use these exact
     * spellings.
     */
    public static final String FORWARD_ERRO					= "erro";
    public static final String FORWARD_ERRO_EMITIR			= "erro_emitir";
    public static final String FORWARD_ERRO_FECHAMENTO		= "erro_fechar";
    public static final String FORWARD_ERRO_AUDITORIA 		= "erro_auditar";
    public static final String FORWARD_CANCELAR				= "cancelar";

    public static final String FORWARD_LOGIN      			= "login";
    public static final String FORWARD_CONFIG_LOGIN			= "configLogin";
    public static final String URL_ANTES_LOGIN      		= "url_antes_login";


    public static final String FORWARD_PAGINAR  			= "paginar";

    public static final String INFO_MESSAGE			 		= "info_message";
    public static final String WARNING_MESSAGE		 		= "warn_message";

   /**
    * Constantes para os meses do ano
    */
	public static final int MES_JANEIRO 	= 1;
	public static final int MES_FEVEREIRO   = 2;
	public static final int MES_MARCO		= 3;
	public static final int MES_ABRIL		= 4;
	public static final int MES_MAIO		= 5;
	public static final int MES_JUNHO		= 6;
	public static final int MES_JULHO		= 7;
	public static final int MES_AGOSTO		= 8;
	public static final int MES_SETEMBRO	= 9;
	public static final int MES_OUTUBRO		= 10;
	public static final int MES_NOVEMBRO	= 11;
	public static final int MES_DEZEMBRO	= 12;

}
