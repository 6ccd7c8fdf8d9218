package com.dorvibex.netcash.base.components.collapsible;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.StyleableAttrs;
import com.dorvibex.netcash.base.widget.linearlayout.CheckableLinearLayout;

/**
 * Custom component based on {@link LinearLayout} that can contain multiples
 * {@link Collapsible} views (children).
 * The status of the children is automatically handled by the group.
 * Ex: embracing a {@link Collapsible} in a {@link
 * CollapsibleGroup} component, only one collapsible can be expanded. When it is
 * expanded and another collapsible is expanded, then the last expanded collapsible
 * is collapsed and the currently clicked is expanded.
 */
public class CollapsibleGroup extends LinearLayout implements CheckableLinearLayout.OnCheckedChangeListener {
  /**
   * Field initializers run before the constructor body, so init can use this as the fallback
   * color.
   */
  private final int defaultColor = this.getResources().getColor(R.color.kmw);
  /**
   * The id of the previously checked {@link Collapsible}
   */
  private int lastCheckedId = -1;
  /**
   * The background color of the collapsible group when its last child is checked.
   */
  private int checkedColor = defaultColor;
  /**
   * When true, it is allowed to have multiple {@link Collapsible} expanded at the same time
   */
  private boolean allowMultipleExpanded = false;
  /**
   * The {@link KeyboardVisibilityDelegate}. Notified when a collapsible that focuses
   * on expand is expanded or collapsed.
   */
  private KeyboardVisibilityDelegate keyboardDelegate;
  /**
   * A {@link SparseArray} containing the collapsibles which are children of the group.
   */
  private SparseArray<Collapsible> collapsibles;

  public CollapsibleGroup(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs, 0);
  }

  /**
   * lastCheckedId is a key into collapsibles, so it must be an id registered by addView.
   */
  private void collapseLastChecked() {
    if (lastCheckedId != -1) {
      collapsibles.get(lastCheckedId).setChecked(false);
    }
  }

  private void init(Context context, AttributeSet attrs, int defStyle) {
    setOrientation(VERTICAL);
    collapsibles = new SparseArray<>();
    TypedArray typedArray = context.obtainStyledAttributes(
        attrs, StyleableAttrs.progressAttrs, defStyle, 0);
    checkedColor = typedArray.getColor(0, defaultColor);
    typedArray.recycle();
  }

  private void updateBackground() {
    int collapsiblesSize = collapsibles.size();
    // SparseArray orders by key, so the last child here is the one with the highest id, not the
    // last in layout order.
    Collapsible collapsible = collapsibles.valueAt(collapsiblesSize - 1);

    if (collapsible.isChecked()) {
      setBackgroundColor(checkedColor);
    } else {
      setBackgroundColor(defaultColor);
    }
  }

  private void notifyKeyboardDelegate(View view) {
    if (keyboardDelegate != null &&
        collapsibles.get(view.getId()).isFocusOnExpand()) {
      keyboardDelegate.onKeyboardShown(view);
    }
  }

  private void setLastCheckedItemId(View view) {
    lastCheckedId = view.getId();
  }

  @Override
  public void onCheckedChanged(View collapsible, boolean isChecked) {
    boolean isAllowedExpand = collapsibles.get(collapsible.getId()).isAllowedExpand();

    // In this mode each change is only mirrored; no other child is collapsed.
    if (allowMultipleExpanded) {
      //When this group is allowed to have multiple children expanded
      collapsibles.get(collapsible.getId()).setChecked(isChecked);
    } else {
      //When this group is not allowed to have multiple children expanded
      if (isChecked) {
        // The previous child is collapsed before the new id is recorded; its callback clears
        // lastCheckedId, so reversing the order would forget the new one.
        if (isAllowedExpand) {
          //Collapses the previous expanded
          collapseLastChecked();
          setLastCheckedItemId(collapsible);
          notifyKeyboardDelegate(collapsible);
        } else {
          setLastCheckedItemId(collapsible);
        }
      } else {
        if (collapsibles.get(collapsible.getId()).isAllowedExpand()) {
          if (lastCheckedId == collapsible.getId()) {
            collapsibles.get(lastCheckedId).setChecked(false);
            if (keyboardDelegate != null &&
                collapsibles.get(lastCheckedId).isFocusOnExpand()) {
              keyboardDelegate.onKeyboardHidden(collapsible);
            }
          }
          // Cleared whenever an allowed collapsible closes.
          lastCheckedId = -1;
        } else {
          collapsibles.get(collapsible.getId()).setChecked(false);
        }
      }
    }

    updateBackground();
  }

  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    if (child instanceof Collapsible) {
      Collapsible collapsible = (Collapsible) child;
      collapsible.setOnCheckedChangeListener(this);

      // A child already checked when added becomes the tracked one; if several are, the last added
      // wins.
      if (collapsible.isChecked()) {
        setLastCheckedItemId(collapsible);
      }

      // Children are keyed by id, so two collapsibles sharing an id keep only the later one.
      collapsibles.put(child.getId(), collapsible);
    }
    super.addView(child, index, params);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    // A child already expanded when attached asks for the keyboard again.
    if (keyboardDelegate != null
        && lastCheckedId != -1
        && collapsibles.get(lastCheckedId).isFocusOnExpand()) {
      keyboardDelegate.onKeyboardShown(collapsibles.get(lastCheckedId));
    }
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    int collapsiblesSize = collapsibles.size();
    if (collapsibles != null) {
      // Positions follow key order: three items get FIRST/1, MIDDLE/2, LAST/3.
      for (int index = 0; index < collapsiblesSize; index++) {
        if (index == 0) {
          collapsibles.valueAt(index).setPosition(Positionable.Position.FIRST);
        } else if (index == (collapsiblesSize - 1)) {
          collapsibles.valueAt(index).setPosition(Positionable.Position.LAST);
        } else {
          collapsibles.valueAt(index).setPosition(Positionable.Position.MIDDLE);
        }
        collapsibles.valueAt(index).setPosition(index+1);
      }

    }
  }

  /**
   * Set the value for {@link CollapsibleGroup#allowMultipleExpanded}.
   */
  public void setAllowMultipleExpanded(boolean allowMultipleExpanded) {
    this.allowMultipleExpanded = allowMultipleExpanded;
  }

  /**
   * Set the value for {@link KeyboardVisibilityDelegate}.
   *
   * @param keyboardVisibilityDelegate The keyboardVisibilityDelegate to be set.
   */
  public void setKeyboardVisibilityDelegate(
      KeyboardVisibilityDelegate keyboardVisibilityDelegate) {
    this.keyboardDelegate = keyboardVisibilityDelegate;
  }

  /**
   * Callback for collapsibles that focus on expand, invoked when such a collapsible
   * is expanded or collapsed.
   */
  public interface KeyboardVisibilityDelegate {

    void onKeyboardShown(View view);

    void onKeyboardHidden(View view);
  }

}
