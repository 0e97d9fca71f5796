// Stand-in for the base library's Usuario (the maker's own library, not served).
package antara.systemhaus.com.base.domain;

public class Usuario {

    private final String username;
    private final String senha;

    public Usuario(String username, String senha) {
        this.username = username;
        this.senha = senha;
    }

    public String getUsername() {
        return username;
    }

    public String getSenha() {
        return senha;
    }
}
