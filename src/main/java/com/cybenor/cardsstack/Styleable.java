/*
 * Holds the attribute id arrays for the two views, and the positions used to read the TypedArray
 * obtained with each array. Each index constant is a position in the array declared above it, so
 * it is valid only with that array.
 */
package com.cybenor.cardsstack;

public final class Styleable {
	public static final int[] actionViewStyleAttrs={
		2130968598,
		2130968599,
		2130968600
	};
	/**
	 * Positions in actionViewStyleAttrs, read from the style that CardActionView references.
	 */
	public static final int iconScaleIndex=0;
	public static final int baseScaleIndex=1;
	public static final int iconSizeIndex=2;
	public static final int[] actionViewAttrs={
		2130968731,
		2130968732
	};
	/**
	 * Positions in actionViewAttrs.
	 */
	public static final int styleIndex=0;
	public static final int textAppearanceIndex=1;
	public static final int[] cardStackAttrs={
		2130968583,
		2130968596,
		2130968602,
		2130968621,
		2130968741,
		2130968890,
		2130968891,
		2130969199,
		2130969304,
		2130969305,
		2130969309,
		2130969310,
		2130969344
	};
	/**
	 * Positions in cardStackAttrs, read by CardsStack.initAttributes; they follow the order of the
	 * array, not the order of these declarations.
	 */
	public static final int completeThresholdIndex=1;
	public static final int horizontalMarginIndex=12;
	public static final int rightBorderColorIndex=2;
	public static final int swipeThresholdIndex=0;
	public static final int borderEnabledIndex=6;
	public static final int borderWidthIndex=11;
	public static final int cardOffsetIndex=4;
	public static final int overlayColorIndex=8;
	public static final int leftBorderColorIndex=3;
	public static final int overlayAlphaIndex=9;
	public static final int overlayEnabledIndex=5;
	public static final int maxVisibleIndex=7;
}
