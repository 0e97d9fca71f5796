/*
 * Declares a Retrofit service for the batch chemical transfer endpoints. Each method builds a Call
 * that posts its argument as the request body and wraps the reply in a RequestResult. No request
 * is sent until the caller executes or enqueues that Call.
 */
package com.belrifen.antara.android.transferencia_quimicos.repository;

import antara.systemhaus.com.base.request.retrofit.RequestResult;

import com.belrifen.antara.android.transferencia_quimicos.domain.ChemicalBatchDTO;
import com.belrifen.antara.android.transferencia_quimicos.domain.ChemicalBatchView;
import com.belrifen.antara.android.transferencia_quimicos.domain.ItemRequisicaoRequestView;
import com.belrifen.antara.android.transferencia_quimicos.domain.ItemRequisicaoResponseView;
import com.belrifen.antara.android.transferencia_quimicos.domain.TransferenciaQuimicoDTO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TransferenciaBatchQuimicoRepository {

    /**
     * Takes a ChemicalBatchDTO and answers with a ChemicalBatchView.
     */
    @POST("transferenciaBatchQuimicoController/selectBatch")
    Call<RequestResult<ChemicalBatchView>> selectBatch(@Body ChemicalBatchDTO batch );

    /**
     * Takes the same DTO type as saveTransferencia, but the check answers with a String rather
     * than a Boolean.
     */
    @POST("transferenciaBatchQuimicoController/isBatchValid")
    Call<RequestResult<String>> isBatchValid(@Body TransferenciaQuimicoDTO batch );

    /**
     * The outcome of the save comes back as a Boolean inside the RequestResult.
     */
    @POST("transferenciaBatchQuimicoController/saveTransferencia")
    Call<RequestResult<Boolean>> saveTransferencia(@Body TransferenciaQuimicoDTO transferenciaQuimicoDTO );

    @POST("transferenciaBatchQuimicoController/getItemRequisicaoInfo")
    Call<RequestResult<ItemRequisicaoResponseView>> getItemRequisicaoInfo(@Body ItemRequisicaoRequestView requestView );

}
