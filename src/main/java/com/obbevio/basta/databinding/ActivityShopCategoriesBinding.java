/*
 * Maps the activity_shop_categories layout, whose root is a LinearLayout, onto typed final fields
 * for its category buttons, images, table and play button. The inflate methods create the view
 * tree and pass it to bind, which also accepts a root the caller inflated. bind looks up every
 * field below the root in field-name text order, and the first id not found aborts the whole bind
 * with a NullPointerException naming it. So an instance is built only after every lookup has
 * returned a view.
 */
package com.obbevio.basta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevio.basta.R;

public final class ActivityShopCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add2;

  @NonNull
  public final LinearLayout adultsButton;

  @NonNull
  public final ImageView bars4;

  @NonNull
  public final LinearLayout cultureButton;

  @NonNull
  public final LinearLayout generalButton;

  @NonNull
  public final LinearLayout grammarButton;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView2;

  /**
   * A ConstraintLayout nested below the root and found by its own id, because here the root is a
   * LinearLayout and no field is taken from it by cast.
   */
  @NonNull
  public final ConstraintLayout main2;

  @NonNull
  public final Button playButton3;

  @NonNull
  public final LinearLayout scienceButton;

  @NonNull
  public final LinearLayout sportsButton;

  @NonNull
  public final TextView t;

  @NonNull
  public final TableLayout tableLayout;

  /**
   * Private, so instances come only from bind, which reaches this call only after every argument
   * was found.
   */
  private ActivityShopCategoriesBinding(@NonNull LinearLayout rootView, @NonNull ImageView add2,
      @NonNull LinearLayout adultsButton, @NonNull ImageView bars4,
      @NonNull LinearLayout cultureButton, @NonNull LinearLayout generalButton,
      @NonNull LinearLayout grammarButton, @NonNull ImageView imageView11,
      @NonNull ImageView imageView2, @NonNull ConstraintLayout main2, @NonNull Button playButton3,
      @NonNull LinearLayout scienceButton, @NonNull LinearLayout sportsButton,
      @NonNull TextView t, @NonNull TableLayout tableLayout) {
    this.rootView = rootView;
    this.add2 = add2;
    this.adultsButton = adultsButton;
    this.bars4 = bars4;
    this.cultureButton = cultureButton;
    this.generalButton = generalButton;
    this.grammarButton = grammarButton;
    this.imageView11 = imageView11;
    this.imageView2 = imageView2;
    this.main2 = main2;
    this.playButton3 = playButton3;
    this.scienceButton = scienceButton;
    this.sportsButton = sportsButton;
    this.t = t;
    this.tableLayout = tableLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, typed as LinearLayout; for bindings made by inflate this is
    // the freshly inflated layout root.
    return rootView;
  }

  @NonNull
  public static ActivityShopCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is left detached, and the layout_ attributes on its root
    // element produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted, because inflating with
    // true returns parent rather than the layout root. bind would then search the wrong tree. The
    // explicit addView below does the attaching, and it runs before bind, so a missing id still
    // leaves the view added to parent.
    View root = inflater.inflate(R.layout.activity_shop_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCategoriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.add2;
      // findChildViewById is generic, so the widget type is enforced only by this assignment. A
      // view with this id but of another type throws ClassCastException instead of being reported
      // as missing.
      ImageView add2 = ViewBindings.findChildViewById(rootView, id);
      if (add2 == null) {
        break missingId;
      }

      id = R.id.adultsButton;
      LinearLayout adultsButton = ViewBindings.findChildViewById(rootView, id);
      if (adultsButton == null) {
        break missingId;
      }

      id = R.id.bars4;
      ImageView bars4 = ViewBindings.findChildViewById(rootView, id);
      if (bars4 == null) {
        break missingId;
      }

      id = R.id.cultureButton;
      LinearLayout cultureButton = ViewBindings.findChildViewById(rootView, id);
      if (cultureButton == null) {
        break missingId;
      }

      id = R.id.generalButton;
      LinearLayout generalButton = ViewBindings.findChildViewById(rootView, id);
      if (generalButton == null) {
        break missingId;
      }

      id = R.id.grammarButton;
      LinearLayout grammarButton = ViewBindings.findChildViewById(rootView, id);
      if (grammarButton == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.main2;
      ConstraintLayout main2 = ViewBindings.findChildViewById(rootView, id);
      if (main2 == null) {
        break missingId;
      }

      id = R.id.playButton3;
      Button playButton3 = ViewBindings.findChildViewById(rootView, id);
      if (playButton3 == null) {
        break missingId;
      }

      id = R.id.scienceButton;
      LinearLayout scienceButton = ViewBindings.findChildViewById(rootView, id);
      if (scienceButton == null) {
        break missingId;
      }

      id = R.id.sportsButton;
      LinearLayout sportsButton = ViewBindings.findChildViewById(rootView, id);
      if (sportsButton == null) {
        break missingId;
      }

      id = R.id.t;
      TextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all fourteen lookups have passed, so a root that is not
      // a LinearLayout throws ClassCastException at this point.
      return new ActivityShopCategoriesBinding((LinearLayout) rootView, add2, adultsButton, bars4,
          cultureButton, generalButton, grammarButton, imageView11, imageView2, main2, playButton3,
          scienceButton, sportsButton, t, tableLayout);
    }
    // Reached only by a break, with id still holding the failed lookup. For example, if
    // sportsButton were absent, every id before it in name order was found and the message names
    // sportsButton's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
