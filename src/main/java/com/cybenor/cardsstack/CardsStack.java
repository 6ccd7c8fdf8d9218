/*
 * Shows up to maxVisibleCards adapter views as a stack and lets the top card be dragged sideways.
 * Each card behind the top one sits lower by cardOffset, is drawn smaller, and can get an overlay
 * rectangle. Touch moves go through TouchHandler into moveBy, which changes scrollOffset and the
 * progress ratios; each layout pass then places the cards and the two action views from that state
 * and picks the current action. On release, completeSwipe either animates the card back or slides
 * it out, and both paths report the action to CardActionListener. Children run from the deepest
 * card to the top card, then the right and left action views.
 */
package com.cybenor.cardsstack;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ListAdapter;

import java.util.Arrays;

public class CardsStack extends ViewGroup{
	/**
	 * Called with cardIndex 0 when a back or swipe-out animation reports its action.
	 */
	public interface CardActionListener {
		void onCardAction(CardsStack sender, SwipeAction action, int cardIndex);
	}

	/**
	 * onStackEmpty fires when a refresh finds no adapter items; otherwise onCardCountChanged gets
	 * the number of card children, which is at most maxVisibleCards.
	 */
	public interface StackListener {
		void onStackEmpty();
		void onCardCountChanged(int cardCount);
	}

	/**
	 * LEFT and RIGHT name the action view that was revealed: dragging right shows the left view
	 * and gives LEFT, which then slides the card out to the right.
	 */
	public static enum SwipeAction {
		LEFT,
        RIGHT,
        TAP,
        NO_ACTION
	}

	private CardActionListener cardActionListener;
	private StackListener stackListener;

	private TouchHandler touchHandler;
	private ListAdapter adapter;
	private View rightActionView;
	private View leftActionView;
	/**
	 * Convert views handed back to adapter.getView, one slot per visible card; null until
	 * setAdapter.
	 */
	private View[] cardViews;
	
	private int maxVisibleCards = 4;
	/**
	 * Fractions of the stack width. swipeThreshold is how far the drag must go before an action
	 * view's edge reaches the stack's edge; completeThreshold is where completionRatio reaches 1
	 * and an action is chosen.
	 */
	private float swipeThreshold = 0.05f;
	private float completeThreshold = 0.35f;
	/**
	 * Field initializers run after the ViewGroup constructor, so dpToPx can already read the
	 * display metrics.
	 */
	private int horizontalMargin = dpToPx(16);
	private int cardOffset = dpToPx(16);
	private int leftBorderColor = Color.BLACK;
	private int rightBorderColor = Color.BLACK;
	private int borderWidth = dpToPx(1);
	private int overlayColor = 0x80FFFFFF;
    private boolean borderEnabled = false;
    private boolean overlayEnabled = false;

    private Paint leftBorderPaint;
    private Paint rightBorderPaint;
    private Paint overlayPaint;
	/**
	 * 0.8 of 255, truncated to 204; currentAlpha below copies it at construction.
	 */
	private int overlayAlpha = toAlpha(0.8f);

	/**
	 * Height of the tallest child, set on each measure pass and used to center the action views
	 * vertically; -1 before the first pass.
	 */
	private int cardHeight = -1;
	/**
	 * Height from the first measure while the stack has children; later measures never report
	 * less. It is -1 while the stack is empty.
	 */
	private int lastMeasuredHeight = -1;
	/**
	 * Horizontal pixel offset of the top card from rest; a positive value means it was dragged
	 * right.
	 */
	private int scrollOffset = 0;
	/**
	 * scrollOffset divided by the width, with its sign; absoluteProgress is its magnitude, and
	 * completionRatio is that magnitude divided by completeThreshold.
	 */
	private float swipeProgress = 0;
	private float absoluteProgress = 0;
	private float completionRatio = 0;
	private int actionOffset = 0;
	/**
	 * verticalOffset is how far the cards behind the top one move up, and scaleDelta is the extra
	 * scale they gain; both grow as the swipe goes from 0.05 to 0.35 of the width.
	 */
	private int verticalOffset = 0;
	private float scaleDelta = 0;
    /**
     * Set during layout by computeActionRect and read when the swipe completes.
     */
    private SwipeAction currentAction = SwipeAction.NO_ACTION;
    private boolean touching = false;

    /**
     * Overlay alpha for the card just behind the top one; it fades to 0 after a swipe-out and goes
     * back to overlayAlpha on reset.
     */
    private int currentAlpha = overlayAlpha;
    private long touchStartTime = 0;
    /**
     * Largest absolute scrollOffset since the last ACTION_DOWN, in pixels.
     */
    private int touchDragDistance = 0;
	
	public CardsStack(Context context, AttributeSet attrs) {
		super(context, attrs);

		initAttributes(context, attrs, 0);
	}

	/**
	 * Rebuilds the card children each time the adapter reports a change.
	 */
	private final DataSetObserver dataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			super.onChanged();
			refreshCards();
		}
	};

	private int dpToPx(int dp){
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
	}
	
	/**
	 * Lets the child take its natural size with no limit from this stack.
	 */
	private void measureChildWrapContent(View child) {
		child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
					   MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
	}
	
	/**
	 * Passes the flag to the parent, so the parent stops intercepting while this stack consumes a
	 * drag and may intercept again once it does not.
	 */
	private void requestParentDisallowIntercept(boolean disallow) {
		ViewParent parent = getParent();
		
		if(parent!=null){
			if(disallow) {
				parent.requestDisallowInterceptTouchEvent(true);
			}
			else {
				parent.requestDisallowInterceptTouchEvent(false);
			}
		}
	}
	
	// Updates the progress ratios of this stack
	private void updateProgress() {
		// Example: scrollOffset -270 on a 1080 px stack gives swipeProgress -0.25 and
		// absoluteProgress 0.25; with completeThreshold 0.35, completionRatio is about 0.71.
		swipeProgress = (float) scrollOffset / (float) getMeasuredWidth();
		absoluteProgress = Math.abs(swipeProgress);
		completionRatio = absoluteProgress / completeThreshold;
	}
	
	/**
	 * Puts the stack back at rest after a swipe-out. touchDragDistance is kept and is cleared only
	 * on the next ACTION_DOWN.
	 */
	private void resetSwipeState() {
		scrollOffset = 0;
		verticalOffset = 0;
		scaleDelta = 0;
        currentAction = SwipeAction.NO_ACTION;
        touching = false;
        currentAlpha = overlayAlpha;
        touchStartTime = 0;
	}
	
	/**
	 * Builds a CardActionView with no attributes, styled only through the default style.
	 */
	private CardActionView getBaseActionView() {
		return new CardActionView(getContext(), null, DefaultStyle.defaultStyleRes);
	}
	
	private int getCardsCount() {
		// Counts on both action views being children. An empty stack has no children at all, so
		// this returns 0.
		return getChildCount() > 0 ? getChildCount() - 2 : 0;
	}
	
	/**
	 * The action views go after the cards, so they are the last two children: right at count - 2
	 * and left at count - 1. getCardsCount and isTopCard depend on this order.
	 */
	private void addActionViews() {
		addView(rightActionView);
		addView(leftActionView);
	}
	
	private void refreshCards() {
		// Each view goes in at index 0, so adapter item 0 ends up as the last card child, which is
		// the top card. Only the first maxVisibleCards items get views, and cardViews, sized in
		// setAdapter and setMaximumCardsOnScreen, supplies the convert views.
		removeAllViews();		
		
		for(int i=0; i<adapter.getCount(); i++) {
			if(i < maxVisibleCards) {
				cardViews[i] = adapter.getView(i, cardViews[i], this);
				// addViewInLayout adds the view without requesting a layout; the requestLayout at
				// the end covers every added view.
				addViewInLayout(cardViews[i], 0, cardViews[i].getLayoutParams());
			}
		}
		
		if(adapter.getCount() > 0) {
			addActionViews();
			if(stackListener != null) {
				stackListener.onCardCountChanged(getCardsCount());
			}
		}
		else {
			if(stackListener != null) {
				stackListener.onStackEmpty();
			}
		}
		
		requestLayout();
	}
	
	/**
	 * Truncated length of the diagonal; a 300 by 400 rect gives 500, and null gives 0.
	 */
	private int getRectDiagonal(Rect r) {
		if(r != null) {
			int width = r.right - r.left;
			int height = r.bottom - r.top;
			return (int) Math.sqrt(width * width + height * height);
		}
		
		return 0;
	}
	
	/**
	 * Measures every child, action views included, at its natural size. Example: a tallest child
	 * of 600 px, three cards and cardOffset 48 give 600 + 144 plus the vertical padding. It also
	 * stores the tallest height in cardHeight for computeActionRect.
	 */
	private int measureContentHeight() {
		int maxCardHeight = 0;
		View child;
		
		for(int i = getChildCount()-1; i>=0; i--) {
			child = getChildAt(i);
			measureChildWrapContent(child);
			maxCardHeight = Math.max(maxCardHeight, child.getMeasuredHeight());
		}
		
		cardHeight = maxCardHeight;
		
		return maxCardHeight 
			   + (getCardsCount() * cardOffset) 
			   + getPaddingTop()
			   + getPaddingBottom();		
	}
	
	/**
	 * The tags are compared by reference; this matches because both sides are the same string
	 * literals, which Java interns.
	 */
	private boolean isActionView(View v) {
		return v.getTag() == "CardsStack.LEFT_ACTION_TAG" || v.getTag() == "CardsStack.RIGHT_ACTION_TAG";
	}
	
	/**
	 * Gives every child an exact width (the spec size minus horizontal padding and
	 * horizontalMargin) and its natural height. Every child except the top card, action views
	 * included, is scaled to 1 - depth × cardOffset/width + scaleDelta. Example: width 1080,
	 * cardOffset 48 and depth 2 give 0.911 at rest; at absoluteProgress 0.2, scaleDelta is 0.5 ×
	 * 0.044, which gives about 0.933.
	 */
	private void applyCardScales(int widthMeasureSpec) {
		int lineMaxWidth = MeasureSpec.getSize(widthMeasureSpec);
		int childMaxWidth = lineMaxWidth - getPaddingLeft() - getPaddingRight() - horizontalMargin;
		int childMaxWidthSpec = MeasureSpec.makeMeasureSpec(childMaxWidth, MeasureSpec.EXACTLY);
		int childMaxHeight;
		
		View child;
		
		for(int i=getChildCount()-1; i>=0; i--) {
			child = getChildAt(i);
			measureChildWrapContent(child);

			childMaxHeight = child.getMeasuredHeight();
			child.measure(childMaxWidthSpec, MeasureSpec.makeMeasureSpec(childMaxHeight, MeasureSpec.EXACTLY));
			
			if(!isTopCard(i)) {
				float depthRatio = Math.abs(getSwipeRatio(cardOffset));
				float offset = getCardDepth(i) * depthRatio;
				
				// Outside this range scaleDelta keeps its last value.
				if(absoluteProgress >= 0.05f && absoluteProgress <= 0.35f) {
					scaleDelta = ((absoluteProgress - 0.05f) / (0.35f - 0.05f)) * depthRatio;
				}
				
				child.setScaleX(1 - offset + scaleDelta);
				child.setScaleY(1 - offset + scaleDelta);
			}
		}
	}
	
	/**
	 * Places the action view just outside the left or right edge of the stack, centered vertically
	 * on the card height. It slides in with the drag by scrollOffset shifted by swipeThreshold of
	 * the width. Example for the right view: width 1080, threshold 0.05 and scrollOffset -300 give
	 * actionOffset -246, so its left edge is at 834. Once completionRatio reaches 1 it sets RIGHT
	 * or LEFT, otherwise NO_ACTION. When the drag is on the other side, currentAction is left
	 * unchanged.
	 */
	private Rect computeActionRect(View actionView) {
		Rect actionRect = new Rect();
		
		// measure(0, 0) uses an UNSPECIFIED spec in both directions.
		actionView.measure(0, 0);
		
		int actionWidth = actionView.getMeasuredWidth();
		int actionHeight = actionView.getMeasuredHeight();
		int actionCenterY =  cardHeight / 2 + getPaddingTop();
		
		actionOffset = 0;
		float completion = 0;
		
		if(actionView.getTag() == "CardsStack.RIGHT_ACTION_TAG") {
			if(swipeProgress <= swipeThreshold) {
				actionOffset = scrollOffset + (int) (swipeThreshold * (float) getMeasuredWidth());
				completion = completionRatio;
				currentAction = completion >= 1 ? SwipeAction.RIGHT : SwipeAction.NO_ACTION;
			}
			
			actionRect.left = getMeasuredWidth() + actionOffset;
			actionRect.right = actionRect.left + actionWidth;
		}
		else {
			if(swipeProgress >= swipeThreshold) {
				actionOffset = scrollOffset - (int) (swipeThreshold * (float) getMeasuredWidth());
				completion = completionRatio;
				currentAction = completion >= 1 ? SwipeAction.LEFT : SwipeAction.NO_ACTION;
			}
			
			actionRect.left = -actionWidth + actionOffset;
			actionRect.right = actionRect.left + actionWidth;
		}
		
		// Values above 1 are not passed on, so the view keeps the last value it received.
		if(actionView instanceof CompletionListener) {
			CompletionListener cl = (CompletionListener) actionView;
			
			if(completion <= 1) {
				cl.setCompletePercentage(completion);
			}
		}
		
		actionRect.top = actionCenterY - (actionHeight / 2);
		actionRect.bottom = actionCenterY + (actionHeight / 2);
		
		// When no swipe action is set, a touch that began under 500 ms ago counts as TAP if the
		// top card was never dragged more than 20 px during it.
		if(currentAction == SwipeAction.NO_ACTION) {
			long time = System.currentTimeMillis();
			
			if(touchDragDistance <= 20 && (time - touchStartTime) < 500) {
				currentAction = SwipeAction.TAP;
			}
		}
		
		return actionRect;
	}
	
	/**
	 * Returns the area a behind card covers once it is scaled about its center, using scaleX for
	 * both axes. Example: height 600, scale 0.75, depth 1 and cardOffset 48 give a top of 48 -
	 * verticalOffset + 75 and a height of 450, centered across the stack's width.
	 */
	private Rect computeOverlayRect(int viewIndex, View underView) {
		Rect overlayRect = new Rect();
		float scaleX = underView.getScaleX();
		int viewWidth = underView.getMeasuredWidth();
		int viewHeight = underView.getMeasuredHeight();
		int scaledWidth = (int) (viewWidth * scaleX);
		float scaledHeight = (float) (viewHeight * scaleX);
		int viewCenterX = getMeasuredWidth() / 2;
		int offset = (getCardsCount() - (viewIndex + 1)) * cardOffset;
		int topOffset = (int)(viewHeight * (1 - scaleX)) / 2;
		
		overlayRect.left = viewCenterX - (scaledWidth / 2);
		overlayRect.right = overlayRect.left + scaledWidth;
		overlayRect.top = offset - verticalOffset + topOffset;
		overlayRect.bottom = overlayRect.top + (int)(scaledHeight);
		
		return overlayRect;
	}
	
	/**
	 * Gives 0 for the top card and cardsCount - 1 for child 0; the action views get negative
	 * values.
	 */
	private int getCardDepth(int viewIndex) {
		return getCardsCount() - (viewIndex + 1);
	}
	
	/**
	 * Centers the card horizontally, moves only the top card by scrollOffset, and places each card
	 * depth × cardOffset below the top, so deeper cards show underneath. Example: with cardOffset
	 * 48 and three cards, child 0 is at 96, child 1 at 48 and the top card at 0; the two behind
	 * cards are then raised by verticalOffset.
	 */
	private Rect computeCardRect(int viewIndex, View viewRef) {
		Rect cardRect = new Rect();
		
		if(absoluteProgress >= 0.05f && absoluteProgress <= 0.35f) {
			// At absoluteProgress 0.2 and cardOffset 48 this is 24, which lifts the cards behind
			// toward the slot above them; outside 0.05 to 0.35 it keeps its last value.
			verticalOffset = (int) (((absoluteProgress - 0.05f) / (0.35f - 0.05f)) * (float) cardOffset);
		}
		
		int vWidth = viewRef.getMeasuredWidth();
		int vHeight = viewRef.getMeasuredHeight();
		int top = (getCardDepth(viewIndex)) * cardOffset;
		
		cardRect.left = getMeasuredWidth() / 2 - vWidth / 2 + (isTopCard(viewIndex) ? scrollOffset : 0);
		cardRect.right = cardRect.left + vWidth;
		cardRect.top = top - (!isTopCard(viewIndex) ? verticalOffset : 0);
		cardRect.bottom = cardRect.top + vHeight;		
		
		return cardRect;
	}
	
	/**
	 * Finds a child by position: returns the first child with the same top and left as v, or 0
	 * when none matches.
	 */
	private int getViewIndex(View v) {
		int result = 0;
        View cv;
		
		for(int i=0; i<getChildCount(); i++) {
			cv = getChildAt(i);
			
			if(cv.getTop() == v.getTop() && cv.getLeft() == v.getLeft()) {
				result = i;
				break;
			}
		}
		
		return result;
	}
	
	/**
	 * peakOffset as a fraction of the width; 48 on a 1080 px stack is about 0.044.
	 */
	private float getSwipeRatio(int peakOffset) {
		return (float) peakOffset / (float) getMeasuredWidth();
	}
	
	/**
	 * LEFT slides the card out to the right and RIGHT slides it out to the left, each to 1.5
	 * widths (1620 px on a 1080 px stack). TAP and NO_ACTION animate the card back to rest.
	 */
	private void animateAction(SwipeAction action) {
		switch(action) {
			case TAP:
			case NO_ACTION:
				animateBack();
				break;
			case LEFT:
				animateSwipeOut((int) (getMeasuredWidth() * 1.5f));
				break;
			case RIGHT:
			    animateSwipeOut((int) (-getMeasuredWidth() * 1.5f));
				break;
		}
	}
	
	/**
	 * Creates the touch handler and the two tagged action views, then reads styled attributes
	 * whose defaults match the field defaults; with null attrs the field defaults stay. The paints
	 * are built last so they pick up the styled colors and width.
	 */
	private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
		touchHandler = new TouchHandler(this);
		rightActionView = new View(context);
		leftActionView = new View(context);
		leftActionView.setTag("CardsStack.LEFT_ACTION_TAG");
		rightActionView.setTag("CardsStack.RIGHT_ACTION_TAG");
		
		if(attrs != null) {
			TypedArray array = context.getTheme().obtainStyledAttributes(
					attrs, 
					Styleable.cardStackAttrs, 
					defStyle, 
					0);
			
			maxVisibleCards = array.getInt(Styleable.maxVisibleIndex, 4);
			swipeThreshold = array.getFloat(Styleable.swipeThresholdIndex, 0.05f);
			completeThreshold = array.getFloat(Styleable.completeThresholdIndex, 0.35f);
			horizontalMargin = array.getDimensionPixelSize(Styleable.horizontalMarginIndex, dpToPx(16));
			cardOffset = array.getDimensionPixelSize(Styleable.cardOffsetIndex, dpToPx(16));
			rightBorderColor = array.getColor(Styleable.rightBorderColorIndex, Color.BLACK);
			leftBorderColor = array.getColor(Styleable.leftBorderColorIndex, Color.BLACK);
			borderWidth = array.getDimensionPixelSize(Styleable.borderWidthIndex, dpToPx(1));
			overlayColor = array.getColor(Styleable.overlayColorIndex, 0x80FFFFFF);
            borderEnabled = array.getBoolean(Styleable.borderEnabledIndex, false);
            overlayEnabled = array.getBoolean(Styleable.overlayEnabledIndex, false);
			overlayAlpha = toAlpha(array.getFloat(Styleable.overlayAlphaIndex, 0.8f));
            currentAlpha = overlayAlpha;

			array.recycle();
		}
		
		// Prepare paints
		rightBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		rightBorderPaint.setColor(rightBorderColor);
		rightBorderPaint.setStrokeWidth(borderWidth);
		rightBorderPaint.setStyle(Paint.Style.STROKE);
		
		leftBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		leftBorderPaint.setColor(leftBorderColor);
		leftBorderPaint.setStrokeWidth(borderWidth);
		leftBorderPaint.setStyle(Paint.Style.STROKE);

		overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        overlayPaint.setColor(overlayColor);
		overlayPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		overlayPaint.setAlpha(overlayAlpha);
	}

	/**
	 * Maps 0 to 1 onto 0 to 255 and truncates: 0.8 gives 204 and 0.5 gives 127.
	 */
	private int toAlpha(float value) {
		return (int) (value * 255f);
	}
	
	/*
	 *		PUBLIC INTERFACE
	 */
	
	private boolean isTopCard(int viewIndex) {
		// With the two action views last, the top card is child count - 3; for an empty stack this
		// gives -1, so no index matches.
		return viewIndex == (getCardsCount() - 1);
	}
	
	/**
	 * Runs the animation for whichever action the last layout pass chose.
	 */
	public void completeSwipe() {
		animateAction(currentAction);
	}
	
	/**
	 * Eases scrollOffset back to 0 over 250 ms and requests a layout on every frame. Each update
	 * that lands on 0 reports currentAction with index 0 if it is not NO_ACTION, then clears it.
	 */
	public void animateBack() {
		ValueAnimator backAnim = ValueAnimator.ofInt(scrollOffset, 0);
		backAnim.setInterpolator(new DecelerateInterpolator());
		backAnim.setDuration(250);
		
		backAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				scrollOffset = (Integer) animation.getAnimatedValue();
				updateProgress();
				requestLayout();
				
				if(scrollOffset == 0) {
					if(cardActionListener != null && currentAction != SwipeAction.NO_ACTION) {
						cardActionListener.onCardAction(CardsStack.this, currentAction, 0);
					}
					
					currentAction = SwipeAction.NO_ACTION;
				}
			}
		});
		
		backAnim.start();
	}
	
	/**
	 * Slides the top card to toPosition over 350 ms, then fades currentAlpha to 0 over 250 ms, one
	 * after the other in an AnimatorSet. Only when the set ends is currentAction reported, with
	 * index 0, and the swipe state reset, which puts scrollOffset back to 0; no child is removed
	 * here.
	 */
	public void animateSwipeOut(int toPosition) {
        ValueAnimator swipeOutAnim = ValueAnimator.ofInt(scrollOffset, toPosition);
        swipeOutAnim.setInterpolator(new DecelerateInterpolator());
        swipeOutAnim.setDuration(350);

        swipeOutAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollOffset = (Integer) animation.getAnimatedValue();
                updateProgress();
                requestLayout();
            }
        });

        ValueAnimator overlayFadeOutAnim = ValueAnimator.ofInt(currentAlpha, 0);
		overlayFadeOutAnim.setInterpolator(new AccelerateInterpolator());
		overlayFadeOutAnim.setDuration(250);
		
		overlayFadeOutAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
                currentAlpha = (Integer) animation.getAnimatedValue();
				CardsStack.this.invalidate();
			}
		});
		
		AnimatorSet set = new AnimatorSet();
		set.playSequentially(swipeOutAnim, overlayFadeOutAnim);

		set.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) { }
			
			@Override
			public void onAnimationRepeat(Animator animation) { }
			
			@Override
			public void onAnimationEnd(Animator animation) {
				if(cardActionListener != null) {
					cardActionListener.onCardAction(CardsStack.this, currentAction, 0);
				}

				resetSwipeState();
				updateProgress();
				requestLayout();
			}
			
			@Override
			public void onAnimationCancel(Animator animation) { }
		});

        set.start();
	}
	
	@Override
	protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
		int index = getViewIndex(child);
        boolean baseSuccess;
        Rect rect;
		
		// While touched, the top card gets a border in the right color when dragged right and in
		// the left color otherwise.
		if(borderEnabled && isTopCard(index) && touching) {
			canvas.save();
			
			baseSuccess = super.drawChild(canvas, child, drawingTime);
			RectF rF = new RectF();
			
			rF.left = child.getLeft();
			rF.right = child.getRight();
			// Top and bottom move in by half the stroke width, so the stroke, which is centered on
			// the line, stays inside the card vertically.
			rF.top = child.getTop() + borderWidth / 2;
			rF.bottom = child.getBottom() - borderWidth / 2;
			
			canvas.drawRect(rF, swipeProgress > 0 ? rightBorderPaint : leftBorderPaint);
			canvas.restore();
		}
		else if(overlayEnabled && !isActionView(child) && getCardDepth(index) > 0) {
			canvas.save();
			
			baseSuccess = super.drawChild(canvas, child, drawingTime);
            rect = computeOverlayRect(index, child);
            // The card just behind the top one uses the animated currentAlpha, so its overlay
            // fades after a swipe-out; deeper cards keep overlayAlpha.
            overlayPaint.setAlpha(getCardDepth(index) == 1 ? currentAlpha : overlayAlpha);
            canvas.drawRect(rect, overlayPaint);
			canvas.restore();
		}
		else {
			baseSuccess = super.drawChild(canvas, child, drawingTime);
		}
		
		return baseSuccess;
	}

	public void moveBy(int x) {
		scrollOffset += x;
		// Keeps the largest distance from rest, not the path length, so dragging 30 px out and
		// back still counts as 30.
		touchDragDistance = Math.max(touchDragDistance, Math.abs(scrollOffset));
		
		updateProgress();
		requestLayout();
	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		View v;
		Rect cardRect;
		
		// Goes from the last child down, so the left and then the right action view are placed
		// before the cards, and currentAction is set before the cards are laid out.
		for(int i = (getChildCount()-1); i>=0; i--) {
			v = getChildAt(i);
			
			if(isActionView(v)) {
				cardRect = computeActionRect(v);
			}
			else {
				cardRect = computeCardRect(i, v);
			}
			
			v.layout(cardRect.left, cardRect.top, cardRect.right, cardRect.bottom);
		}
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The width always takes the spec size, whatever the mode; the height comes from the
		// content.
		int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
		int desiredHeight = measureContentHeight();

		if(getChildCount() > 0) {
			// The height from the first measure acts as a floor, so the stack does not shrink
			// while it still has children; the floor is cleared once no child is left.
			if(lastMeasuredHeight == -1) {
				lastMeasuredHeight = desiredHeight;
			}
			else {
				desiredHeight = desiredHeight < lastMeasuredHeight ? lastMeasuredHeight : desiredHeight;
			}
		}
		else {
			lastMeasuredHeight = -1;
		}
		
		setMeasuredDimension(desiredWidth, desiredHeight);
		// Runs after setMeasuredDimension because the scale ratios read getMeasuredWidth.
		applyCardScales(widthMeasureSpec);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// ACTION_DOWN starts the tap timer and clears the drag distance that computeActionRect
		// checks for TAP.
		if(event.getAction() == MotionEvent.ACTION_DOWN) {
            touching = true;
			touchStartTime = System.currentTimeMillis();
			touchDragDistance = 0;
		}
		else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            touching = false;
		}
		
		// TouchHandler returns false only for ACTION_UP, so on release the parent may intercept
		// again and the base view handles the event.
		boolean inputHandled = touchHandler.handleTouch(event);
		requestParentDisallowIntercept(inputHandled);
		
		return (inputHandled == false ? super.onTouchEvent(event) : inputHandled);
	}
	
	
	/*
	 * 			PUBLIC CONTRACT
	 */
	
	public void setAdapter(ListAdapter adapter) {
		if(adapter == null) {
			throw new IllegalArgumentException("The adapter cannot be null.");
		}
		
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(dataObserver);
		}
		
		this.adapter = adapter;

		adapter.registerDataSetObserver(dataObserver);
		// The new array drops the convert views of the previous adapter.
		cardViews = new View[maxVisibleCards];
		
		refreshCards();
	}
	
	public void setCardActionListener(CardActionListener listener) {
		this.cardActionListener = listener;
	}
	
	public void setCardStackListener(StackListener listener) {
		this.stackListener = listener;
	}
	
	public void setMaximumCardsOnScreen(int maxView) {
		// Rejects 0 and negative values. The new limit applies only from the next refreshCards;
		// cards already shown stay.
		if(maxView <= 0) {
			throw new IllegalArgumentException("The value of maxView cannot be less than 1.");
		}
		
		// cardViews, once setAdapter has sized it, follows the new value and keeps its convert views.
		this.maxVisibleCards = maxView;
		if(cardViews != null) {
			cardViews = Arrays.copyOf(cardViews, maxView);
		}
	}
}
