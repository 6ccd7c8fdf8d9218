/*
 * A RelativeLayout that shows a content view with a tap handle below it and collapses or expands
 * that content. It counts the children added from XML or code: the second one becomes the content
 * view, and when a third arrives a handle container is appended below the content. The first
 * layout that measures the content records its height and builds the collapse and expand
 * animations. collapse() and expand() set the state without animation by moving the content's
 * bottom margin. Taps on the handle toggle with animation, update the icon and description, and
 * notify the listener.
 */
package com.dorvibex.netcash.base.components.layouts;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.StyleableAttrs;
import com.dorvibex.netcash.base.components.collapsible.animation.CollapseAnimation;
import com.dorvibex.netcash.base.components.collapsible.animation.ExpandAnimation;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

public class SandwichLayout extends RelativeLayout implements View.OnClickListener {

    enum State{
        collapsed,expanded
    }

    /**
     * Holds the handle image; addView adds it to this layout below the content.
     */
    private RelativeLayout handleContainer;
    private ImageView handleView;
    /**
     * The content's measured height in pixels; 0 means not yet recorded, which makes onLayout
     * record it and build the animations.
     */
    private int contentHeight = 0;
    private int handleSize;
    private int handleOffset;

    private Drawable expandedIcon;
    private Drawable collapsedIcon;
    private View contentView;

    private State state = State.expanded;
    /**
     * Counts the children added through the plain path and also serves as their index; a value of
     * 1 marks the next child as the content view.
     */
    private int addedCount = 0;


    private Animation expandAnimation;
    private Animation collapseAnimation;
    /**
     * Time in milliseconds of the last accepted handle click, used to drop repeat taps.
     */
    private long lastClickTime = 0;
    private SandwichLayoutListener listener;

    public SandwichLayout(Context context, AttributeSet attrs){
        super(context, attrs);

        init(context, attrs);
    }

    private void animateCollapse(){

        // The listener hears of the collapse when the animation starts, not when it ends.
        if(contentView != null && collapseAnimation != null){
            contentView.startAnimation(collapseAnimation);
            if(listener != null){
                listener.onCollapsed();
            }
        }
    }

    private void toggle(){

        // The animation is chosen from the old state before the state flips. Until onLayout builds
        // the animations, a toggle still changes the state and icon but nothing animates.
        switch (state){
            case expanded:
                animateCollapse();
                state = State.collapsed;
                break;
            case collapsed:
                animateExpand();
                state = State.expanded;
                break;
            default:
                break;
        }
        // Brings the icon and description in line with the new state.
        updateHandle();
    }

    private void animateExpand(){
        if(contentView != null && expandAnimation != null){
            contentView.startAnimation(expandAnimation);
            if(listener != null){
                listener.onExpanded();
            }
        }

    }

    private void init(Context context, AttributeSet attrs){
        // Attributes are read by index from rippleAttrs: 1 is the expanded icon, 0 the collapsed
        // icon, 2 the handle size (default 35 pixels) and 3 the handle offset (default 0).
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                StyleableAttrs.rippleAttrs, 0, 0);
        try {
            expandedIcon = a.getDrawable(1);
            collapsedIcon = a.getDrawable(0);
            handleSize = (int)a.getDimension(2, 35);
            handleOffset = (int) a.getDimension(3, 0);
        } finally {
            // Recycling in finally releases the TypedArray even if a read throws.
            a.recycle();
        }

        handleContainer = new RelativeLayout(context);

        handleView = new ImageView(context);
        handleView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        handleView.setOnClickListener(this);


        ViewCompat.setAccessibilityDelegate(handleView, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);

                // Label the click action with what a click will do,
                // based on the current expanded state
                String contentDescription = isExpanded() ?
                        getContext().getString(R.string.accessibility_collapse) :
                        getContext().getString(R.string.accessibility_expand);

                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLICK, contentDescription));

            }
        });

        // The icon sits in a handleSize square centred in its container.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(handleSize,handleSize);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        handleContainer.addView(handleView, lp);
    }

    private void createAnimations(){
        // Collapse runs for 400 ms and expand for 300 ms, both over the recorded content height.
        collapseAnimation = new CollapseAnimation(contentView, 400, contentHeight);
        expandAnimation = new ExpandAnimation(contentView, 300, contentHeight);
    }

    private void updateHandle(){
        setHandleDrawable(state);
    }

    private void setHandleDrawable(State state){
        Drawable drawable = null;
        String contentDescription = "";
        // The description names what a tap will do, which is the opposite of the current state;
        // the default branch leaves no icon and an empty description.
        switch (state){
            case collapsed:
                drawable =collapsedIcon;
                contentDescription = getContext().getString(R.string.accessibility_expand);
                break;
            case expanded:
                drawable =expandedIcon;
                contentDescription = getContext().getString(R.string.accessibility_collapse);
                break;
            default:
                break;
        }
        handleView.setImageDrawable(drawable);
        handleView.setContentDescription(contentDescription);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params){
        // The child that arrives while addedCount is 1, the second one, is taken as the content
        // view.
        if(addedCount == 1){
            contentView = child;
        }
        // With two children already present, the third goes in at the requested index and the
        // handle container is appended at the end. The container is anchored below the content by
        // the content's id, and its negative top margin pulls it up by handleOffset so it overlaps
        // the content.
        if(getChildCount() == 2){
            super.addView(child, index, params);
            LayoutParams handleParams = new LayoutParams(LayoutParams.MATCH_PARENT,handleSize);
            handleParams.topMargin = -handleOffset;
            handleParams.addRule(RelativeLayout.BELOW, contentView.getId());
            handleParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
            super.addView(handleContainer, -1, handleParams);
        }
        else{
            // Other children are placed at the count of children added this way, not at the
            // requested index.
            super.addView(child, addedCount++,params);
        }
    }

    public boolean isExpanded() {
        return state == State.expanded;
    }

    public void collapse(){

        state = State.collapsed;
        RelativeLayout.LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
        // A negative bottom margin equal to the content's height pulls the handle, which is laid
        // out below the content, up by that height, so the content's space is taken back. The
        // margin is 0 until the height is recorded, and onLayout applies it again once the height
        // is known.
        lp.bottomMargin = -contentHeight;
        contentView.setLayoutParams(lp);
        updateHandle();
        if(listener != null){
            listener.onCollapsed();
        }
    }

    public void expand() {
        state = State.expanded;
        RelativeLayout.LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
        lp.bottomMargin = 0;
        contentView.setLayoutParams(lp);
        updateHandle();
        if(listener != null){
            listener.onExpanded();
        }
    }

    public void hideHandle(){
        // Only the image is hidden; its container keeps its handleSize height.
        handleView.setVisibility(GONE);
    }

    public void showHandle(){
        handleView.setVisibility(VISIBLE);
    }

    /** Opens the content and shows its handle. */
    public void showContent(){
        showHandle();
        expand();
    }

    /** With nothing to show, the content is collapsed and its handle hidden. */
    public void showEmpty(){
        collapse();
        hideHandle();
    }

    @Override
    public void onClick(View v) {

        long now = System.currentTimeMillis();
        // Clicks within 600 ms of the last accepted one are ignored: clicks at 1000 and 1400 ms
        // toggle once, and a click at 1700 ms toggles again.
        if ((now - lastClickTime) > 600) {
            toggle();
            lastClickTime = now;
        }
    }

    @Override
    protected void  onLayout(boolean x, int t, int b, int r, int l){
        super.onLayout(x,t,b,r,l);

        int height = contentView.getMeasuredHeight();
        // The first layout with a nonzero height records it, builds the animations from it and
        // re-applies the state through the margins. The state starts expanded until set otherwise.
        if(height > 0 && contentHeight == 0){
            contentHeight = height;
            createAnimations();
            // collapse() and expand() here set the margin without animation and also call the
            // listener.
            if(state == State.collapsed){
                collapse();
            }
            else{
                expand();
            }
        }
    }

    public void setContentView(View contentView){
        // Zeroing contentHeight lets the next onLayout record the height again and rebuild the
        // animations. With addedCount at 1, addView takes the new view as the content view and
        // puts it back at index 1.
        contentHeight = 0;
        removeViewAt(1);
        addedCount = 1;
        addView(contentView, 1);
    }

    public void setListener(SandwichLayoutListener listener) {
        this.listener = listener;
    }

    public SandwichLayoutListener getListener(){
        return listener;
    }
}
