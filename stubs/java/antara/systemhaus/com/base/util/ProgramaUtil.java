// Stand-in for the base library's ProgramaUtil (the maker's own library, not served).
package antara.systemhaus.com.base.util;

public final class ProgramaUtil {

    /**
     * The program code the server checks permissions and suggestions for.
     */
    public static final String CDPROGRAMA = "TRANSFERENCIA_QUIMICOS";

    private ProgramaUtil() {
    }
}
