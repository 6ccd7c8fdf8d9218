/*
 * Lets one view speak for a group of sibling views. A comma-separated list of id names is read
 * from its attributes and resolved into viewIds. Once the overlay is attached, those siblings are
 * marked unimportant for accessibility. When the overlay is selected or focused, their visible
 * descriptions are joined into the event text. The array is filled once at construction and is
 * shared by the attach path and the event path, and both look the ids up under the overlay's
 * parent.
 */
package com.dorvibex.netcash.base.components.accessibility;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import com.dorvibex.netcash.StyleableAttrs;
import com.dorvibex.netcash.base.widget.CustomTextView;

class AccessibilityOverlay extends View {
  /**
   * Holds the resolved ids in list order. Slots left unfilled at the end stay 0, so every reader
   * stops at the first 0.
   */
  private int[] viewIds;

  public AccessibilityOverlay(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(context, attrs, 0, 0);
  }

  private int[] parseViewIds(Context context, String ids) {
    if (TextUtils.isEmpty(ids)) {
      return new int[0];
    }

    String[] idStrings = ids.split(",");
    int[] viewIds = new int[idStrings.length];
    Resources res = context.getResources();
    String packageName = context.getPackageName();

    int currentIndex = 0;
    for (String idString : idStrings) {
      idString = idString.trim();

      // Blank entries, such as the middle one in "amount, ,date", are skipped, and so are names
      // with no matching id. The array keeps its full length, so that input yields two ids
      // followed by a 0.
      if (idString.length() <= 0) {
        continue;
      }

      int id = res.getIdentifier(idString, "id", packageName);

      if (id != 0) {
        viewIds[currentIndex++] = id;
      }
    }

    return viewIds;
  }

  private String buildDescription() {
    ViewGroup parent = (ViewGroup) getParent();
    StringBuilder stringBuilder = new StringBuilder();

    for (int id : viewIds) {
      if (id == 0) {
        break;
      }

      View view = parent.findViewById(id);

      // Skips views that are INVISIBLE or GONE as well as ids not found under the parent.
      if (view == null || !(view.getVisibility() == VISIBLE)) {
        continue;
      }

      CharSequence description = view.getContentDescription();

      // A text view with no content description falls back to its text, and then to its hint if
      // the text is empty too.
      if (TextUtils.isEmpty(description) &&
          (view instanceof TextView || view instanceof CustomTextView)) {
        TextView textView = (TextView) view;
        description = textView.getText();

        if (TextUtils.isEmpty(description)) {
          description = textView.getHint();
        }
      }

      if (description != null) {
        stringBuilder.append(",").append(description);
      }
    }

    // Every piece is prefixed with a comma, so the first comma is dropped: "Amount" and "Date"
    // give "Amount,Date". With no pieces the result is an empty string.
    return stringBuilder.length() > 0 ? stringBuilder.deleteCharAt(0).toString() : "";
  }

  private void readAttributes(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
    Resources.Theme theme = context.getTheme();
    TypedArray typedArray = theme.obtainStyledAttributes(attrs, StyleableAttrs.buttonAttrs, defStyle, defStyleRes);

    String ids;
    try {
      // Index 0 of the button attribute set holds the id list. Recycling in finally frees the
      // array even if reading fails.
      ids = typedArray.getString(0);
    } finally {
      typedArray.recycle();
    }
    viewIds = parseViewIds(context, ids);
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();

    ViewGroup parent = (ViewGroup) getParent();

    for (int id : viewIds) {
      if (id == 0) {
        break;
      }

      View view = parent.findViewById(id);

      if (view == null) {
        continue;
      }

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        // On API 16 and later, each listed sibling is hidden from accessibility services, so its
        // content reaches them through this overlay's event text instead.
        view.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
      }
    }
  }

  @Override
  public void onPopulateAccessibilityEvent(AccessibilityEvent event) {
    super.onPopulateAccessibilityEvent(event);

    int eventType = event.getEventType();
    // Selection always adds the joined text. Accessibility focus adds it only when the overlay has
    // no content description of its own.
    if (eventType == AccessibilityEvent.TYPE_VIEW_SELECTED
        || (eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED && getContentDescription() == null)) {

      event.getText().add(buildDescription());
    }
  }
}
