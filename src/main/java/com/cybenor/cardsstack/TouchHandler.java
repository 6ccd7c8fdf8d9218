/*
 * Turns raw touch events into horizontal drags on a CardsStack. Each move passes the change in x
 * since the last event to moveBy, and a release asks the stack to complete the swipe.
 */
package com.cybenor.cardsstack;

import android.view.MotionEvent;

public class TouchHandler {
	private final CardsStack stack;
	private int lastX = 0;
	
	public TouchHandler(CardsStack stack) {
		this.stack = stack;
	}
	
	private void scrollBy(int x) {
		stack.moveBy(x);
	}
	
	boolean handleTouch(MotionEvent event) {
		boolean inputHandled = true;
		
		switch(event.getAction()) {
			case MotionEvent.ACTION_DOWN: 
				lastX = (int) event.getX();
				break;
			case MotionEvent.ACTION_MOVE:
				scrollBy( (int) event.getX() - lastX );
				lastX = (int) event.getX();
				break;
			case MotionEvent.ACTION_UP:
				stack.completeSwipe();
				lastX = 0;
				inputHandled = false;
				break;
		}
		
		return inputHandled;
	}
}
