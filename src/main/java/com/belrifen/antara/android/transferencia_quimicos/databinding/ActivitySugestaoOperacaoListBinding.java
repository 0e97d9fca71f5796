/*
 * Wraps R.layout.activity_sugestao_operacao_list, a LinearLayout root holding a ListView and a
 * ProgressBar, in typed fields. inflate passes the new tree to bind, which finds both children by
 * id and throws an exception naming the first one absent.
 */
package com.belrifen.antara.android.transferencia_quimicos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrifen.antara.android.transferencia_quimicos.R;

@SuppressWarnings("unused")
public final class ActivitySugestaoOperacaoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ListView despite its name, looked up by R.id.form_view; the same id is bound as a
   * LinearLayout in the other bindings here, so code sharing it must not assume one type.
   */
  @NonNull
  public final ListView formView;

  @NonNull
  public final ProgressBar progressView;

  private ActivitySugestaoOperacaoListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView formView, @NonNull ProgressBar progressView) {
    this.rootView = rootView;
    this.formView = formView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySugestaoOperacaoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySugestaoOperacaoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The addView below attaches the root only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sugestao_operacao_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySugestaoOperacaoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.form_view;
      ListView formView = ViewBindings.findChildViewById(rootView, id);
      if (formView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root cast throws ClassCastException if the
      // tree's root is not a LinearLayout.
      return new ActivitySugestaoOperacaoListBinding((LinearLayout) rootView, formView,
          progressView);
    }
    // Converts the id held at the break, either form_view or progress_view, into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
