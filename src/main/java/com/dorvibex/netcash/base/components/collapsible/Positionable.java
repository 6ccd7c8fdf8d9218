package com.dorvibex.netcash.base.components.collapsible;

/**
 * Implemented by views that can be told their position within a {@link CollapsibleGroup}.
 */
public interface Positionable {

  /**
   * CollapsibleGroup assigns only FIRST, MIDDLE and LAST; a group with one item gives it FIRST.
   */
  enum Position {

    FIRST, LAST, MIDDLE, UNKNOWN

  }

  /**
   * Sets the position of the item within its group.
   *
   * @param position the position
   */
  void setPosition(Position position);

  /**
   * Sets the 1-based counter of the item within its group.
   *
   * @param itemCounter the counter
   */
  void setPosition(int itemCounter);
}
