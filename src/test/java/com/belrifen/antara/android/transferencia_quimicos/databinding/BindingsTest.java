/*
 * Inflates each of the four binding classes and checks by identity that their fields are the views
 * of the inflated layout. The checks cover the root, nested rows and ids.
 */
package com.belrifen.antara.android.transferencia_quimicos.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.belrifen.antara.android.transferencia_quimicos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void eachBindingBindsItsInflatedLayout() {
        final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        // With attach set to true, the root is added to the parent as child 0.
        final ActivityAutorizaBatchBinding autoriza = ActivityAutorizaBatchBinding.inflate(inflater, parent, true);
        assertSame(autoriza.getRoot(), parent.getChildAt(0));
        assertSame(autoriza.button2.getParent(), autoriza.buttons);
        assertEquals(R.id.username, autoriza.username.getId());

        // Inflated without a parent, the root is found through the binding itself.
        final ActivityInformaBatchBinding batch = ActivityInformaBatchBinding.inflate(inflater);
        assertSame(batch.tfChemicalBatch, batch.getRoot().findViewById(R.id.tfChemicalBatch));

        final ActivityInformaQuantidadeBinding quantidade = ActivityInformaQuantidadeBinding.inflate(inflater);
        // For the quantity layout the root is the scroll view, and tfVlUnidadeReq sits inside
        // balanceRow.
        assertSame(quantidade.getRoot(), quantidade.scrollview);
        assertSame(quantidade.tfVlUnidadeReq.getParent(), quantidade.balanceRow);

        final ActivitySugestaoOperacaoListBinding lista = ActivitySugestaoOperacaoListBinding.inflate(inflater);
        assertSame(lista.formView, lista.getRoot().findViewById(R.id.form_view));
    }
}
