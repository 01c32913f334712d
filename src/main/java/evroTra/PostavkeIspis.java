/*
 * Holds the printing settings as static fields, so every PostavkeIspis instance and every static
 * call sees the same values, and a change made through a setter applies program-wide. KreirajPopis
 * creates instances only to read these values and to call obrisi, the one instance method, which
 * removes an output file before it is rewritten. Defaults apply until a setter is called, and
 * setters store values without checking them.
 */
package evroTra;

import java.io.File;
import java.io.IOException;

public class PostavkeIspis {
	
	/**
	 * Defaults: cutting is on with the NozEsdo sequence, five blank lines come before the cut, and
	 * the code page name is cp852; the printer, port and drawer names start empty.
	 */
	private static String racunajdanasnjiOstatak = "0";		
	private static String kodnastranica = "cp852";
	private static String ModPrintanja="Da";
	private static String PosIzabraniPrinter="";
	private static String A4IzabraniPrinter="";
	private static String PortOdaberi="";
	private static String NozDaNe="Da";
	private static String noz="NozEsdo";
	private static String LadicaIzabrana="";
	private static String ladicaDaNe="";
	
	private static int BrojPraznihRedova=5;	//Broj praznih redova
	/**
	 * Has no initializer, so it is 0 until set.
	 */
	private static int SirinaPapira;
	private static String SekvencaNoza=""; 	//Sekvenca noza
	public static String getKodnastranica() {
		return kodnastranica;
	}
	public static void setKodnastranica(String kodnastranica) {
		PostavkeIspis.kodnastranica = kodnastranica;
	}
	public static String getPortOdaberi() {
		return PortOdaberi;
	}
	public static void setPortOdaberi(String portOdaberi) {
		PortOdaberi = portOdaberi;
	}
	public static String getNoz() {
		return noz;
	}
	/**
	 * KreirajPopis matches this against four exact, case-sensitive names; any other value makes it
	 * write no cut sequence.
	 */
	public static void setNoz(String noz) {
		PostavkeIspis.noz = noz;
	}
	public static String getNozDaNe() {
		return NozDaNe;
	}
	public static void setNozDaNe(String nozDaNe) {
		NozDaNe = nozDaNe;
	}
	
	public static String getLadicaIzabrana() {
		return LadicaIzabrana;
	}
	public static void setLadicaIzabrana(String ladicaIzabrana) {
		LadicaIzabrana = ladicaIzabrana;
	}
	
	/**
	 * File.delete signals a missing file or a failed delete by returning false, which is ignored
	 * here, so deleting a path that does not exist does nothing. An exception from building or
	 * deleting the file is only printed, and the caller goes on writing.
	 */
	public  void obrisi(String path) throws IOException{  
		try{  
    		File file=new File(path);  
    		file.delete();  
    		}catch(Exception e){e.printStackTrace();}  
		}
	public static String getLadicaDaNe() {
		return ladicaDaNe;
	}
	public static void setLadicaDaNe(String ladicaDaNe) {
		PostavkeIspis.ladicaDaNe = ladicaDaNe;
	}
	public static int getBrojPraznihRedova() {
		return BrojPraznihRedova;
	}
	/**
	 * There is no range check: zero or a negative count makes the builders in KreirajPopis write
	 * no blank lines.
	 */
	public static void setBrojPraznihRedova(int brojPraznihRedova) {
		BrojPraznihRedova = brojPraznihRedova;
	}
	public static int getSirinaPapira() {
		return SirinaPapira;
	}
	public static void setSirinaPapira(int sirinaPapira) {
		SirinaPapira = sirinaPapira;
	}
	public static String getModPrintanja() {
		return ModPrintanja;
	}
	public static void setModPrintanja(String modPrintanja) {
		ModPrintanja = modPrintanja;
	}
	
	public static String getPosIzabraniPrinter() {
		return PosIzabraniPrinter;
	}
	public static void setPosIzabraniPrinter(String posIzabraniPrinter) {
		PosIzabraniPrinter = posIzabraniPrinter;
	}
	public static String getA4IzabraniPrinter() {
		return A4IzabraniPrinter;
	}
	public static void setA4IzabraniPrinter(String a4IzabraniPrinter) {
		A4IzabraniPrinter = a4IzabraniPrinter;
	}
	public static String getSekvencaNoza() {
		return SekvencaNoza;
	}
	public static void setSekvencaNoza(String sekvencaNoza) {
		SekvencaNoza = sekvencaNoza;
	}
	public static String getRacunajdanasnjiOstatak() {
		return racunajdanasnjiOstatak;
	}
	public static void setRacunajdanasnjiOstatak(String racunajdanasnjiOstatak) {
		PostavkeIspis.racunajdanasnjiOstatak = racunajdanasnjiOstatak;
	}

	
	
}
