/*
 * Builds an action bar from a caller-supplied layout that holds a title, a subtitle, a center
 * image and two item containers. The constructor inflates the layout and looks up each child by
 * id, so the layout must contain all of them. Menu items come from an ActionBarListener.
 * clearLeftItems and clearRightItems empty a container and refill it from the listener's
 * MenuBuilder, and each item's click goes back to that listener. setListener has to be called
 * before the clear calls for any items to appear. updateTitles decides whether the text or the
 * center image is shown.
 */
package com.dorvibex.netcash.base.components;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.ui.ResourceUtils;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.ui.helpers.Logger;

import androidx.core.view.ViewCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.List;

public class ActionBarComponent extends LinearLayout {
    private CustomTextView titleTextView;
    private CustomTextView subTitleTextView;
    private ImageView centerImageView;
    private LinearLayout leftContainer;
    private LinearLayout rightContainer;

    /**
     * Supplies the items for both sides and receives every item click. It is read at refill time
     * and again on each click.
     */
    private ActionBarListener listener;

    public interface ActionBarListener {
        boolean hasLeftItems();
        boolean hasRightItems();
        MenuBuilder getLeftItemsProvider();
        MenuBuilder getRightItemsProvider();
        void onItemClicked(MenuItem2 item);
    }

    private List<MenuItem2> leftItems;
    private List<MenuItem2> rightItems;
    /**
     * A single params object built in initViews and passed for every item view added to either
     * container.
     */
    private LayoutParams itemLayoutParams;

    private int centerImageResId;
    private boolean showCenterImage;
    private OnClickListener centerImageClickListener;

    public ActionBarComponent(Context context, int layoutId) {
        super(context);
        initViews(context, layoutId);
    }

    /**
     * Creates a view for each item on the chosen side, in list order, and appends it to that
     * side's container with its click routed to the listener. A null or empty list adds nothing.
     * It does not clear the container itself; clearLeftItems and clearRightItems do that before
     * calling here.
     */
    private void populateItems(boolean leftSide) {

        List<MenuItem2> items;
        LinearLayout container;

        if (leftSide) {
            items = leftItems;
            container = leftContainer;
        } else {
            items = rightItems;
            container = rightContainer;
        }

        if (items != null && items.size() > 0) {

            Context c = getContext();

            for (int i = 0; i < items.size(); i++) {
                final MenuItem2 item = items.get(i);
                View v = item.createView(c);
                v.setOnClickListener(view -> onItemClick(item, view));
                container.addView(v, itemLayoutParams);
            }
        }
    }

    /**
     * Refills the left side. It uses the listener's left MenuBuilder when the listener reports
     * left items; otherwise it adds one clickable image when showCenterImage is set. If the
     * listener reports items but returns no MenuBuilder, the side stays empty and no image is
     * added.
     */
    private void addLeftItems() {

        if (listener != null && listener.hasLeftItems()) {
            MenuBuilder b = listener.getLeftItemsProvider();
            if (b != null) {
                leftItems = b.getItems();
                populateItems(true);
            }
        } else if (showCenterImage) {
            try {
                ImageView imageView = new ImageView(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER;
                // Five density-independent pixels of left margin, converted to pixels for this
                // screen.
                int margin = ResourceUtils.resourcesDpToPx(getResources(), 5);
                layoutParams.leftMargin = margin;
                imageView.setLayoutParams(layoutParams);
                imageView.setImageResource(centerImageResId);
                leftContainer.addView(imageView);
                imageView.setOnClickListener(centerImageClickListener);
            } catch (Resources.NotFoundException e) {
                Logger.error("", e);
            }
        }
    }

    private void loadRightItems() {
        if (listener != null && listener.hasRightItems()) {
            MenuBuilder b = listener.getRightItemsProvider();
            if (b != null) {
                rightItems = b.getItems();
                populateItems(false);
            }
        }
    }

    private void initViews(Context context, int layoutId) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(layoutId, this, true);

        titleTextView = findViewById(R.id.titleTextView);
        // Marks the title as a heading for accessibility services, so screen readers can jump to
        // it.
        ViewCompat.setAccessibilityDelegate(titleTextView, new AccessibilityDelegateCompat(){
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setHeading(true);
            }
        });

        subTitleTextView = findViewById(R.id.subTitleTextView);
        centerImageView = findViewById(R.id.centerImageView);

        leftContainer = findViewById(R.id.leftContainer);
        rightContainer = findViewById(R.id.rightContainer);

        // Sets the minimum width of each item; the item height fills the bar.
        int itemMinSize = context.getResources().getDimensionPixelSize(R.dimen.actionbar_items_min_size);
        itemLayoutParams = new LayoutParams(itemMinSize, LayoutParams.MATCH_PARENT, 17.0F);
    }

    private void onItemClick(MenuItem2 item, View v) {
        listener.onItemClicked(item);
    }

    /**
     * Removes every left view, including any center image added earlier, then rebuilds the side
     * from the current listener state.
     */
    public void clearLeftItems() {
        leftContainer.removeAllViews();
        addLeftItems();
    }

    public void clearRightItems() {
        rightContainer.removeAllViews();
        loadRightItems();
    }

    public CustomTextView getTitleTextView() {
        return titleTextView;
    }

    /**
     * Shows each non-empty text and hides each empty one; the center image is visible only when
     * both texts are empty. A negative gravity keeps the current one. For example,
     * updateTitles("Home", null, -1, -1) shows the title and hides both the subtitle and the
     * image, while two empty texts hide both text views and show the image.
     */
    public void updateTitles(CharSequence title, CharSequence subTitle,
                             int titleGravity, int subTitleGravity) {
        boolean hideImage = false;
        if (title == null || TextUtils.isEmpty(title)) {
            titleTextView.setVisibility(GONE);
        } else {
            hideImage = true;
            titleTextView.setText(title);
            titleTextView.setVisibility(VISIBLE);
            if (titleGravity >= 0)
                titleTextView.setGravity(titleGravity);
        }

        if (TextUtils.isEmpty(subTitle)) {
            subTitleTextView.setVisibility(GONE);
        } else {
            hideImage = true;
            subTitleTextView.setText(subTitle);
            subTitleTextView.setVisibility(VISIBLE);
            if (subTitleGravity >= 0)
                subTitleTextView.setGravity(subTitleGravity);
        }

        if (hideImage)
            centerImageView.setVisibility(GONE);
        else
            centerImageView.setVisibility(VISIBLE);
    }

    public void setListener(ActionBarListener listener) {
        this.listener = listener;
    }

    /**
     * Shows only a title and leaves the gravities as they are. A null or empty title shows the
     * center image instead.
     */
    public void setTitle(CharSequence title) {
        updateTitles(title, null, -1, -1);
    }
}
