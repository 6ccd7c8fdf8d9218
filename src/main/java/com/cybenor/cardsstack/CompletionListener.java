/*
 * Receives a completion ratio, between 0 and 1 when CardsStack calls it.
 */
package com.cybenor.cardsstack;

public interface CompletionListener {
	void setCompletePercentage(float value); 
}
