package login;

import jalletec.PrihodRashod;

/**
 * Income of each worker in the date range: the worker table of PrihodRashod.
 */
public class PregledPoRadnicima extends PrihodRashod {

	private static final long serialVersionUID = 1L;

	public PregledPoRadnicima() {
		setTitle("PRIHOD PO RADNICIMA");
	}
}
