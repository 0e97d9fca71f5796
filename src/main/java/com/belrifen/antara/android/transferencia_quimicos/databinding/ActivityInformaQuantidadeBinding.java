/*
 * Holds typed references to the views of R.layout.activity_informa_quantidade, so callers reach
 * them through fields rather than repeated id lookups. Both inflate overloads inflate that layout
 * and pass the resulting tree to bind, which can also be called on its own with a tree built
 * elsewhere. bind walks the ids in a fixed order, stops at the first missing view, and reuses the
 * root view itself as the scrollview field instead of searching for it. A built binding keeps no
 * other state, and all its fields are final.
 */
package com.belrifen.antara.android.transferencia_quimicos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrifen.antara.android.transferencia_quimicos.R;

/**
 * Binding for R.layout.activity_informa_quantidade, whose root is a ScrollView. All 27 child views
 * must be present or bind throws, so every field is non-null on a built instance.
 */
@SuppressWarnings("unused")
public final class ActivityInformaQuantidadeBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ScrollView; the scrollview field below refers to this same
   * object.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Found with R.id.balanceRow, which is searched for among the root's descendants rather than on
   * the root itself.
   */
  @NonNull
  public final LinearLayout balanceRow;

  @NonNull
  public final Button btnSave;

  /**
   * Looked up by R.id.form_view, so the field name and the id differ in spelling, and a search for
   * this id must use the underscore form.
   */
  @NonNull
  public final LinearLayout formView;

  @NonNull
  public final TextView labelBatchDestino;

  @NonNull
  public final TextView labelBatchOrigem;

  @NonNull
  public final TextView labelLocalDestino;

  @NonNull
  public final TextView labelLocalOrigem;

  @NonNull
  public final TextView labelProduto;

  @NonNull
  public final TextView lblRequisicao;

  /**
   * Looked up by R.id.progress_view.
   */
  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final LinearLayout reqRow;

  /**
   * One of only two EditText fields, the other being tfQuantidade; every other text-bearing field
   * is a plain TextView.
   */
  @NonNull
  public final EditText scanRequisicao;

  /**
   * Unlike every other field, this one is not looked up by id. bind assigns it the root view, so
   * scrollview and getRoot return the same ScrollView.
   */
  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final LinearLayout seqRow;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final EditText tfQuantidade;

  @NonNull
  public final TextView tfRequisitanteReq;

  @NonNull
  public final TextView tfSaldoReq;

  @NonNull
  public final TextView tfSeqReq;

  @NonNull
  public final TextView tfVlUnidadeReq;

  /**
   * Private, so the only path to an instance is bind, which passes each view after its null check.
   * The parameter order must match the argument order at the single call in bind.
   */
  private ActivityInformaQuantidadeBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout balanceRow, @NonNull Button btnSave, @NonNull LinearLayout formView,
      @NonNull TextView labelBatchDestino, @NonNull TextView labelBatchOrigem,
      @NonNull TextView labelLocalDestino, @NonNull TextView labelLocalOrigem,
      @NonNull TextView labelProduto, @NonNull TextView lblRequisicao,
      @NonNull ProgressBar progressView, @NonNull LinearLayout reqRow,
      @NonNull EditText scanRequisicao, @NonNull ScrollView scrollview, @NonNull LinearLayout seqRow,
      @NonNull TextView textView100, @NonNull TextView textView13, @NonNull TextView textView15,
      @NonNull TextView textView17, @NonNull TextView textView20, @NonNull TextView textView33,
      @NonNull TextView textView6, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull EditText tfQuantidade, @NonNull TextView tfRequisitanteReq,
      @NonNull TextView tfSaldoReq, @NonNull TextView tfSeqReq, @NonNull TextView tfVlUnidadeReq) {
    this.rootView = rootView;
    this.balanceRow = balanceRow;
    this.btnSave = btnSave;
    this.formView = formView;
    this.labelBatchDestino = labelBatchDestino;
    this.labelBatchOrigem = labelBatchOrigem;
    this.labelLocalDestino = labelLocalDestino;
    this.labelLocalOrigem = labelLocalOrigem;
    this.labelProduto = labelProduto;
    this.lblRequisicao = lblRequisicao;
    this.progressView = progressView;
    this.reqRow = reqRow;
    this.scanRequisicao = scanRequisicao;
    this.scrollview = scrollview;
    this.seqRow = seqRow;
    this.textView100 = textView100;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textView20 = textView20;
    this.textView33 = textView33;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tfQuantidade = tfQuantidade;
    this.tfRequisitanteReq = tfRequisitanteReq;
    this.tfSaldoReq = tfSaldoReq;
    this.tfSeqReq = tfSeqReq;
    this.tfVlUnidadeReq = tfVlUnidadeReq;
  }

  /**
   * Returns the root, which is the same object as the scrollview field.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformaQuantidadeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformaQuantidadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own. Attachment is the addView call below, which runs
    // only when attachToParent is true and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_informa_quantidade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformaQuantidadeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.balanceRow;
      LinearLayout balanceRow = ViewBindings.findChildViewById(rootView, id);
      if (balanceRow == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.form_view;
      LinearLayout formView = ViewBindings.findChildViewById(rootView, id);
      if (formView == null) {
        break missingId;
      }

      id = R.id.labelBatchDestino;
      TextView labelBatchDestino = ViewBindings.findChildViewById(rootView, id);
      if (labelBatchDestino == null) {
        break missingId;
      }

      id = R.id.labelBatchOrigem;
      TextView labelBatchOrigem = ViewBindings.findChildViewById(rootView, id);
      if (labelBatchOrigem == null) {
        break missingId;
      }

      id = R.id.labelLocalDestino;
      TextView labelLocalDestino = ViewBindings.findChildViewById(rootView, id);
      if (labelLocalDestino == null) {
        break missingId;
      }

      id = R.id.labelLocalOrigem;
      TextView labelLocalOrigem = ViewBindings.findChildViewById(rootView, id);
      if (labelLocalOrigem == null) {
        break missingId;
      }

      id = R.id.labelProduto;
      TextView labelProduto = ViewBindings.findChildViewById(rootView, id);
      if (labelProduto == null) {
        break missingId;
      }

      id = R.id.lblRequisicao;
      TextView lblRequisicao = ViewBindings.findChildViewById(rootView, id);
      if (lblRequisicao == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.reqRow;
      LinearLayout reqRow = ViewBindings.findChildViewById(rootView, id);
      if (reqRow == null) {
        break missingId;
      }

      id = R.id.scanRequisicao;
      EditText scanRequisicao = ViewBindings.findChildViewById(rootView, id);
      if (scanRequisicao == null) {
        break missingId;
      }

      // This cast sits between the scanRequisicao and seqRow lookups. A root that is not a
      // ScrollView throws ClassCastException here, before seqRow and the later ids are checked, so
      // in that case a missing later view is not reported.
      ScrollView scrollview = (ScrollView) rootView;

      // The lookups resume here. For example, a tree with a ScrollView root that lacks only seqRow
      // breaks at this check, and the message names seqRow.
      id = R.id.seqRow;
      LinearLayout seqRow = ViewBindings.findChildViewById(rootView, id);
      if (seqRow == null) {
        break missingId;
      }

      id = R.id.textView100;
      TextView textView100 = ViewBindings.findChildViewById(rootView, id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tfQuantidade;
      EditText tfQuantidade = ViewBindings.findChildViewById(rootView, id);
      if (tfQuantidade == null) {
        break missingId;
      }

      id = R.id.tfRequisitanteReq;
      TextView tfRequisitanteReq = ViewBindings.findChildViewById(rootView, id);
      if (tfRequisitanteReq == null) {
        break missingId;
      }

      id = R.id.tfSaldoReq;
      TextView tfSaldoReq = ViewBindings.findChildViewById(rootView, id);
      if (tfSaldoReq == null) {
        break missingId;
      }

      id = R.id.tfSeqReq;
      TextView tfSeqReq = ViewBindings.findChildViewById(rootView, id);
      if (tfSeqReq == null) {
        break missingId;
      }

      id = R.id.tfVlUnidadeReq;
      TextView tfVlUnidadeReq = ViewBindings.findChildViewById(rootView, id);
      if (tfVlUnidadeReq == null) {
        break missingId;
      }

      // The rootView cast repeats the one done for scrollview and cannot fail here, because that
      // earlier cast already succeeded.
      return new ActivityInformaQuantidadeBinding((ScrollView) rootView, balanceRow, btnSave,
          formView, labelBatchDestino, labelBatchOrigem, labelLocalDestino, labelLocalOrigem,
          labelProduto, lblRequisicao, progressView, reqRow, scanRequisicao, scrollview, seqRow,
          textView100, textView13, textView15, textView17, textView20, textView33, textView6,
          textView8, textView9, tfQuantidade, tfRequisitanteReq, tfSaldoReq, tfSeqReq,
          tfVlUnidadeReq);
    }
    // getResourceName turns the stored integer id into a package-qualified name, such as one
    // ending in id/tfSaldoReq, so the exception names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers also see this exception from inflate, because both inflate overloads end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
