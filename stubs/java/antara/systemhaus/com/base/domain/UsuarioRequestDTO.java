// Stand-in for the base library's UsuarioRequestDTO (the maker's own library, not served).
package antara.systemhaus.com.base.domain;

/**
 * A user's credentials, with the program and the company they are checked for.
 */
public class UsuarioRequestDTO {

    private Usuario usuario;
    private String cdPrograma;
    private Integer cdEmpresa;

    public UsuarioRequestDTO withUser(Usuario usuario) {
        this.usuario = usuario;
        return this;
    }

    public Usuario getUsuario() {
        return usuario;
    }

    public String getCdPrograma() {
        return cdPrograma;
    }

    public void setCdPrograma(String cdPrograma) {
        this.cdPrograma = cdPrograma;
    }

    public Integer getCdEmpresa() {
        return cdEmpresa;
    }

    public void setCdEmpresa(Integer cdEmpresa) {
        this.cdEmpresa = cdEmpresa;
    }
}
