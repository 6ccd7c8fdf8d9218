/*
 * Shows a dismissible notification bubble for a MenuGroup entry, with HTML title text, an optional
 * leading icon and a background chosen by the icon count. bind stores the group and result
 * listener and wires two clicks. Tapping the bubble builds an OK ActionSelector and tapping the
 * close image builds a CANCEL one; both go through onActionClicked. The group's visible flag
 * serves as a dismissed marker: hide sets it, and bind keeps the bubble hidden when it is already
 * set. Each measure pass reports the group to the result listener.
 */
package com.dorvibex.netcash.base.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics2.ActionBanner;
import com.dorvibex.netcash.analytics2.ActionSelector;
import com.dorvibex.netcash.analytics2.MenuGroup;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class NotificationBubbleComponent extends LinearLayout {
    
    public enum BubbleIcon {
        none,
        one_icon,
        two_icons
    }

    private LinearLayout rootLayout;
    private CustomTextView bubbleTextView;
    private ImageView closeImageView;
    private ResultListener actionListener;
    private MenuGroup notification;
    private DismissListener dismissListener;

    public interface DismissListener {
        void onDismiss();
    }

    public NotificationBubbleComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    /**
     * Hides the bubble only when the action's dismiss policy is ALWAYS, then passes the action to
     * the listener's onError. A null action just hides the bubble.
     */
    private void onActionClicked(ActionSelector action) {
        if (action != null) {
            ActionBanner.DismissPolicy policy = action.resolveDismissPolicy();
            if (ActionBanner.DismissPolicy.ALWAYS.equals(policy)) {
                hide();
            }
            if (actionListener != null)
                actionListener.onError(action);
        } else {
            hide();
        }
    }

    /**
     * Runs on every measure pass, so the listener can be called more than once for one bubble.
     */
    private void notifyShown() {
        if (actionListener != null)
            actionListener.onResult(notification);
    }

    /**
     * Marks the group through setVisible(true), which a later bind reads to keep the bubble
     * hidden, then notifies the dismiss listener. This relies on bind having stored a group first.
     */
    public void hide() {
        setVisibility(GONE);
        notification.setVisible(true);
        if (dismissListener != null)
            dismissListener.onDismiss();
    }

    protected void bindViews() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.component_notification_bubble, this, true);

        rootLayout = findViewById(R.id.rootLayout);
        bubbleTextView = findViewById(R.id.bubbleTextView);
        closeImageView = findViewById(R.id.closeImageView);
    }

    public void bind(final MenuGroup group, MenuGroup.MenuEntry entry, ResultListener resultListener, BubbleIcon icon) {

        notification = group;
        actionListener = resultListener;

        // The group and listener are stored before this check, so a bind with null arguments still
        // replaces the previous ones.
        if (group == null || entry == null) {
            setVisibility(GONE);
            return;
        }

        this.setVisibility(group.isVisible() ? GONE : VISIBLE);

        // A null icon or none keeps the default background; one_icon and two_icons each select
        // their own drawable.
        int backgroundResource = R.drawable.background_crm03;
        if (icon != null) {
            switch (icon) {
                case one_icon:
                    backgroundResource = R.drawable.background_crm01;
                    break;
                case two_icons:
                    backgroundResource = R.drawable.background_crm01_2icons;
                    break;
            }
        }
        rootLayout.setBackgroundResource(backgroundResource);

        String bubbleContent = entry.getTitle();
        Drawable bubbleIcon = entry.getIcon();

        // A null title shows as empty text. A null icon leaves no leading drawable.
        bubbleTextView.setText(bubbleContent == null ? "" : Html.fromHtml(bubbleContent));
        bubbleTextView.setCompoundDrawablesWithIntrinsicBounds(bubbleIcon, null, null, null);

        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                ActionSelector action = new ActionSelector(group.getName(), group.getBanners(),
                        ActionBanner.TriggerType.OK);
                onActionClicked(action);
            }
        });

        closeImageView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                ActionSelector action = new ActionSelector(group.getName(), group.getBanners(),
                        ActionBanner.TriggerType.CANCEL);
                onActionClicked(action);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        notifyShown();
    }
}
