/*
 * Layout that CardActionView inflates into itself for its icon and title.
 */
package com.cybenor.cardsstack;

public final class LayoutIds {
	public static final int actionViewLayout=2131492948;
}
