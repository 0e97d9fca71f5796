/*
 * Calls the batch check endpoint directly, outside any screen, against the test server. A plain
 * batch answers a null result; an expired batch answers the authorization type name.
 */
package com.belrifen.antara.android.transferencia_quimicos.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import antara.systemhaus.com.base.request.retrofit.BaseUrlProvider;
import antara.systemhaus.com.base.request.retrofit.ServiceFactory;

import com.belrifen.antara.android.transferencia_quimicos.AppFlow;
import com.belrifen.antara.android.transferencia_quimicos.domain.TransferenciaQuimicoDTO;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class TransferenciaBatchQuimicoRepositoryTest extends AppFlow {

    @Test
    public void isBatchValidAnswersNullOrTheRefusal() throws Exception {
        // Built the same way MainActivity builds its service, so it reaches the URL AppFlow
        // stored.
        final TransferenciaBatchQuimicoRepository repository = ServiceFactory
                .get(BaseUrlProvider.get(RuntimeEnvironment.getApplication()))
                .create(TransferenciaBatchQuimicoRepository.class);
        final TransferenciaQuimicoDTO transfer = new TransferenciaQuimicoDTO();
        transfer.setCdEmpresa(1);
        transfer.setIdBatchOrigem(101L);
        transfer.setQuantidade(1.0);
        transfer.setQuantidadeGer(2.0);
        // execute runs synchronously, so no looper wait is needed.
        assertNull(repository.isBatchValid(transfer).execute().body().getResult());

        transfer.setIdBatchOrigem(106L);
        assertEquals("AUTORIZATION_REQUIRED_BATCH_EXPIRED", repository.isBatchValid(transfer).execute().body().getResult());
    }
}
