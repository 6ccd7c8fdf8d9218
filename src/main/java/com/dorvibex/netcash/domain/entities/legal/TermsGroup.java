/*
 * Titled group of terms items, each holding a label and a value, built up by repeated addItem
 * calls.
 */
package com.dorvibex.netcash.domain.entities.legal;

import java.util.ArrayList;
import java.util.Date;

public class TermsGroup {
  /**
   * Stays null until the first addItem, so getItems returns null for a group with no items.
   */
  private ArrayList<Item> items;
  private String title;

  public TermsGroup(Date date, String title) {
    this.title = title;
  }

  public void addItem(String text, String label, String url) {
    if (this.items == null) {
      this.items = new ArrayList<>();
    }

    // Item is an inner class, so each instance is tied to this enclosing group.
    Item item = new Item(text, label, url);

    this.items.add(item);
  }

  public ArrayList<Item> getItems() {
    return this.items;
  }

  public String getTitle() {
    return this.title;
  }

  public class Item {
    private String value;
    private String label;

    public Item(String text, String label, String url) {
      this.label = text;
      this.value = url;
    }

    public String getValue() {
      return this.value;
    }

    public String getLabel() {
      return this.label;
    }
  }
}
