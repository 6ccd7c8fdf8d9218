/*
 * A menu entry that holds an icon resource, group id, label and sort order, and builds its own
 * view on demand. Items compare by sort order for sorting, and two items are equal when icon,
 * group, sort order and label all match. createView prefers a custom view's container. Otherwise
 * it makes a text button when there is no icon and an image button when there is, and it can place
 * the view after an anchor in accessibility traversal. The setters return the item so calls can be
 * chained.
 */
package com.dorvibex.netcash.base.components.tooltip;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.OptionMenuView;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import java.io.Serializable;

public class MenuItem2 implements Comparable<MenuItem2>, Serializable {

    private int icon;
    private int groupId;
    private String label;
    private int sortOrder;
    private OptionMenuView customView;

    private View accessibilityAnchor;

    protected MenuItem2(){
        icon = 0;
        accessibilityAnchor = null;
    }

    @Override
    public int compareTo(MenuItem2 another) {
        // Orders ascending by sort order; Integer.compareTo avoids the overflow that subtracting
        // the two values could cause.
        Integer a = new Integer(sortOrder);
        Integer b = new Integer(another.getSortOrder());

        return a.compareTo(b);
    }

    public int getIcon() {
        return icon;
    }

    public int getGroupId() {
        return groupId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Only an object of exactly class MenuItem2 can be equal.
        if (MenuItem2.class != obj.getClass())
            return false;
        MenuItem2 other = (MenuItem2) obj;
        // The custom view and accessibility anchor are left out, so items that differ only in
        // those are equal.
        if (icon != other.icon)
            return false;
        if (groupId != other.groupId)
            return false;
        if (sortOrder != other.sortOrder)
            return false;
        if (label == null) {
            if (other.label != null)
                return false;
        } else if (!label.equals(other.label))
            return false;
        return true;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getLabel(){
        return label;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + icon;
        result = prime * result + groupId;
        result = prime * result + sortOrder;
        // Uses the same four fields as equals, so equal items hash alike.
        result = prime * result + ((label == null) ? 0 : label.hashCode());
        return result;
    }

    public MenuItem2 setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public MenuItem2 setGroupId(int groupId) {
        this.groupId = groupId;
        return this;
    }

    public MenuItem2 setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
        return this;
    }

    public View createView(Context context){
        View view;
        // A custom view's container is used as it is, with no menu background.
        if(customView != null){
            view = customView.getContainerFrameLayout();
        }
        else {
            // An icon of 0 means no icon and gives a text button; either kind of button gets the
            // label as its content description.
            if (icon == 0) {
                Button btn = new Button(context);
                btn.setText(label);
                btn.setContentDescription(label);
                view = btn;
            }
            else {

                ImageButton btn = new ImageButton(context);
                btn.setImageResource(icon);
                btn.setContentDescription(label);
                view = btn;

            }
            view.setBackgroundResource(R.drawable.background_menu_items);
        }

        if(accessibilityAnchor != null) {
        // Link the view to its accessibility anchor
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                // Screen readers visit this view after the anchor.
                info.setTraversalAfter(accessibilityAnchor);
                super.onInitializeAccessibilityNodeInfo(host, info);

            }
        });
        }

        return view;

    }

    public void setCustomView(OptionMenuView customView) {
        this.customView = customView;
    }

    public MenuItem2 setLabel(String label){
        this.label = label;
        return this;
    }

    // The names under which some screens set and read the same fields.

    public MenuItem2 setTitle(String title) {
        return setLabel(title);
    }

    public MenuItem2 setOrder(int order) {
        return setSortOrder(order);
    }

    public MenuItem2 setPosition(int position) {
        return setSortOrder(position);
    }

    public MenuItem2 setPriority(int priority) {
        return setSortOrder(priority);
    }

    public int getId() {
        // Returns the group id, so items in the same group share this id.
        return getGroupId();
    }
}
