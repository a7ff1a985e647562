/*
 * Date helpers that work on the dd/MM/yyyy text form and on month numbers that start at 1. The
 * day-stepping methods split such a string at fixed positions, use qtdeDiasMes to find the end of
 * a month, and rebuild the text with strData. diaSemana maps a Calendar weekday to a name through
 * pesquisarDiaSemana. Instance and static methods are mixed, but the class has no fields, so
 * instances share no state.
 */
package base.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DataUtil {

    public String diaSemana(int ano, int mes, int dia){
        String strDiaSemana = "";
        int diaSemana = 0;

        // GregorianCalendar months start at 0, hence mes-1: mes 3 becomes Calendar month 2.
        Calendar calendario = new GregorianCalendar(ano, mes-1, dia);
        diaSemana = calendario.get(Calendar.DAY_OF_WEEK);
        strDiaSemana = pesquisarDiaSemana(diaSemana);
        return strDiaSemana;
    }

    /**
     * Gets the month length by going to day 1 of the next month and stepping back one day; the
     * first-day get always returns 1, so for February of a leap year the result is 29 - 1 + 1 =
     * 29.
     */
    public int qtdeDiasMes(int mes, int ano) {
    	Calendar primeiroDiaMesCorrente = Calendar.getInstance ();
	    primeiroDiaMesCorrente.set (Calendar.DAY_OF_MONTH, 1);
	    primeiroDiaMesCorrente.set (Calendar.MONTH, mes-1);
	    primeiroDiaMesCorrente.set (Calendar.YEAR, ano);

	    Calendar ultimoDiaMesCorrente = Calendar.getInstance ();
	    ultimoDiaMesCorrente.set (Calendar.DAY_OF_MONTH, 1);
	    ultimoDiaMesCorrente.set (Calendar.MONTH, mes-1);
	    ultimoDiaMesCorrente.set (Calendar.YEAR, ano);
	    ultimoDiaMesCorrente.add (Calendar.MONTH, 1);
	    ultimoDiaMesCorrente.add (Calendar.DAY_OF_MONTH, -1);

	    int qtdeDias =    ultimoDiaMesCorrente.get (Calendar.DAY_OF_MONTH) -
	    				  primeiroDiaMesCorrente.get (Calendar.DAY_OF_MONTH) + 1;

	    return qtdeDias;
    }

    public String proximoDiaMes(String strDataAtual){
    	String strDataProximoDia = "";
    	int diaAtual = 0;
    	int mes = 0;
    	int ano = 0;

    	// Expects exactly dd/MM/yyyy with a two-digit day and month; other layouts throw
    	// NumberFormatException or StringIndexOutOfBoundsException.
    	diaAtual = Integer.parseInt(strDataAtual.substring(0,2));
    	mes = Integer.parseInt(strDataAtual.substring(3,5));
    	ano = Integer.parseInt(strDataAtual.substring(6,10));

        // On the last day of the month the result is day 1 of the next month, and of the next year
        // after December.
        if (this.qtdeDiasMes (mes, ano) == diaAtual){
            strDataProximoDia = (mes == Constantes.MES_DEZEMBRO) ? strData(1, Constantes.MES_JANEIRO, ano+1) : strData(1, mes+1, ano);
        }
        else{
            strDataProximoDia = strData(diaAtual+1, mes, ano);
        }
        return strDataProximoDia;
    }



	public static Calendar getDataConvertida(String strData) throws ParseException{
		Calendar cal = Calendar.getInstance();
		// The yyy pattern still parses a four-digit year, and SimpleDateFormat is lenient by
		// default, so a day of 32 rolls into the next month instead of failing.
		cal.setTime((new SimpleDateFormat("dd/MM/yyy")).parse(strData));
		return cal;
	}

	public String pegaDiaAnterior(String strDataAtual){
    	String strDiaAnterior = "";
    	int diaAtual = 0;
    	int mes = 0;
    	int ano = 0;

    	diaAtual = Integer.parseInt(strDataAtual.substring(0,2));
    	mes = Integer.parseInt(strDataAtual.substring(3,5));
    	ano = Integer.parseInt(strDataAtual.substring(6,10));

        // On day 1 the result is the last day of the month before, and of the year before in January.
        if (diaAtual == 1){
            // January always goes back to day 31 of December with no lookup; any other month takes
            // the length of the month before from qtdeDiasMes, so day 1 of mes 3 in a leap year
            // gives 29/02.
            strDiaAnterior = (mes == Constantes.MES_JANEIRO) ? strData(31, Constantes.MES_DEZEMBRO, ano-1) : strData(this.qtdeDiasMes(mes-1, ano), mes-1, ano);
        }
        else{
        	strDiaAnterior = strData(diaAtual-1, mes, ano);
        }
        return strDiaAnterior;
    }

    //Pega o valor em int de dia, mês e ano e retorna uma string
    public String strData(int dia, int mes, int ano){
        String strDia = "" + dia;
        String strMes = "" + mes;

        // Pads day and month to two digits so the result matches the fixed positions the other
        // methods read: strData(5, 3, ano) gives "05/03/" followed by ano. The year is written as
        // given.
        if (dia < 10)
            strDia = "0" + dia;

        if (mes < 10)
            strMes = "0" + mes;

        return strDia + "/" + strMes + "/" + ano;
    }
   
	public static String formatar(Date dataTmp) {
		// yyy still prints the full year, so for four-digit years the output has the same layout
		// that strData builds.
		DateFormat df = new SimpleDateFormat("dd/MM/yyy");
		return df.format(dataTmp);
	}


    /**
     * Expects the Calendar.DAY_OF_WEEK numbering, where 1 is Sunday; a value outside 1 to 7
     * returns null.
     */
    public String pesquisarDiaSemana(int diaSemana){
        String strDiaSemana = null;
        switch (diaSemana) {
            case 1: strDiaSemana = "Domingo"; break;
            case 2: strDiaSemana = "Segunda-feira"; break;
            case 3: strDiaSemana = "Terça-feira"; break;
            case 4: strDiaSemana = "Quarta-feira"; break;
            case 5: strDiaSemana = "Quinta-feira"; break;
            case 6: strDiaSemana = "Sexta-feira"; break;
            case 7: strDiaSemana = "Sábado"; break;
        }
        
        return strDiaSemana;
    }
    
    /**
     * Retorna o ano atual
     * */
    public static int getAnoAtual(){
    	Calendar cal = Calendar.getInstance();
    	
    	return cal.get(Calendar.YEAR);
    }
    
    /**
     * Retorna o mês atual.
     * 1 - JANEIRO
     * 12 - DEZEMBRO
     * */
    public static int getMesAtual(){
    	Calendar cal = Calendar.getInstance();
    	
    	// Calendar.MONTH starts at 0, so adding one lines the result up with the Constantes month
    	// numbers.
    	return cal.get(Calendar.MONTH) + 1;
    	
    }
    
    /**
     * Dado o numero do mes, retorna o nome
     * */
    public static String getNomeMes(int mesAtual){
    	// A number outside 1 to 12 returns null instead of throwing.
    	switch (mesAtual) {
			case Constantes.MES_JANEIRO:
				return "Janeiro";				
			case Constantes.MES_FEVEREIRO:
				return "Fevereiro";				
			case Constantes.MES_MARCO:
				return "Março";						
			case Constantes.MES_ABRIL:
				return "Abril";								
			case Constantes.MES_MAIO:
				return "Maio";		
			case Constantes.MES_JUNHO:
				return "Junho";			
			case Constantes.MES_JULHO:
				return "Julho";			
			case Constantes.MES_AGOSTO:
				return "Agosto";			
			case Constantes.MES_SETEMBRO:
				return "Setembro";			
			case Constantes.MES_OUTUBRO:
				return "Outubro";			
			case Constantes.MES_NOVEMBRO:	
				return "Novembro";				
			case Constantes.MES_DEZEMBRO:
				return "Dezembro";				

			default:
				break;
		}
    	
    	return null;
    }
}
