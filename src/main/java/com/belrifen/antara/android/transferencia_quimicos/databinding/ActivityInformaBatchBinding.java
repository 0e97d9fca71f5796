/*
 * Wraps the views of R.layout.activity_informa_batch, whose root is a LinearLayout, in one object
 * with a typed field for each of eight children. inflate builds the tree from the layout and
 * passes it to bind, and bind can also take a tree inflated elsewhere. bind checks the children in
 * a fixed order and throws on the first missing one, so a returned instance has no null fields.
 */
package com.belrifen.antara.android.transferencia_quimicos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrifen.antara.android.transferencia_quimicos.R;

@SuppressWarnings("unused")
public final class ActivityInformaBatchBinding implements ViewBinding {
  /**
   * The same view that was handed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.form_view, a different spelling from the field name. It is a LinearLayout
   * found among the root's descendants, not the root itself.
   */
  @NonNull
  public final LinearLayout formView;

  @NonNull
  public final TextView localDestino;

  @NonNull
  public final TextView localOrigem;

  /**
   * Looked up by R.id.progress_view.
   */
  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final EditText tfChemicalBatch;

  private ActivityInformaBatchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout formView, @NonNull TextView localDestino, @NonNull TextView localOrigem,
      @NonNull ProgressBar progressView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull EditText tfChemicalBatch) {
    this.rootView = rootView;
    this.formView = formView;
    this.localDestino = localDestino;
    this.localOrigem = localOrigem;
    this.progressView = progressView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tfChemicalBatch = tfChemicalBatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformaBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformaBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the root is added by addView
    // below instead. attachToParent true with a null parent throws at that call.
    View root = inflater.inflate(R.layout.activity_informa_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformaBatchBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null, the break skips the constructor and falls to the exception below
    // with id still naming that view. For instance, a tree lacking both localOrigem and
    // tfChemicalBatch reports localOrigem, because it is checked first.
    missingId: {
      id = R.id.form_view;
      LinearLayout formView = ViewBindings.findChildViewById(rootView, id);
      if (formView == null) {
        break missingId;
      }

      id = R.id.localDestino;
      TextView localDestino = ViewBindings.findChildViewById(rootView, id);
      if (localDestino == null) {
        break missingId;
      }

      id = R.id.localOrigem;
      TextView localOrigem = ViewBindings.findChildViewById(rootView, id);
      if (localOrigem == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tfChemicalBatch;
      EditText tfChemicalBatch = ViewBindings.findChildViewById(rootView, id);
      if (tfChemicalBatch == null) {
        break missingId;
      }

      // The root cast happens only after every child was found, so a tree with the wrong root type
      // and all children present fails with ClassCastException rather than the missing-view
      // message.
      return new ActivityInformaBatchBinding((LinearLayout) rootView, formView, localDestino,
          localOrigem, progressView, textView2, textView3, textView4, tfChemicalBatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
