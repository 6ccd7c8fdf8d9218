/*
 * Two actions a card can report: accepting it or cancelling it.
 */
package com.dorvibex.netcash.presentation.dashboard.view.items;

public enum CardAction {accept, cancel}
