/*
 * Gives typed handles to the views of the Categories screen: its buttons, the label and seven text
 * views t0 to t6. inflate builds the tree and hands it to bind. bind looks up thirteen ids one by
 * one and stops at the first missing view with an exception that names it. The root is cast and
 * kept as mainView1 between the label and nextButton lookups.
 */
package com.obbevio.basta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevio.basta.R;

/**
 * Typed handles to the views of R.layout.activity_categories. Every field is non-null once built.
 */
public final class ActivityCategoriesBinding implements ViewBinding {
  /**
   * The same object as mainView1; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button changeButton;

  @NonNull
  public final Button close;

  @NonNull
  public final Button instructions;

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout mainView1;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button playButton;

  @NonNull
  public final TextView t0;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView t6;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private ActivityCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button changeButton, @NonNull Button close, @NonNull Button instructions,
      @NonNull TextView label, @NonNull ConstraintLayout mainView1, @NonNull Button nextButton,
      @NonNull Button playButton, @NonNull TextView t0, @NonNull TextView t1, @NonNull TextView t2,
      @NonNull TextView t3, @NonNull TextView t4, @NonNull TextView t5, @NonNull TextView t6) {
    this.rootView = rootView;
    this.changeButton = changeButton;
    this.close = close;
    this.instructions = instructions;
    this.label = label;
    this.mainView1 = mainView1;
    this.nextButton = nextButton;
    this.playButton = playButton;
    this.t0 = t0;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.t6 = t6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true. The parent only supplies layout params,
    // and the later addView requires that a parent was given.
    View root = inflater.inflate(R.layout.activity_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup jumps past the return to the throw below, with id still holding the lookup
    // that failed.
    missingId: {
      id = R.id.changeButton;
      // If the view under this id has another type, the assignment throws a ClassCastException
      // before the null check is reached.
      Button changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.instructions;
      Button instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // mainView1 is the root itself, so it is cast rather than searched for.
      ConstraintLayout mainView1 = (ConstraintLayout) rootView;

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.playButton;
      Button playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.t0;
      TextView t0 = ViewBindings.findChildViewById(rootView, id);
      if (t0 == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView t5 = ViewBindings.findChildViewById(rootView, id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.t6;
      TextView t6 = ViewBindings.findChildViewById(rootView, id);
      if (t6 == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and mainView1 end up as the same object.
      return new ActivityCategoriesBinding((ConstraintLayout) rootView, changeButton, close,
          instructions, label, mainView1, nextButton, playButton, t0, t1, t2, t3, t4, t5, t6);
    }
    // Runs only after a break. The message carries the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
