/*
 * Builds label–value rows and appends them to a LinearLayout. Each public entry point can first
 * skip rows whose right string is empty. It then picks one of three bindings from the relative
 * lengths of the two strings, inflates a row through the factory matching an integer item type,
 * binds the strings and adds the row to the container. The clickable variants follow the same
 * path, but before adding the row they put a trailing icon and the given listener on both value
 * views. Unknown item types and a null container add nothing.
 */
package com.dorvibex.netcash.base.components.items.rows;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.DecimalTextView;
import com.dorvibex.netcash.base.components.items.LstDat01ItemFactory;
import com.dorvibex.netcash.base.components.items.LstDat01ModItemFactory;
import com.dorvibex.netcash.base.components.items.LstDat03HtmlItemFactory;
import com.dorvibex.netcash.base.components.items.LstDat03ItemFactory;
import com.dorvibex.netcash.base.components.items.LstDat04ItemFactory;
import com.dorvibex.netcash.ui.helpers.ItemActions;

/** Public class to build instantiated items. */
public class ItemBuilder {

  /**
   * Percentage of the longer string's length used as the threshold when choosing an alignment from
   * the left string's length.
   */
  private static final int BREAKING_POINT = 42;
  /**
   * Alignment codes passed from the alignment methods to the view builders: STATIC selects the
   * variable-title short-value binder, LEFT the short-title variable-value binder, and RIGHT the
   * binder where both vary.
   */
  private static final int STATIC = 0;
  private static final int LEFT = 1;
  private static final int RIGHT = 2;

  /**
   * Method that adds an item to the container without verify if the item needs to be added.
   *
   * @param itemType - ItemTypeCode to be added
   * @param context - context of the activity
   * @param container - container for inflated item
   * @param stringLeft - Left string
   * @param stringRight - Right string
   */
  public static void addItem(
      int itemType,
      Context context,
      LinearLayout container,
      String stringLeft,
      String stringRight) {

    // Passing true for alwaysAdd means the row is added even when stringRight is null or empty.
    addItemIfPresent(itemType, context, container, stringLeft, stringRight, true);
  }

  /**
   * Method that adds an item to the container.
   *
   * @param itemType - ItemTypeCode to be added
   * @param context - context of the activity
   * @param container - container for inflated item
   * @param stringLeft - Left string
   * @param stringRight - Right string
   * @param alwaysAdd - boolean to decide if item must be added
   */
  public static void addItemIfPresent(
      int itemType,
      Context context,
      LinearLayout container,
      String stringLeft,
      String stringRight,
      boolean alwaysAdd) {

    // TextUtils.isEmpty is true for both null and zero-length strings, so with alwaysAdd false a
    // null or "" right string skips the row entirely, while a blank string such as " " still gets
    // a row.
    if (alwaysAdd || !TextUtils.isEmpty(stringRight)) {
      addItemWithAlignment(itemType, context, container, stringLeft, stringRight);
    }
  }

  /**
   * Method that adds an item to the container without verify if the item needs to be added.
   *
   * @param itemType - ItemTypeCode to be added
   * @param context - context of the activity
   * @param container - container for inflated item
   * @param stringLeft - Left string
   * @param stringRight - Right string
   * @param onClickListener - view onClickListener
   */
  public static void addClickableItem(
      int itemType,
      Context context,
      LinearLayout container,
      String stringLeft,
      String stringRight,
      View.OnClickListener onClickListener) {

    // Forwards with alwaysAdd set to true, so the clickable row appears even without a value.
    addClickableItemIfPresent(
        itemType, context, container, stringLeft, stringRight, true, onClickListener);
  }

  /**
   * Method that adds an item to the container.
   *
   * @param itemType - ItemTypeCode to be added
   * @param context - context of the activity
   * @param container - container for inflated item
   * @param stringLeft - Left string
   * @param stringRight - Right string
   * @param alwaysAdd - boolean to decide if item must be added
   * @param onClickListener - view onClickListener
   */
  public static void addClickableItemIfPresent(
      int itemType,
      Context context,
      LinearLayout container,
      String stringLeft,
      String stringRight,
      boolean alwaysAdd,
      View.OnClickListener onClickListener) {

    // Same presence rule as addItemIfPresent: the row is skipped only when alwaysAdd is false and
    // stringRight is null or empty.
    if (alwaysAdd || !TextUtils.isEmpty(stringRight)) {
      addClickableValueItemWithAlignment(
          itemType, context, container, stringLeft, stringRight, onClickListener);
    }
  }

  /*Internal methods*/
  private static void addItemWithAlignment(
      int itemType, Context context, LinearLayout container, String stringLeft, String stringRight) {
    // Null strings count as length zero, so the alignment rule never dereferences a null.
    int lenLeft = stringLeft != null ? stringLeft.length() : 0;
    int lenRight = stringRight != null ? stringRight.length() : 0;
    int maxLen = Math.max(lenLeft, lenRight);

    // Threshold in characters, e.g. maxLen 20 gives 8.4. Left 5 with right 20 is below 8.4, so
    // LEFT; left 20 with right 5 is above 20 - 8.4 = 11.6, so STATIC; left 10 with right 20 falls
    // between 8.4 and 11.6 and stays RIGHT.
    float breakingPoint = (maxLen * BREAKING_POINT) / 100.0f;
    int align = RIGHT;

    // Whenever the left string is non-empty and at least as long as the right one, lenLeft equals
    // maxLen and exceeds maxLen minus a positive threshold, so STATIC is chosen; two empty strings
    // give a threshold of 0, fail both tests and stay RIGHT.
    if (lenLeft < breakingPoint) {
      align = LEFT;
    } else if (lenLeft > (maxLen - breakingPoint)) {
      align = STATIC;
    }

    addItemView(itemType, context, container, stringLeft, stringRight, align);
  }

  /**
   * Inflates the row for itemType, binds the strings with the binder chosen by align and appends
   * the row. A null container skips inflation, and an item type outside 0, 1, 3, 4, 11 and 31
   * leaves item null, so nothing is added.
   */
  private static void addItemView(
      int itemType,
      Context context,
      LinearLayout container,
      String stringLeft,
      String stringRight,
      int align) {
    if (container != null) {
      View item = null;
      switch (itemType) {
        case 0:
        case 1:
          // Types 0 and 1 share the same inflation and binding and differ only in the item action
          // set below.
          item = LstDat01ItemFactory.create(context, container);
          if (align == STATIC) {
            LstDat03ItemFactory.bindVariableTitleShortValue(item, stringLeft, stringRight);
          } else if (align == LEFT) {
            LstDat03ItemFactory.bindShortTitleVariableValue(item, stringLeft, stringRight);
          } else {
            LstDat03ItemFactory.bindVariableTitleVariableValue(item, stringLeft, stringRight);
          }

          // Only type 0 gets the item action
          if (itemType == 0)
            ItemActions.setAction(item, null);
          break;
        case 31:
          // Type 31 uses the HTML factory for both inflation and binding.
          item = LstDat03HtmlItemFactory.create(context, container);
          if (align == STATIC) {
            LstDat03HtmlItemFactory.bindVariableTitleShortValue(
                    item, stringLeft, stringRight);
          } else if (align == LEFT) {
            LstDat03HtmlItemFactory.bindShortTitleVariableValue(
                    item, stringLeft, stringRight);
          } else {
            LstDat03HtmlItemFactory.bindVariableTitleVariableValue(
                    item, stringLeft, stringRight);
          }
          break;
        case 3:
          item = LstDat03ItemFactory.create(context, container);
          if (align == STATIC) {
            LstDat03ItemFactory.bindVariableTitleShortValue(item, stringLeft, stringRight);
          } else if (align == LEFT) {
            LstDat03ItemFactory.bindShortTitleVariableValue(item, stringLeft, stringRight);
          } else {
            LstDat03ItemFactory.bindVariableTitleVariableValue(item, stringLeft, stringRight);
          }
          break;
        case 11:
          // Type 11 inflates its own layout, binds through the LstDat03ItemFactory methods and,
          // like type 0, always gets the item action.
          item = LstDat01ModItemFactory.create(context, container);
          if (align == STATIC) {
            LstDat03ItemFactory.bindVariableTitleShortValue(item, stringLeft, stringRight);
          } else if (align == LEFT) {
            LstDat03ItemFactory.bindShortTitleVariableValue(item, stringLeft, stringRight);
          } else {
            LstDat03ItemFactory.bindVariableTitleVariableValue(item, stringLeft, stringRight);
          }
          ItemActions.setAction(item, null);
          break;
        case 4:
          // Type 4 uses its own factory for both inflation and binding and gets no item action.
          item = LstDat04ItemFactory.create(context, container);
          if (align == STATIC) {
            LstDat04ItemFactory.bindVariableTitleShortValue(item, stringLeft, stringRight);
          } else if (align == LEFT) {
            LstDat04ItemFactory.bindShortTitleVariableValue(item, stringLeft, stringRight);
          } else {
            LstDat04ItemFactory.bindVariableTitleVariableValue(item, stringLeft, stringRight);
          }
          break;
        default:
          break;
      }

      // item is non-null only when the type matched a case, so each call with a recognized type
      // adds exactly one child.
      if (item != null) {
        container.addView(item);
      }
    }
  }

  /**
   * Repeats the type switch of addItemView case for case, then decorates the row before adding it;
   * change both switches together, or plain and clickable rows of the same type will differ.
   */
  private static void addClickableValueItem(
          int itemType, Context context, LinearLayout container, String stringLeft, String stringRight, int align,
          View.OnClickListener onClickListener) {
    if (container != null) {
      View item = null;
      switch (itemType) {
        case 0:
        case 1:
          item = LstDat01ItemFactory.create(context, container);
          if (align == STATIC) {
            LstDat03ItemFactory.bindVariableTitleShortValue(item, stringLeft, stringRight);
          } else if (align == LEFT) {
            LstDat03ItemFactory.bindShortTitleVariableValue(item, stringLeft, stringRight);
          } else {
            LstDat03ItemFactory.bindVariableTitleVariableValue(item, stringLeft, stringRight);
          }

          // Only type 0 gets the item action
          if (itemType == 0)
            ItemActions.setAction(item, null);
          break;
        case 31:
          item = LstDat03HtmlItemFactory.create(context, container);
          if (align == STATIC) {
            LstDat03HtmlItemFactory.bindVariableTitleShortValue(
                    item, stringLeft, stringRight);
          } else if (align == LEFT) {
            LstDat03HtmlItemFactory.bindShortTitleVariableValue(
                    item, stringLeft, stringRight);
          } else {
            LstDat03HtmlItemFactory.bindVariableTitleVariableValue(
                    item, stringLeft, stringRight);
          }
          break;
        case 3:
          item = LstDat03ItemFactory.create(context, container);
          if (align == STATIC) {
            LstDat03ItemFactory.bindVariableTitleShortValue(item, stringLeft, stringRight);
          } else if (align == LEFT) {
            LstDat03ItemFactory.bindShortTitleVariableValue(item, stringLeft, stringRight);
          } else {
            LstDat03ItemFactory.bindVariableTitleVariableValue(item, stringLeft, stringRight);
          }
          break;
        case 11:
          item = LstDat01ModItemFactory.create(context, container);
          if (align == STATIC) {
            LstDat03ItemFactory.bindVariableTitleShortValue(item, stringLeft, stringRight);
          } else if (align == LEFT) {
            LstDat03ItemFactory.bindShortTitleVariableValue(item, stringLeft, stringRight);
          } else {
            LstDat03ItemFactory.bindVariableTitleVariableValue(item, stringLeft, stringRight);
          }
          ItemActions.setAction(item, null);
          break;
        case 4:
          item = LstDat04ItemFactory.create(context, container);
          if (align == STATIC) {
            LstDat04ItemFactory.bindVariableTitleShortValue(item, stringLeft, stringRight);
          } else if (align == LEFT) {
            LstDat04ItemFactory.bindShortTitleVariableValue(item, stringLeft, stringRight);
          } else {
            LstDat04ItemFactory.bindVariableTitleVariableValue(item, stringLeft, stringRight);
          }
          break;
        default:
          break;
      }

      if (item != null) {
        // Both lookups are used without a null check, so every layout reachable from the switch
        // must contain shortValueTextView and variableValueTextView as DecimalTextView instances,
        // otherwise this throws.
        DecimalTextView shortValueTextView = (DecimalTextView) item.findViewById(R.id.shortValueTextView);
        DecimalTextView variableValueTextView = (DecimalTextView) item.findViewById(R.id.variableValueTextView);
        // The drawable goes in the right-hand slot of setCompoundDrawablesWithIntrinsicBounds, so
        // each value shows a trailing icon at its intrinsic size; both views get it regardless of
        // which binder ran.
        shortValueTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.icn_t_iconlib_l06_b1), null);
        variableValueTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.icn_t_iconlib_l06_b1), null);
        // The same listener instance is attached to both value views, so a tap on either one
        // triggers it.
        shortValueTextView.setOnClickListener(onClickListener);
        variableValueTextView.setOnClickListener(onClickListener);
        // The row is added only after decoration, so it enters the container with its icons and
        // listeners already set.
        container.addView(item);
      }
    }
  }

  /**
   * Same alignment rule as addItemWithAlignment, computed again here; the thresholds must stay
   * identical for plain and clickable rows with the same strings to lay out the same way.
   */
  private static void addClickableValueItemWithAlignment(
          int itemType, Context context, LinearLayout container, String stringLeft, String stringRight,
          View.OnClickListener onClickListener) {
    int lenLeft = stringLeft != null ? stringLeft.length() : 0;
    int lenRight = stringRight != null ? stringRight.length() : 0;
    int maxLen = Math.max(lenLeft, lenRight);

    float breakingPoint = (maxLen * BREAKING_POINT) / 100.0f;
    int align = RIGHT;

    if (lenLeft < breakingPoint) {
      align = LEFT;
    } else if (lenLeft > (maxLen - breakingPoint)) {
      align = STATIC;
    }

    addClickableValueItem(itemType, context, container, stringLeft, stringRight, align, onClickListener);
  }
}
