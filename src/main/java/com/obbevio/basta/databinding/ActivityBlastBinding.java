/*
 * Gives typed handles to the fifteen child views and the root of the Blast screen's layout.
 * inflate builds the view tree and passes it to bind. bind looks up each required id in a fixed
 * order, and the first one it cannot find ends the lookup with an exception naming that id. So a
 * binding either exists with every field set or is never built. The root is both returned by
 * getRoot and exposed as blastView.
 */
package com.obbevio.basta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevio.basta.R;

/**
 * Typed handles to the views of R.layout.activity_blast.
 */
public final class ActivityBlastBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind also stores this same object in blastView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout blastView;

  @NonNull
  public final Button five;

  @NonNull
  public final Button four;

  @NonNull
  public final View gameOverBackground;

  @NonNull
  public final TextView gameOverText;

  @NonNull
  public final Button one;

  @NonNull
  public final View pauseBackground;

  @NonNull
  public final View pauseBackground2;

  @NonNull
  public final Button pauseButton;

  @NonNull
  public final Button pauseEndButton;

  @NonNull
  public final Button pauseResumeButton;

  @NonNull
  public final ImageView pauseStick;

  @NonNull
  public final TextView pauseText;

  @NonNull
  public final Button three;

  @NonNull
  public final ImageView timeCounter;

  @NonNull
  public final Button two;

  /**
   * Private, so every instance comes from bind after each view has been found.
   */
  private ActivityBlastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blastView, @NonNull Button five, @NonNull Button four,
      @NonNull View gameOverBackground, @NonNull TextView gameOverText, @NonNull Button one,
      @NonNull View pauseBackground, @NonNull View pauseBackground2, @NonNull Button pauseButton,
      @NonNull Button pauseEndButton, @NonNull Button pauseResumeButton,
      @NonNull ImageView pauseStick, @NonNull TextView pauseText, @NonNull Button three,
      @NonNull ImageView timeCounter, @NonNull Button two) {
    this.rootView = rootView;
    this.blastView = blastView;
    this.five = five;
    this.four = four;
    this.gameOverBackground = gameOverBackground;
    this.gameOverText = gameOverText;
    this.one = one;
    this.pauseBackground = pauseBackground;
    this.pauseBackground2 = pauseBackground2;
    this.pauseButton = pauseButton;
    this.pauseEndButton = pauseEndButton;
    this.pauseResumeButton = pauseResumeButton;
    this.pauseStick = pauseStick;
    this.pauseText = pauseText;
    this.three = three;
    this.timeCounter = timeCounter;
    this.two = two;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root stays detached and takes no layout params from a parent.
   */
  @NonNull
  public static ActivityBlastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to inflate with attach false, so it only shapes the root's layout params.
   * The root is added by hand only when attachToParent is true, and that case needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityBlastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_blast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlastBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so after a break it names the view that was missing.
    int id;
    // Each null lookup breaks out of this block. The return inside runs only when all fifteen
    // lookups succeed.
    missingId: {
      // The root itself, so it is cast rather than looked up.
      ConstraintLayout blastView = (ConstraintLayout) rootView;

      id = R.id.five;
      // A view that exists under this id but is not a Button fails here with a ClassCastException,
      // not with the missing-id error.
      Button five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      Button four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.gameOverBackground;
      View gameOverBackground = ViewBindings.findChildViewById(rootView, id);
      if (gameOverBackground == null) {
        break missingId;
      }

      id = R.id.gameOverText;
      TextView gameOverText = ViewBindings.findChildViewById(rootView, id);
      if (gameOverText == null) {
        break missingId;
      }

      id = R.id.one;
      Button one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.pauseBackground;
      View pauseBackground = ViewBindings.findChildViewById(rootView, id);
      if (pauseBackground == null) {
        break missingId;
      }

      id = R.id.pauseBackground2;
      View pauseBackground2 = ViewBindings.findChildViewById(rootView, id);
      if (pauseBackground2 == null) {
        break missingId;
      }

      id = R.id.pauseButton;
      Button pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.pauseEndButton;
      Button pauseEndButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseEndButton == null) {
        break missingId;
      }

      id = R.id.pauseResumeButton;
      Button pauseResumeButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseResumeButton == null) {
        break missingId;
      }

      id = R.id.pauseStick;
      ImageView pauseStick = ViewBindings.findChildViewById(rootView, id);
      if (pauseStick == null) {
        break missingId;
      }

      id = R.id.pauseText;
      TextView pauseText = ViewBindings.findChildViewById(rootView, id);
      if (pauseText == null) {
        break missingId;
      }

      id = R.id.three;
      Button three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.timeCounter;
      ImageView timeCounter = ViewBindings.findChildViewById(rootView, id);
      if (timeCounter == null) {
        break missingId;
      }

      id = R.id.two;
      Button two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      return new ActivityBlastBinding((ConstraintLayout) rootView, blastView, five, four,
          gameOverBackground, gameOverText, one, pauseBackground, pauseBackground2, pauseButton,
          pauseEndButton, pauseResumeButton, pauseStick, pauseText, three, timeCounter, two);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
