// Stand-in for the base library's LoginWebservice (the maker's own library, not served).
package antara.systemhaus.com.base.repository;

import antara.systemhaus.com.base.domain.UsuarioRequestDTO;
import antara.systemhaus.com.base.request.retrofit.RequestResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginWebservice {

    /**
     * Logs the user in to the company; a refusal comes as the result's error.
     */
    @POST("login")
    Call<RequestResult<Boolean>> login(@Body UsuarioRequestDTO usuarioRequestDTO);

    /**
     * True when the user may authorize the program in the company.
     */
    @POST("autorizar")
    Call<RequestResult<Boolean>> autorizar(@Body UsuarioRequestDTO usuarioRequestDTO);
}
