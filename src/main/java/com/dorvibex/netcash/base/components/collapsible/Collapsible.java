/*
 * A vertical layout that shows or hides its second child under a clickable first child. Children
 * added from outside go through addView, which puts the first into the header layout and the
 * second into the content layout; any later child is not added. A header click flips the header's
 * checked state, and its listener calls setChecked. setChecked keeps this view and the header in
 * step, then expands or collapses with an animation, or moves the content's bottom margin at once
 * when animation is off. Content is hidden by a negative bottom margin equal to its measured
 * height, and the checked state survives recreation through a Bundle.
 */
package com.dorvibex.netcash.base.components.collapsible;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.Checkable;
import android.widget.LinearLayout;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.StyleableAttrs;
import com.dorvibex.netcash.base.components.collapsible.animation.CollapseAnimation;
import com.dorvibex.netcash.base.components.collapsible.animation.ExpandAnimation;
import com.dorvibex.netcash.base.widget.linearlayout.CheckableLinearLayout;
import com.dorvibex.netcash.core.util.AccessibilityAnnouncer;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

/**
 * Custom component based on {@link LinearLayout} that can be collapsed/expanded.
 * This widget is composed of 2 Layouts:
 * <ul>
 * <li>
 *   {@link Collapsible#header}: holds the first child and toggles the component when clicked.
 * </li>
 * <li>
 *   {@link Collapsible#content}: holds the second child, shown only while expanded.
 * </li>
 * </ul>
 */
public class Collapsible extends CheckableLinearLayout implements Checkable, Positionable {
  private CheckableLinearLayout header;
  private CheckableLinearLayout content;
  private Animation animation;
  /**
   * When false, the next expand or collapse skips both the announcement and the animation and sets
   * the margin directly, then turns this back to true.
   */
  private boolean animationEnabled = true;
  /**
   * Set from the platform's short animation time in readAttributes. It is passed to the
   * animation's constructor and also set as its duration.
   */
  private Integer animationDuration;
  /**
   * When false, setChecked drops every request, including those from collapseContent and header
   * clicks.
   */
  private boolean allowedExpand = true;
  /**
   * Read from index 1 of the compound button attributes, with false as the default.
   */
  private boolean focusOnExpand;

  public Collapsible(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(context, attrs, 0);
  }

  private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
    setOrientation(VERTICAL);

    animationDuration = getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);

    LayoutParams headerLayoutParams;
    headerLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    // Header and content must exist before the addView calls below, because the overridden addView
    // compares each child against them.
    header = new CheckableLinearLayout(getContext());
    header.setGravity(Gravity.TOP);

    LayoutParams contentLayoutParams;
    contentLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    content = new CheckableLinearLayout(getContext());

    TypedArray typedArray = context.obtainStyledAttributes(
        attrs, StyleableAttrs.compoundButtonAttrs, defStyle, 0);

    focusOnExpand = typedArray.getBoolean(1, false);
    boolean checked = typedArray.getBoolean(0, false);

    typedArray.recycle();

    addView(header, headerLayoutParams);
    addView(content, contentLayoutParams);

    // The initial checked state is applied before the header listener is attached, so no expand
    // animation or announcement runs during construction.
    if (checked) {
      super.setChecked(true);
      header.setChecked(true);
    }

    header.setClickable(true);
    header.setOnCheckedChangeListener(
        new CheckableLinearLayout.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(View view, boolean isChecked) {
            // Routes header clicks through setChecked. When setChecked itself calls
            // header.setChecked, this listener fires again, but setChecked returns at its equality
            // check.
            setChecked(isChecked);
          }
        }
    );

    ViewCompat.setAccessibilityDelegate(header, new AccessibilityDelegateCompat() {
      @Override
      public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);

        // The label follows the current state: while expanded, the click action is offered as
        // collapse, otherwise as expand.
        String label = Collapsible.this.isChecked() ? getContext().getString(R.string.accessibility_collapse) : getContext().getString(R.string.accessibility_expand);
        // 16 is the click action
        info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, label));
      }
    });
  }

  private int measureContentHeight() {
    // Measures the content at the exact inner width and an unspecified height, so its full natural
    // height is known even while it is hidden. For example, a 400 px wide view with 16 px padding
    // on each side measures the content at 368 px wide.
    int contentWidth = getMeasuredWidth() - (getPaddingLeft() + getPaddingRight());
    content.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    return content.getMeasuredHeight();
  }

  private void collapse() {
    // Edit mode and disabled animation both take the instant path. The announcement is made only
    // when the header's first child is a CollapsibleHeaderLayout, and it joins the step label,
    // that child's title text and the collapsed label.
    if (!isInEditMode() && animationEnabled) {
      View v = header.getChildAt(0);
      String title;
      if(v instanceof CollapsibleHeaderLayout) {
        title = ((CollapsibleHeaderLayout) v).getTitle().getText().toString();
        String announcement = this.getContext().getString(R.string.step) + " " + title + " " + this.getContext().getString(R.string.collapsed);
        AccessibilityAnnouncer.announce(this.getContext(), announcement);
      }
      startCollapseAnimation(content);
    } else {
      hideContent();
      animationEnabled = true;
    }
  }

  private void startCollapseAnimation(View v) {
    // Each call builds a new animation from the content's current measured height and keeps it in
    // the animation field.
    animation = new CollapseAnimation(v, animationDuration, measureContentHeight());
    animation.setDuration(animationDuration);
    v.startAnimation(animation);
  }

  private void expand() {
    // Follows the same path as collapse, but announces with the expanded label and runs the expand
    // animation.
    if (!isInEditMode() && animationEnabled) {
      View v = header.getChildAt(0);
      String title;
      if(v instanceof CollapsibleHeaderLayout) {
          title = ((CollapsibleHeaderLayout) v).getTitle().getText().toString();
          String announcement = this.getContext().getString(R.string.step) + " " + title + " " + this.getContext().getString(R.string.expanded);
          AccessibilityAnnouncer.announce(this.getContext(), announcement);
      }
      startExpandAnimation(content);
    } else {
      showContent();
      animationEnabled = true;
    }
  }

  private void startExpandAnimation(View v) {
    animation = new ExpandAnimation(v, animationDuration, measureContentHeight());
    animation.setDuration(animationDuration);
    v.startAnimation(animation);
  }

  private void hideContent() {
    ((LinearLayout.LayoutParams) content.getLayoutParams()).bottomMargin = -measureContentHeight();
    content.requestLayout();
  }

  /**
   * Clearing the margin gives the content its full height back; requestLayout makes the change
   * take effect.
   */
  private void showContent() {
    ((LinearLayout.LayoutParams) content.getLayoutParams()).bottomMargin = 0;
    content.requestLayout();
  }

  /**
   * Puts the first added child into the header and the second into the content.
   */
  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    // The header and content themselves go straight into this layout; any other child is routed
    // inside one of them.
    if (child == header || child == content) {
      super.addView(child, index, params);
    } else {
      if (header.getChildCount() == 0) {
        header.addView(child, params);
      } else if (content.getChildCount() == 0) {
        content.addView(child, params);
      }
    }
  }

  public boolean isAllowedExpand() {
    return allowedExpand;
  }

  public boolean isFocusOnExpand() {
    return focusOnExpand;
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    if (isChecked()) {
      showContent();
    } else {
      hideContent();
      // The width is only known after the first layout pass, so the margin is measured again then.
      getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
          // The listener removes itself first, so it runs only on the first draw.
          getViewTreeObserver().removeOnPreDrawListener(this);
          if (!isChecked()) {
            hideContent();
            // Returning false skips this frame, which would still use the margin measured before
            // the width was known; the corrected layout is drawn on the next frame.
            return false;
          }
          return true;
        }
      });
    }
  }

  @Override
  protected void onRestoreInstanceState(Parcelable state) {
    if (state instanceof Bundle) {
      Bundle bundle = (Bundle) state;
      // These keys must match the ones written in onSaveInstanceState. Any other state type is
      // passed to the superclass unchanged.
      Parcelable superState = bundle.getParcelable("superState");

      // Lets the restored state apply without animation, then turns animation back on.
      animationEnabled = false;
      // Setting the header fires its listener and therefore setChecked, which applies the margin
      // directly because animation is off.
      header.setChecked(bundle.getBoolean("isChecked"));
      animationEnabled = true;
      state = superState;
    }

    super.onRestoreInstanceState(state);
  }

  @Override
  protected Parcelable onSaveInstanceState() {
    Bundle bundle = new Bundle();
    Parcelable superState = super.onSaveInstanceState();
    bundle.putParcelable("superState", superState);
    // The header's checked state is what gets stored, and onRestoreInstanceState sets it back on
    // the header.
    bundle.putBoolean("isChecked", header.isChecked());

    return bundle;
  }

  /**
   * Set the value for {@link Collapsible#allowedExpand}.
   *
   * @param allowedExpand the value for {@link Collapsible#allowedExpand}
   */
  public void setAllowedExpand(boolean allowedExpand) {
    this.allowedExpand = allowedExpand;
  }

  /** Closes the content, as unchecking the header does. */
  public void collapseContent() {
    setChecked(false);
  }

  @Override
  public void setChecked(boolean checked) {
    // A disallowed change is dropped first. An unchanged state then returns early, which also ends
    // the round trip through the header listener.
    if (!isAllowedExpand()) {
      return;
    }

    if (isChecked() == checked) {
      return;
    }

    super.setChecked(checked);

    // Keeps the header in step when the change comes from code rather than from a header click.
    header.setChecked(checked);

    if (isChecked()) {
      expand();
    } else {
      collapse();
    }
  }

  @Override
  public void setPosition(int position2) {
    // Both position setters pass the value on to the header's first child, but only when it
    // implements Positionable; otherwise the value is dropped.
    View v = header.getChildAt(0);
    if (v instanceof Positionable) {
      ((Positionable) v).setPosition(position2);
    }
  }

  @Override
  public void setPosition(Position position) {
    View v = header.getChildAt(0);
    if (v instanceof Positionable) {
      ((Positionable) v).setPosition(position);
    }
  }
}
