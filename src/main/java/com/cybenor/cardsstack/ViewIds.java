/*
 * Ids CardActionView looks up for its icon and its title.
 */
package com.cybenor.cardsstack;

public final class ViewIds {
	public static final int iconId=2131296538;
	public static final int titleId=2131296539;
}
