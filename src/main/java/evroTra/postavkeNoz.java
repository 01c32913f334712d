package evroTra;

/**
 * Paper-cutter sequences, the same that the cutter choice in PostavkePrinter pairs with each name.
 */
public class postavkeNoz {

	public static String getNozEsdo() {
		return "\u001bd" + 0;
	}
	public static String getNozESCi() {
		return "\u001bi";
	}
	public static String getNozESCm() {
		return "\u001bm";
	}
	public static String getNozEscV1() {
		return "\u001bm";
	}
}
