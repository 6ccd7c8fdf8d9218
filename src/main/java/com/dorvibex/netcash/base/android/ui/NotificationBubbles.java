/*
 * Builds the data a NotificationBubbleComponent needs and hands it over in one bind call.
 * showBubble fixes the icon, turns dismissal and interactivity on and passes no listener, then
 * delegates to showBubbleWithDrawable. That method wraps a single cancel action banner in a
 * MenuGroup, puts the text and optional icon into a MenuEntry, and maps the button flags to a
 * BubbleIcon.
 */
package com.dorvibex.netcash.base.android.ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics2.ActionBanner;
import com.dorvibex.netcash.analytics2.MenuGroup;
import com.dorvibex.netcash.analytics2.TargetType;
import com.dorvibex.netcash.base.components.NotificationBubbleComponent;
import com.dorvibex.netcash.base.components.ResultListener;

import java.util.ArrayList;

/**
 * Utility methods to help set up and use the {@link NotificationBubbleComponent}
 */
public class NotificationBubbles {

    public static void showBubble(NotificationBubbleComponent component, Resources resources, String text, int buttonFlags) {
        showBubbleWithDrawable(component, ResourceUtils.getDrawable(resources, R.drawable.icn_t_iconlib_b27_b1), text, true, buttonFlags, null, true);
    }

    public static void showBubbleWithDrawable(NotificationBubbleComponent component, Drawable drawable, String text, boolean bubbleDismiss, int buttonFlags, ResultListener listener, boolean interactive) {
        // A null component makes the call do nothing; no banner or entry is built.
        if (component != null) {
            // create an action banner
            ArrayList<ActionBanner> actionBanners = new ArrayList<>();
            // A single CANCEL banner with DismissPolicy.ALWAYS is the only action attached to the
            // navigation group.
            actionBanners.add(new ActionBanner(ActionBanner.TriggerType.CANCEL, null, null, TargetType.UNKNOWN, ActionBanner.DismissPolicy.ALWAYS, false, null, null, null, null, null, null, false, null));
            MenuGroup navigation = new MenuGroup(null, null, null, actionBanners);
            // The interactive flag only sets the group's visibility; the banner is added either
            // way.
            navigation.setVisible(interactive);
            // create menu entry
            MenuGroup.MenuEntry menuEntry = new MenuGroup.MenuEntry(null, null, null, text);
            if (drawable != null) {
                menuEntry.setIcon(drawable);
            }
            // set button
            NotificationBubbleComponent.BubbleIcon bIcon = NotificationBubbleComponent.BubbleIcon.none;
            if (bubbleDismiss) {
                // Flag 0 gives one_icon and 1 gives two_icons; any other value, or bubbleDismiss
                // false, leaves BubbleIcon.none.
                switch (buttonFlags) {
                	case 0:
                    	bIcon = NotificationBubbleComponent.BubbleIcon.one_icon;
                    	break;
                	case 1:
                    	bIcon = NotificationBubbleComponent.BubbleIcon.two_icons;
                    	break;
                }
            }
            // Show the bubble
            component.bind(navigation, menuEntry, listener, bIcon);
        }
    }
}
