/*
 * Holds the display name and selection flag of one device row, set once in the constructor and
 * read by the device item renderer.
 */
package com.dorvibex.netcash.presentation.settings.view.device;

public class DeviceItemModel {

  private String name;
  private boolean selected;


  public DeviceItemModel(String machineUsername, String name, boolean selected) {
    this.name = name;
    this.selected = selected;
  }

  public String getName() {
    return name;
  }

  public boolean isSelected() {
    return selected;
  }
}
