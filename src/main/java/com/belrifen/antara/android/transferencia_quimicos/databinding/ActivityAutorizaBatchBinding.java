/*
 * Wraps the views of R.layout.activity_autoriza_batch, whose root must be a RelativeLayout, in one
 * object with a typed field per child. Callers can inflate the layout through inflate, which hands
 * the new tree to bind, or they can pass an existing tree straight to bind. bind looks up ten
 * children by id in a fixed order and fails on the first one absent, so a returned instance never
 * holds a null field.
 */
package com.belrifen.antara.android.transferencia_quimicos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrifen.antara.android.transferencia_quimicos.R;

@SuppressWarnings("unused")
public final class ActivityAutorizaBatchBinding implements ViewBinding {
  /**
   * Set to the view given to bind after it is cast to RelativeLayout, so getRoot returns that same
   * view and never one of its children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final EditText justificativa;

  @NonNull
  public final EditText senha;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView7;

  /**
   * Found by R.id.tx_titulo, so the field name and the id are spelled differently.
   */
  @NonNull
  public final TextView txTitulo;

  @NonNull
  public final EditText username;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityAutorizaBatchBinding(@NonNull RelativeLayout rootView, @NonNull Button button2,
      @NonNull Button button3, @NonNull LinearLayout buttons, @NonNull EditText justificativa,
      @NonNull EditText senha, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView7, @NonNull TextView txTitulo, @NonNull EditText username) {
    this.rootView = rootView;
    this.button2 = button2;
    this.button3 = button3;
    this.buttons = buttons;
    this.justificativa = justificativa;
    this.senha = senha;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView7 = textView7;
    this.txTitulo = txTitulo;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutorizaBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only supplies layout
   * parameters. Attaching is done by the explicit addView, so attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityAutorizaBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_autoriza_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutorizaBatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.justificativa;
      EditText justificativa = ViewBindings.findChildViewById(rootView, id);
      if (justificativa == null) {
        break missingId;
      }

      id = R.id.senha;
      EditText senha = ViewBindings.findChildViewById(rootView, id);
      if (senha == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tx_titulo;
      TextView txTitulo = ViewBindings.findChildViewById(rootView, id);
      if (txTitulo == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, and it runs only
      // after all ten children were found.
      return new ActivityAutorizaBatchBinding((RelativeLayout) rootView, button2, button3, buttons,
          justificativa, senha, textView10, textView11, textView7, txTitulo, username);
    }
    // Turns the numeric id into its resource name. For example, if only button3 is absent, the
    // message ends with the package-qualified name of id/button3 rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
