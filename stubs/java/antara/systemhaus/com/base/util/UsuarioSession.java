// Stand-in for the base library's UsuarioSession (the maker's own library, not served).
package antara.systemhaus.com.base.util;

/**
 * The logged-in user's name and company, for the whole app.
 */
public final class UsuarioSession {

    private static final UsuarioSession INSTANCE = new UsuarioSession();

    private String userName;
    private Integer cdEmpresaLogada;

    private UsuarioSession() {
    }

    public static UsuarioSession getInstance() {
        return INSTANCE;
    }

    public void logIn(String userName, Integer cdEmpresa) {
        this.userName = userName;
        this.cdEmpresaLogada = cdEmpresa;
    }

    public void logOut() {
        logIn(null, null);
    }

    public String getUserName() {
        return userName;
    }

    public Integer getCdEmpresaLogada() {
        return cdEmpresaLogada;
    }
}
