package evroTra;

/**
 * Created by PostavkePrinter; it holds nothing of its own.
 */
public class PrintPosVarijable {
}
