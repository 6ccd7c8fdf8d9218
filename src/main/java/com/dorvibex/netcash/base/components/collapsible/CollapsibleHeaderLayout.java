/*
 * A horizontal header row that inflates a title view and a description view into itself and fills
 * them from layout attributes. The stored title is kept apart from the text the title view shows,
 * so setPosition(int) can add a counter prefix without stacking prefixes. setPosition(Position)
 * picks a background for first, middle or last place. Checking and toggling are gated by
 * allowedCheck, which starts false, so neither one changes state until setAllowedCheck(true) is
 * called. Each allowed setChecked also announces the new state.
 */
package com.dorvibex.netcash.base.components.collapsible;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Checkable;
import android.widget.LinearLayout;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.StyleableAttrs;
import com.dorvibex.netcash.base.widget.CustomCheckableTextView;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.base.widget.linearlayout.CheckableLinearLayout;
import com.dorvibex.netcash.core.util.AccessibilityAnnouncer;

/**
 * Custom component based on {@link LinearLayout} that can contain multiples children views.
 * This component is to be used as the {@link Collapsible}
 * title. It has 2 text views:
 * <ul>
 * <li>
 * {@link CollapsibleHeaderLayout#titleView}: shows the title, prefixed by its position.
 * </li>
 * <li>
 * {@link CollapsibleHeaderLayout#descriptionView}: shows the description, or its hint when empty.
 * </li>
 * </ul>
 */
public class CollapsibleHeaderLayout
    extends CheckableLinearLayout
    implements Checkable, Positionable {

  private CustomCheckableTextView titleView;
  private CustomTextView descriptionView;
  private boolean allowedCheck;
  private CharSequence description;
  private CharSequence descriptionHint;
  private String title;

  public CollapsibleHeaderLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(context, attrs, 0);
  }

  /**
   * Called by constructors to read attrs defined in the layout xml.
   */
  private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
    setOrientation(HORIZONTAL);
    // Takes its drawable state, such as checked or pressed, from its parent, so the row follows
    // the header that contains it.
    setDuplicateParentStateEnabled(true);

    // With attachToRoot set to true, the inflated views are added directly under this layout,
    // which lets the findViewById calls below find them.
    LayoutInflater.from(context).inflate(R.layout.custom_collapsible_header_layout,
        this,
        true);
    LayoutParams layoutParams
        = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

    setGravity(Gravity.CENTER_VERTICAL);
    setLayoutParams(layoutParams);

    titleView = (CustomCheckableTextView) findViewById(R.id.collapsible_header_title);
    descriptionView = (CustomTextView) findViewById(R.id.collapsible_header_description);

    TypedArray typedArray = context.obtainStyledAttributes(attrs,
        StyleableAttrs.ratingAttrs,
        defStyle,
        0);

    // The description and title come from indexes 1 and 2 of the rating attributes; each is null
    // when the attribute is absent.
    description = typedArray.getString(1);
    title = typedArray.getString(2);
    typedArray.getResourceId(0, R.drawable.background_acc01c_yellow);
    typedArray.recycle();

    // setTitle stores the title that setPosition(int) later prefixes.
    setTitle(title);
    setDescription(description);
  }

  public boolean isAllowedCheck() {
    return allowedCheck;
  }

  public CustomCheckableTextView getTitle() {
    return titleView;
  }

  /**
   * Set the value for {@link CollapsibleHeaderLayout#allowedCheck}.
   *
   * @param allowedCheck the value for {@link CollapsibleHeaderLayout#allowedCheck}
   */
  public void setAllowedCheck(boolean allowedCheck) {
    this.allowedCheck = allowedCheck;
  }

  @Override
  public void setChecked(boolean checked) {
    // When checking is not allowed, the call is ignored and nothing is announced.
    if (isAllowedCheck()) {
      super.setChecked(checked);
      if (checked) {
        AccessibilityAnnouncer.announce(this.getContext(), "expanded");
      } else {
        AccessibilityAnnouncer.announce(this.getContext(), "collapsed");
      }
    }
  }

  public void setDescription(CharSequence description) {
    if (!TextUtils.isEmpty(description)) {
      descriptionView.setText(description);
      descriptionView.invalidate();
    } else {
      // An empty or null description shows the stored hint instead. No hint is read from
      // attributes, so during construction this sets null text unless a hint was set earlier.
      setDescriptionHint(descriptionHint);
    }
  }

  public void setDescriptionHint(CharSequence descriptionHint) {
    this.descriptionHint = descriptionHint;
    descriptionView.setText(descriptionHint);
  }

  @Override
  public void setPosition(int position2) {
    // The text is built from the stored title, not from the shown text. Position 2 with the title
    // "Payment" shows "2. Payment", and a later call replaces the prefix rather than adding to it.
    String title = String.format("%d. %s", position2, this.title);
    titleView.setText(title);
  }

  public void setTitle(String title) {
    this.title = title;
    // Shows the title without a counter until setPosition(int) is called again.
    titleView.setText(title);
  }

  @Override
  public void toggle() {
    if (isAllowedCheck()) {
      super.toggle();
    }
  }

  @Override
  public void setPosition(Position position) {
    // UNKNOWN matches no case, so it leaves the background unchanged.
    switch (position) {
      case FIRST:
        setBackgroundResource(R.drawable.background_acc01a);
        break;
      case MIDDLE:
        setBackgroundResource(R.drawable.background_acc01b);
        break;
      case LAST:
        setBackgroundResource(R.drawable.background_acc01c);
        break;
    }
  }
}
