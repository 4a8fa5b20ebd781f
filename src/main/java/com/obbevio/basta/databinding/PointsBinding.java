/*
 * Holds typed references to the views of the points layout, so callers read fields instead of
 * searching the view tree. Both inflate overloads inflate R.layout.points and pass the result to
 * bind; a caller with an inflated root can also call bind directly. bind searches the root for
 * each required id in a fixed order and throws a NullPointerException naming the first absent one.
 * Otherwise it passes every view to the private constructor, so an instance never holds a null
 * view. The root ConstraintLayout is exposed both through getRoot and as pointsView.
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
 * All fields are final and assigned once in the private constructor, which only bind calls, so an
 * instance cannot change after bind returns it.
 */
public final class PointsBinding implements ViewBinding {
  /**
   * The same object as pointsView; it is kept private and exposed through getRoot to satisfy
   * ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addedPointsOne;

  @NonNull
  public final TextView addedPointsTwo;

  @NonNull
  public final Button b11;

  @NonNull
  public final Button b22;

  @NonNull
  public final Button b33;

  @NonNull
  public final ImageView bars2;

  @NonNull
  public final Button p11;

  @NonNull
  public final Button p22;

  @NonNull
  public final Button p33;

  @NonNull
  public final View pauseBackground3;

  @NonNull
  public final View pauseBackground4;

  @NonNull
  public final View pauseBackground5;

  @NonNull
  public final ImageView pauseButton2;

  @NonNull
  public final Button pauseEndButton2;

  @NonNull
  public final LinearLayout pauseInfo;

  @NonNull
  public final TextView pauseLabel2;

  @NonNull
  public final Button pauseResume3;

  @NonNull
  public final ConstraintLayout pauseStack;

  @NonNull
  public final ImageView pauseStick2;

  @NonNull
  public final TextView pauseText2;

  /**
   * Not searched by id: bind casts the root view itself into this field, so it is the object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout pointsView;

  @NonNull
  public final Button resumeBlue;

  @NonNull
  public final Button resumePink;

  @NonNull
  public final TextView scoreOne;

  @NonNull
  public final TextView scoreTwo;

  @NonNull
  public final LinearLayout stackOne;

  @NonNull
  public final LinearLayout stackTwo;

  @NonNull
  public final ImageView timer;

  @NonNull
  public final TextView winBlue2;

  @NonNull
  public final TextView winPink2;

  /**
   * Parameters follow field order, and the root view arrives twice, as rootView and as pointsView.
   */
  private PointsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addedPointsOne,
      @NonNull TextView addedPointsTwo, @NonNull Button b11, @NonNull Button b22,
      @NonNull Button b33, @NonNull ImageView bars2, @NonNull Button p11, @NonNull Button p22,
      @NonNull Button p33, @NonNull View pauseBackground3, @NonNull View pauseBackground4,
      @NonNull View pauseBackground5, @NonNull ImageView pauseButton2,
      @NonNull Button pauseEndButton2, @NonNull LinearLayout pauseInfo,
      @NonNull TextView pauseLabel2, @NonNull Button pauseResume3,
      @NonNull ConstraintLayout pauseStack,
      @NonNull ImageView pauseStick2, @NonNull TextView pauseText2,
      @NonNull ConstraintLayout pointsView, @NonNull Button resumeBlue,
      @NonNull Button resumePink, @NonNull TextView scoreOne, @NonNull TextView scoreTwo,
      @NonNull LinearLayout stackOne, @NonNull LinearLayout stackTwo, @NonNull ImageView timer,
      @NonNull TextView winBlue2, @NonNull TextView winPink2) {
    this.rootView = rootView;
    this.addedPointsOne = addedPointsOne;
    this.addedPointsTwo = addedPointsTwo;
    this.b11 = b11;
    this.b22 = b22;
    this.b33 = b33;
    this.bars2 = bars2;
    this.p11 = p11;
    this.p22 = p22;
    this.p33 = p33;
    this.pauseBackground3 = pauseBackground3;
    this.pauseBackground4 = pauseBackground4;
    this.pauseBackground5 = pauseBackground5;
    this.pauseButton2 = pauseButton2;
    this.pauseEndButton2 = pauseEndButton2;
    this.pauseInfo = pauseInfo;
    this.pauseLabel2 = pauseLabel2;
    this.pauseResume3 = pauseResume3;
    this.pauseStack = pauseStack;
    this.pauseStick2 = pauseStick2;
    this.pauseText2 = pauseText2;
    this.pointsView = pointsView;
    this.resumeBlue = resumeBlue;
    this.resumePink = resumePink;
    this.scoreOne = scoreOne;
    this.scoreTwo = scoreTwo;
    this.stackOne = stackOne;
    this.stackTwo = stackTwo;
    this.timer = timer;
    this.winBlue2 = winBlue2;
    this.winPink2 = winPink2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view bind received; after inflate it is the top view of R.layout.points.
    return rootView;
  }

  @NonNull
  public static PointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no container LayoutParams and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Giving parent while passing false lets the inflater size the root's LayoutParams for parent;
    // attaching happens only in the addView call below.
    View root = inflater.inflate(R.layout.points, parent, false);
    // When attachToParent is true, parent must not be null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation itself does not verify ids; bind rejects a tree that lacks any required view.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout shaped like R.layout.points; any other root type makes the
   * cast to pointsView throw ClassCastException.
   */
  @NonNull
  public static PointsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each search, so that on a break it names the lookup that failed, and
    // no later id is examined.
    missingId: {
      id = R.id.addedPointsOne;
      // findChildViewById looks through the descendants of rootView for this id and returns null
      // if none matches, which the null check turns into a break.
      TextView addedPointsOne = ViewBindings.findChildViewById(rootView, id);
      if (addedPointsOne == null) {
        break missingId;
      }

      id = R.id.addedPointsTwo;
      TextView addedPointsTwo = ViewBindings.findChildViewById(rootView, id);
      if (addedPointsTwo == null) {
        break missingId;
      }

      id = R.id.b11;
      Button b11 = ViewBindings.findChildViewById(rootView, id);
      if (b11 == null) {
        break missingId;
      }

      id = R.id.b22;
      Button b22 = ViewBindings.findChildViewById(rootView, id);
      if (b22 == null) {
        break missingId;
      }

      id = R.id.b33;
      Button b33 = ViewBindings.findChildViewById(rootView, id);
      if (b33 == null) {
        break missingId;
      }

      id = R.id.bars2;
      ImageView bars2 = ViewBindings.findChildViewById(rootView, id);
      if (bars2 == null) {
        break missingId;
      }

      id = R.id.p11;
      Button p11 = ViewBindings.findChildViewById(rootView, id);
      if (p11 == null) {
        break missingId;
      }

      id = R.id.p22;
      Button p22 = ViewBindings.findChildViewById(rootView, id);
      if (p22 == null) {
        break missingId;
      }

      id = R.id.p33;
      Button p33 = ViewBindings.findChildViewById(rootView, id);
      if (p33 == null) {
        break missingId;
      }

      id = R.id.pauseBackground3;
      View pauseBackground3 = ViewBindings.findChildViewById(rootView, id);
      if (pauseBackground3 == null) {
        break missingId;
      }

      id = R.id.pauseBackground4;
      View pauseBackground4 = ViewBindings.findChildViewById(rootView, id);
      if (pauseBackground4 == null) {
        break missingId;
      }

      id = R.id.pauseBackground5;
      View pauseBackground5 = ViewBindings.findChildViewById(rootView, id);
      if (pauseBackground5 == null) {
        break missingId;
      }

      id = R.id.pauseButton2;
      ImageView pauseButton2 = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton2 == null) {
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

      id = R.id.pauseLabel2;
      TextView pauseLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (pauseLabel2 == null) {
        break missingId;
      }

      id = R.id.pauseResume3;
      Button pauseResume3 = ViewBindings.findChildViewById(rootView, id);
      if (pauseResume3 == null) {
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

      // The root is cast only here, after twenty lookups, so a missing view among those earlier
      // ids is reported before a wrong root type could raise ClassCastException.
      ConstraintLayout pointsView = (ConstraintLayout) rootView;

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

      id = R.id.scoreOne;
      TextView scoreOne = ViewBindings.findChildViewById(rootView, id);
      if (scoreOne == null) {
        break missingId;
      }

      id = R.id.scoreTwo;
      TextView scoreTwo = ViewBindings.findChildViewById(rootView, id);
      if (scoreTwo == null) {
        break missingId;
      }

      id = R.id.stackOne;
      LinearLayout stackOne = ViewBindings.findChildViewById(rootView, id);
      if (stackOne == null) {
        break missingId;
      }

      id = R.id.stackTwo;
      LinearLayout stackTwo = ViewBindings.findChildViewById(rootView, id);
      if (stackTwo == null) {
        break missingId;
      }

      id = R.id.timer;
      ImageView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.winBlue2;
      TextView winBlue2 = ViewBindings.findChildViewById(rootView, id);
      if (winBlue2 == null) {
        break missingId;
      }

      id = R.id.winPink2;
      TextView winPink2 = ViewBindings.findChildViewById(rootView, id);
      if (winPink2 == null) {
        break missingId;
      }

      // pointsView and the cast rootView are the same object, placed in the rootView and
      // pointsView slots of the constructor.
      return new PointsBinding((ConstraintLayout) rootView, addedPointsOne, addedPointsTwo, b11, b22,
          b33, bars2, p11, p22, p33, pauseBackground3, pauseBackground4, pauseBackground5,
          pauseButton2, pauseEndButton2, pauseInfo, pauseLabel2, pauseResume3, pauseStack,
          pauseStick2, pauseText2, pointsView, resumeBlue, resumePink, scoreOne, scoreTwo,
          stackOne, stackTwo, timer, winBlue2, winPink2);
    }
    // getResourceName yields package:type/entry, for example "Missing required view with ID:
    // com.obbevio.basta:id/b11".
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this line. For example, if b11 and b22 are found but b33 is not, id
    // holds R.id.b33 and the message ends in ":id/b33". A malformed layout therefore fails at bind
    // time instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
