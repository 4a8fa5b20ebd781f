/*
 * Holds typed references to the views of the battle layout that callers need, so they read fields
 * instead of searching the view tree. A caller either inflates R.layout.battle through one of the
 * two inflate overloads, which both end in bind, or hands an already inflated root straight to
 * bind. bind looks up each required id under that root in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. When every lookup succeeds, it passes
 * all the views to the private constructor, so an instance never holds a null view. The top
 * ConstraintLayout is returned by getRoot and is also exposed as battleView.
 */
package com.obbevio.basta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevio.basta.R;

/**
 * Instances are immutable: every field is final and set once in the private constructor, and only
 * bind calls that constructor.
 */
public final class BattleBinding implements ViewBinding {
  /**
   * The same object that bind stores in battleView; it is kept private so that getRoot can return
   * it as the ViewBinding root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bars;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is always the same
   * object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout battleView;

  @NonNull
  public final ImageView blank;

  @NonNull
  public final ImageView blueSquare;

  @NonNull
  public final ImageView blueTimer;

  @NonNull
  public final LinearLayout change;

  @NonNull
  public final TextView changeLabelText;

  @NonNull
  public final TextView changeLabelTextOne;

  @NonNull
  public final LinearLayout changeOne;

  @NonNull
  public final ImageView changeicon;

  @NonNull
  public final ImageView changeiconOne;

  /**
   * Unlike battleView, this is a nested child found by R.id.constraintLayout. In bind it travels
   * in the local constraintLayout1, because the local name constraintLayout already holds the root
   * cast.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final Button one1;

  @NonNull
  public final Button one2;

  @NonNull
  public final View pauseBackground4;

  @NonNull
  public final View pauseBackground6;

  @NonNull
  public final ImageView pauseButton1;

  @NonNull
  public final Button pauseEndButton2;

  @NonNull
  public final LinearLayout pauseInfo;

  @NonNull
  public final TextView pauseLabel1;

  @NonNull
  public final ConstraintLayout pauseStack;

  @NonNull
  public final ImageView pauseStick2;

  @NonNull
  public final TextView pauseText2;

  @NonNull
  public final ImageView pinkSquare;

  @NonNull
  public final ImageView pinkTimer;

  @NonNull
  public final Button resumeBlue;

  @NonNull
  public final Button resumePink;

  @NonNull
  public final TextView winBlue;

  @NonNull
  public final TextView winPink;

  /**
   * Arguments follow field order. bind passes the root view twice, once as rootView and once as
   * battleView.
   */
  private BattleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bars,
      @NonNull ConstraintLayout battleView, @NonNull ImageView blank,
      @NonNull ImageView blueSquare, @NonNull ImageView blueTimer, @NonNull LinearLayout change,
      @NonNull TextView changeLabelText, @NonNull TextView changeLabelTextOne,
      @NonNull LinearLayout changeOne, @NonNull ImageView changeicon,
      @NonNull ImageView changeiconOne, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout2, @NonNull Button one1, @NonNull Button one2,
      @NonNull View pauseBackground4, @NonNull View pauseBackground6,
      @NonNull ImageView pauseButton1, @NonNull Button pauseEndButton2,
      @NonNull LinearLayout pauseInfo, @NonNull TextView pauseLabel1,
      @NonNull ConstraintLayout pauseStack,
      @NonNull ImageView pauseStick2, @NonNull TextView pauseText2, @NonNull ImageView pinkSquare,
      @NonNull ImageView pinkTimer, @NonNull Button resumeBlue, @NonNull Button resumePink,
      @NonNull TextView winBlue, @NonNull TextView winPink) {
    this.rootView = rootView;
    this.bars = bars;
    this.battleView = battleView;
    this.blank = blank;
    this.blueSquare = blueSquare;
    this.blueTimer = blueTimer;
    this.change = change;
    this.changeLabelText = changeLabelText;
    this.changeLabelTextOne = changeLabelTextOne;
    this.changeOne = changeOne;
    this.changeicon = changeicon;
    this.changeiconOne = changeiconOne;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.one1 = one1;
    this.one2 = one2;
    this.pauseBackground4 = pauseBackground4;
    this.pauseBackground6 = pauseBackground6;
    this.pauseButton1 = pauseButton1;
    this.pauseEndButton2 = pauseEndButton2;
    this.pauseInfo = pauseInfo;
    this.pauseLabel1 = pauseLabel1;
    this.pauseStack = pauseStack;
    this.pauseStick2 = pauseStick2;
    this.pauseText2 = pauseText2;
    this.pinkSquare = pinkSquare;
    this.pinkTimer = pinkTimer;
    this.resumeBlue = resumeBlue;
    this.resumePink = resumePink;
    this.winBlue = winBlue;
    this.winPink = winPink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the ConstraintLayout given to bind; when the binding is built through inflate, it is
    // the top view of R.layout.battle.
    return rootView;
  }

  @NonNull
  public static BattleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not attached anywhere;
    // adding it to the screen is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BattleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while inflating with attachToParent false lets the inflater build
    // LayoutParams suited to parent for the root, and attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.battle, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating alone does not check the view ids; bind does, and fails if the inflated tree lacks
    // one of them.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout laid out like R.layout.battle; a root of another type
   * makes the cast below throw ClassCastException.
   */
  @NonNull
  public static BattleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before searching, so that a break leaves id holding exactly the lookup
    // that failed. Later ids are then never checked.
    missingId: {
      id = R.id.bars;
      // findChildViewById searches the descendants of rootView for the id and yields null when
      // none matches, which is what each null check relies on.
      ImageView bars = ViewBindings.findChildViewById(rootView, id);
      if (bars == null) {
        break missingId;
      }

      // The cast comes after the bars check, so a missing bars view is reported as a
      // NullPointerException before a wrong root type can throw ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.blank;
      ImageView blank = ViewBindings.findChildViewById(rootView, id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.blueSquare;
      ImageView blueSquare = ViewBindings.findChildViewById(rootView, id);
      if (blueSquare == null) {
        break missingId;
      }

      id = R.id.blueTimer;
      ImageView blueTimer = ViewBindings.findChildViewById(rootView, id);
      if (blueTimer == null) {
        break missingId;
      }

      id = R.id.change;
      LinearLayout change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.changeLabelText;
      TextView changeLabelText = ViewBindings.findChildViewById(rootView, id);
      if (changeLabelText == null) {
        break missingId;
      }

      id = R.id.changeLabelTextOne;
      TextView changeLabelTextOne = ViewBindings.findChildViewById(rootView, id);
      if (changeLabelTextOne == null) {
        break missingId;
      }

      id = R.id.changeOne;
      LinearLayout changeOne = ViewBindings.findChildViewById(rootView, id);
      if (changeOne == null) {
        break missingId;
      }

      id = R.id.changeicon;
      ImageView changeicon = ViewBindings.findChildViewById(rootView, id);
      if (changeicon == null) {
        break missingId;
      }

      id = R.id.changeiconOne;
      ImageView changeiconOne = ViewBindings.findChildViewById(rootView, id);
      if (changeiconOne == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // This is a child view, distinct from the local constraintLayout above, which is the root
      // itself.
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.one1;
      Button one1 = ViewBindings.findChildViewById(rootView, id);
      if (one1 == null) {
        break missingId;
      }

      id = R.id.one2;
      Button one2 = ViewBindings.findChildViewById(rootView, id);
      if (one2 == null) {
        break missingId;
      }

      id = R.id.pauseBackground4;
      View pauseBackground4 = ViewBindings.findChildViewById(rootView, id);
      if (pauseBackground4 == null) {
        break missingId;
      }

      id = R.id.pauseBackground6;
      View pauseBackground6 = ViewBindings.findChildViewById(rootView, id);
      if (pauseBackground6 == null) {
        break missingId;
      }

      id = R.id.pauseButton1;
      ImageView pauseButton1 = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton1 == null) {
        break missingId;
      }

      id = R.id.pauseEndButton2;
      Button pauseEndButton2 = ViewBindings.findChildViewById(rootView, id);
      if (pauseEndButton2 == null) {
        break missingId;
      }

      id = R.id.pauseInfo;
      LinearLayout pauseInfo = ViewBindings.findChildViewById(rootView, id);
      if (pauseInfo == null) {
        break missingId;
      }

      id = R.id.pauseLabel1;
      TextView pauseLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (pauseLabel1 == null) {
        break missingId;
      }

      id = R.id.pauseStack;
      ConstraintLayout pauseStack = ViewBindings.findChildViewById(rootView, id);
      if (pauseStack == null) {
        break missingId;
      }

      id = R.id.pauseStick2;
      ImageView pauseStick2 = ViewBindings.findChildViewById(rootView, id);
      if (pauseStick2 == null) {
        break missingId;
      }

      id = R.id.pauseText2;
      TextView pauseText2 = ViewBindings.findChildViewById(rootView, id);
      if (pauseText2 == null) {
        break missingId;
      }

      id = R.id.pinkSquare;
      ImageView pinkSquare = ViewBindings.findChildViewById(rootView, id);
      if (pinkSquare == null) {
        break missingId;
      }

      id = R.id.pinkTimer;
      ImageView pinkTimer = ViewBindings.findChildViewById(rootView, id);
      if (pinkTimer == null) {
        break missingId;
      }

      id = R.id.resumeBlue;
      Button resumeBlue = ViewBindings.findChildViewById(rootView, id);
      if (resumeBlue == null) {
        break missingId;
      }

      id = R.id.resumePink;
      Button resumePink = ViewBindings.findChildViewById(rootView, id);
      if (resumePink == null) {
        break missingId;
      }

      id = R.id.winBlue;
      TextView winBlue = ViewBindings.findChildViewById(rootView, id);
      if (winBlue == null) {
        break missingId;
      }

      id = R.id.winPink;
      TextView winPink = ViewBindings.findChildViewById(rootView, id);
      if (winPink == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as the local constraintLayout that fills
      // battleView, while constraintLayout1 fills the constraintLayout field.
      return new BattleBinding((ConstraintLayout) rootView, bars, constraintLayout, blank,
          blueSquare, blueTimer, change, changeLabelText, changeLabelTextOne, changeOne, changeicon,
          changeiconOne, constraintLayout1, constraintLayout2, one1, one2, pauseBackground4,
          pauseBackground6, pauseButton1, pauseEndButton2, pauseInfo, pauseLabel1, pauseStack,
          pauseStick2, pauseText2, pinkSquare, pinkTimer, resumeBlue, resumePink, winBlue, winPink);
    }
    // The resource name has the form package:type/entry, so the message reads "Missing required
    // view with ID: com.obbevio.basta:id/bars".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. For example, if bars is present but blank is absent, id still
    // holds R.id.blank and the message ends in ":id/blank". A broken layout therefore fails here,
    // at bind time, rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
