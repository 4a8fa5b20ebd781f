/*
 * Maps the activity_main layout onto typed final fields so callers reach its child views without
 * repeated lookups. Both inflate methods end in bind, and bind can also be given a root that was
 * inflated elsewhere. bind resolves each id below the root in field-name order and builds the
 * instance only if every view is found. Otherwise it throws, naming the first id it could not
 * find.
 */
package com.obbevio.basta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevio.basta.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton battle;

  @NonNull
  public final Button help;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ImageButton party;

  @NonNull
  public final ImageButton points;

  @NonNull
  public final ImageView stick;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton battle,
      @NonNull Button help, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout mainView, @NonNull ImageButton party,
      @NonNull ImageButton points, @NonNull ImageView stick) {
    this.rootView = rootView;
    this.battle = battle;
    this.help = help;
    this.linearLayout = linearLayout;
    this.mainView = mainView;
    this.party = party;
    this.points = points;
    this.stick = stick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root itself; passing true would
    // make the inflater return parent instead. If attachToParent is true, parent must not be null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup and is not changed after a success, so at a break it still
      // holds the id whose view was missing.
      id = R.id.battle;
      ImageButton battle = ViewBindings.findChildViewById(rootView, id);
      if (battle == null) {
        break missingId;
      }

      id = R.id.help;
      Button help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, never the root itself, so mainView is the
      // root reached by a cast. A root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.party;
      ImageButton party = ViewBindings.findChildViewById(rootView, id);
      if (party == null) {
        break missingId;
      }

      id = R.id.points;
      ImageButton points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.stick;
      ImageView stick = ViewBindings.findChildViewById(rootView, id);
      if (stick == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, battle, help, linearLayout,
          mainView, party, points, stick);
    }
    // getResourceName gives the full package:type/entry name, so a missing help button yields a
    // message ending in id/help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
