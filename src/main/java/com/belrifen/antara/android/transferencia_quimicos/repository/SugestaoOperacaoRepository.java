/*
 * Declares a Retrofit service with one call that posts a DefaultRequestFilter as the request body
 * and returns a SugestaoOperacaoEstoqueList wrapped in a RequestResult.
 */
package com.belrifen.antara.android.transferencia_quimicos.repository;

import antara.systemhaus.com.base.request.retrofit.RequestResult;

import com.belrifen.antara.android.transferencia_quimicos.domain.DefaultRequestFilter;
import com.belrifen.antara.android.transferencia_quimicos.domain.SugestaoOperacaoEstoqueList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SugestaoOperacaoRepository {
    /**
     * Retrofit resolves this relative path against the client's base URL, and nothing is sent
     * until the caller executes or enqueues the returned Call.
     */
    @POST("sugestaoOperacaoEstoque/list")
    Call<RequestResult<SugestaoOperacaoEstoqueList>> list(@Body DefaultRequestFilter filter);
}
