/*
 * Style value CardsStack passes as defStyle when building a CardActionView.
 */
package com.cybenor.cardsstack;

public final class DefaultStyle {
	public static final int defaultStyleRes=2130968732;
}
