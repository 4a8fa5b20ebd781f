/*
 * Maps the activity_unlock layout onto typed final fields for its buttons, texts, images, scroll
 * view and nested linear layouts, with a ConstraintLayout as root. The two inflate methods build
 * the view tree and pass its root to bind, which can also be used on a root inflated elsewhere.
 * bind walks forty-three ids sorted by field name as text, stops at the first one missing and
 * throws a NullPointerException that carries that id's resource name. Only when every lookup
 * succeeds does it call the private constructor, so every field of an instance holds a view.
 */
package com.obbevio.basta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevio.basta.R;

public final class ActivityUnlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the view found under the root by the id of the same name. It is
   * never null once construction finishes, since bind throws before reaching the constructor if
   * any lookup fails.
   */
  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView bars1;

  /**
   * The Button fields are button123, buttonSubscription, close1, privacy and terms. The binding
   * only stores these references; it attaches no click handling itself.
   */
  @NonNull
  public final Button button123;

  @NonNull
  public final Button buttonSubscription;

  @NonNull
  public final Button close1;

  @NonNull
  public final ImageView cloud1a;

  @NonNull
  public final ImageView cloud1a2;

  @NonNull
  public final ImageView cloud3a;

  /**
   * imageView18 through imageView24 are seven separate ImageViews, each with its own lookup. If
   * one number in that run is absent from the layout, bind stops at that number.
   */
  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout paragraph1;

  @NonNull
  public final LinearLayout paragraph2;

  @NonNull
  public final Button privacy;

  /**
   * Typed ScrollView, so a view with this id of any other type makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final LinearLayout stackPurchases;

  @NonNull
  public final ImageView stealbackground;

  @NonNull
  public final ImageView stick1;

  @NonNull
  public final TextView t10;

  @NonNull
  public final TextView t11;

  @NonNull
  public final TextView t12;

  @NonNull
  public final TextView t13;

  @NonNull
  public final TextView t7;

  @NonNull
  public final TextView t7a;

  @NonNull
  public final TextView t7a2;

  @NonNull
  public final TextView t7a3;

  @NonNull
  public final TextView t7a4;

  @NonNull
  public final TextView t8;

  @NonNull
  public final TextView t8a;

  @NonNull
  public final TextView t9;

  @NonNull
  public final Button terms;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView2a;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView3a;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView6a;

  /**
   * The same object as rootView, with no lookup of its own, because findChildViewById searches
   * only below the root.
   */
  @NonNull
  public final ConstraintLayout unlockView;

  @NonNull
  public final LinearLayout venta;

  /**
   * Parameters come in the same name-sorted order in which bind resolves them, with rootView
   * first; unlockView receives the same reference as rootView.
   */
  private ActivityUnlockBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull ImageView bars1, @NonNull Button button123, @NonNull Button buttonSubscription,
      @NonNull Button close1, @NonNull ImageView cloud1a, @NonNull ImageView cloud1a2,
      @NonNull ImageView cloud3a, @NonNull ImageView imageView18, @NonNull ImageView imageView19,
      @NonNull ImageView imageView20, @NonNull ImageView imageView21, @NonNull ImageView imageView22,
      @NonNull ImageView imageView23, @NonNull ImageView imageView24,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout paragraph1,
      @NonNull LinearLayout paragraph2, @NonNull Button privacy, @NonNull ScrollView scrollView2,
      @NonNull LinearLayout stackPurchases, @NonNull ImageView stealbackground,
      @NonNull ImageView stick1, @NonNull TextView t10, @NonNull TextView t11,
      @NonNull TextView t12, @NonNull TextView t13, @NonNull TextView t7, @NonNull TextView t7a,
      @NonNull TextView t7a2, @NonNull TextView t7a3, @NonNull TextView t7a4, @NonNull TextView t8,
      @NonNull TextView t8a, @NonNull TextView t9, @NonNull Button terms,
      @NonNull TextView textView2, @NonNull TextView textView2a, @NonNull TextView textView3,
      @NonNull TextView textView3a, @NonNull TextView textView6, @NonNull TextView textView6a,
      @NonNull ConstraintLayout unlockView, @NonNull LinearLayout venta) {
    this.rootView = rootView;
    this.background = background;
    this.bars1 = bars1;
    this.button123 = button123;
    this.buttonSubscription = buttonSubscription;
    this.close1 = close1;
    this.cloud1a = cloud1a;
    this.cloud1a2 = cloud1a2;
    this.cloud3a = cloud3a;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.linearLayout3 = linearLayout3;
    this.paragraph1 = paragraph1;
    this.paragraph2 = paragraph2;
    this.privacy = privacy;
    this.scrollView2 = scrollView2;
    this.stackPurchases = stackPurchases;
    this.stealbackground = stealbackground;
    this.stick1 = stick1;
    this.t10 = t10;
    this.t11 = t11;
    this.t12 = t12;
    this.t13 = t13;
    this.t7 = t7;
    this.t7a = t7a;
    this.t7a2 = t7a2;
    this.t7a3 = t7a3;
    this.t7a4 = t7a4;
    this.t8 = t8;
    this.t8a = t8a;
    this.t9 = t9;
    this.terms = terms;
    this.textView2 = textView2;
    this.textView2a = textView2a;
    this.textView3 = textView3;
    this.textView3a = textView3a;
    this.textView6 = textView6;
    this.textView6a = textView6a;
    this.unlockView = unlockView;
    this.venta = venta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, which is also unlockView, so both give the
    // outermost view of the layout.
    return rootView;
  }

  @NonNull
  public static ActivityUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the result stays detached, and the root element's layout_ attributes are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the inflated root; passing true would return
    // parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_unlock, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException. The add happens before bind, so if bind then throws on a missing id,
      // the incomplete view is already a child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup and left alone after a success, so when a lookup
      // breaks out of the block it still holds the id that failed.
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bars1;
      ImageView bars1 = ViewBindings.findChildViewById(rootView, id);
      if (bars1 == null) {
        break missingId;
      }

      id = R.id.button123;
      // findChildViewById returns whatever view carries the id, and the Button type is enforced
      // only by this assignment. A view of another widget type therefore throws ClassCastException
      // rather than being reported as missing.
      Button button123 = ViewBindings.findChildViewById(rootView, id);
      if (button123 == null) {
        break missingId;
      }

      id = R.id.buttonSubscription;
      Button buttonSubscription = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscription == null) {
        break missingId;
      }

      id = R.id.close1;
      Button close1 = ViewBindings.findChildViewById(rootView, id);
      if (close1 == null) {
        break missingId;
      }

      id = R.id.cloud1a;
      ImageView cloud1a = ViewBindings.findChildViewById(rootView, id);
      if (cloud1a == null) {
        break missingId;
      }

      id = R.id.cloud1a2;
      ImageView cloud1a2 = ViewBindings.findChildViewById(rootView, id);
      if (cloud1a2 == null) {
        break missingId;
      }

      id = R.id.cloud3a;
      ImageView cloud3a = ViewBindings.findChildViewById(rootView, id);
      if (cloud3a == null) {
        break missingId;
      }

      // The seven imageView lookups run from 18 to 24, where text order and numeric order agree.
      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.paragraph1;
      LinearLayout paragraph1 = ViewBindings.findChildViewById(rootView, id);
      if (paragraph1 == null) {
        break missingId;
      }

      id = R.id.paragraph2;
      LinearLayout paragraph2 = ViewBindings.findChildViewById(rootView, id);
      if (paragraph2 == null) {
        break missingId;
      }

      id = R.id.privacy;
      Button privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.stackPurchases;
      LinearLayout stackPurchases = ViewBindings.findChildViewById(rootView, id);
      if (stackPurchases == null) {
        break missingId;
      }

      id = R.id.stealbackground;
      ImageView stealbackground = ViewBindings.findChildViewById(rootView, id);
      if (stealbackground == null) {
        break missingId;
      }

      id = R.id.stick1;
      ImageView stick1 = ViewBindings.findChildViewById(rootView, id);
      if (stick1 == null) {
        break missingId;
      }

      // Text order puts t10 to t13 before t7, so if both t7 and t12 were missing, the message
      // would name t12.
      id = R.id.t10;
      TextView t10 = ViewBindings.findChildViewById(rootView, id);
      if (t10 == null) {
        break missingId;
      }

      id = R.id.t11;
      TextView t11 = ViewBindings.findChildViewById(rootView, id);
      if (t11 == null) {
        break missingId;
      }

      id = R.id.t12;
      TextView t12 = ViewBindings.findChildViewById(rootView, id);
      if (t12 == null) {
        break missingId;
      }

      id = R.id.t13;
      TextView t13 = ViewBindings.findChildViewById(rootView, id);
      if (t13 == null) {
        break missingId;
      }

      id = R.id.t7;
      TextView t7 = ViewBindings.findChildViewById(rootView, id);
      if (t7 == null) {
        break missingId;
      }

      id = R.id.t7a;
      TextView t7a = ViewBindings.findChildViewById(rootView, id);
      if (t7a == null) {
        break missingId;
      }

      id = R.id.t7a2;
      TextView t7a2 = ViewBindings.findChildViewById(rootView, id);
      if (t7a2 == null) {
        break missingId;
      }

      id = R.id.t7a3;
      TextView t7a3 = ViewBindings.findChildViewById(rootView, id);
      if (t7a3 == null) {
        break missingId;
      }

      id = R.id.t7a4;
      TextView t7a4 = ViewBindings.findChildViewById(rootView, id);
      if (t7a4 == null) {
        break missingId;
      }

      id = R.id.t8;
      TextView t8 = ViewBindings.findChildViewById(rootView, id);
      if (t8 == null) {
        break missingId;
      }

      id = R.id.t8a;
      TextView t8a = ViewBindings.findChildViewById(rootView, id);
      if (t8a == null) {
        break missingId;
      }

      id = R.id.t9;
      TextView t9 = ViewBindings.findChildViewById(rootView, id);
      if (t9 == null) {
        break missingId;
      }

      id = R.id.terms;
      Button terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView2a;
      TextView textView2a = ViewBindings.findChildViewById(rootView, id);
      if (textView2a == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView3a;
      TextView textView3a = ViewBindings.findChildViewById(rootView, id);
      if (textView3a == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView6a;
      TextView textView6a = ViewBindings.findChildViewById(rootView, id);
      if (textView6a == null) {
        break missingId;
      }

      // Taken by cast and placed between textView6a and venta to keep name order. A root that is
      // not a ConstraintLayout throws ClassCastException here, after forty-two lookups have
      // already passed.
      ConstraintLayout unlockView = (ConstraintLayout) rootView;

      // venta is the last lookup; once it succeeds nothing else can fail before construction,
      // since the root's type was checked by the cast above.
      id = R.id.venta;
      LinearLayout venta = ViewBindings.findChildViewById(rootView, id);
      if (venta == null) {
        break missingId;
      }

      // rootView is cast again here, but the earlier cast into unlockView already proved its type,
      // so this one cannot fail.
      return new ActivityUnlockBinding((ConstraintLayout) rootView, background, bars1, button123,
          buttonSubscription, close1, cloud1a, cloud1a2, cloud3a, imageView18, imageView19,
          imageView20, imageView21, imageView22, imageView23, imageView24, linearLayout3,
          paragraph1, paragraph2, privacy, scrollView2, stackPurchases, stealbackground, stick1,
          t10, t11, t12, t13, t7, t7a, t7a2, t7a3, t7a4, t8, t8a, t9, terms, textView2, textView2a,
          textView3, textView3a, textView6, textView6a, unlockView, venta);
    }
    // Reached only through a break. getResourceName turns the int id into package:type/entry form,
    // so a missing venta view gives a message ending in id/venta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
