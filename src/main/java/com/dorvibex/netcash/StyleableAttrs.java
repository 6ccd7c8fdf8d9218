/*
 * Fixed int arrays of attribute resource ids, one per widget kind, for use with
 * obtainStyledAttributes. The position of an id in its array is the index used to read that
 * attribute from the returned TypedArray. Inserting or reordering an id shifts every later index
 * for any code that reads these arrays.
 */
package com.dorvibex.netcash;

public final class StyleableAttrs {
  public static final int[] buttonAttrs = {
      2130968582,
  };

  public static final int[] pickerAttrs = {
      2130969058,
      2130969325,
  };

  public static final int[] chipAttrs = {
      2130968673,
  };

  public static final int[] toolbarAttrs = {

      2130969013,
      2130969367,
      2130969464,
  };

  /**
   * Holds the same single id as the first entry of compoundButtonAttrs, so both arrays read it at
   * index 0.
   */
  public static final int[] checkableAttrs = new int[] {
      16843014
  };

  public static final int[] textInputAttrs = {

      2130968691,
      2130968692,
  };

  /**
   * Nine ids, read at indexes 0 through 8 in this order.
   */
  public static final int[] dialogAttrs = {

      16842948,
      16842964,
      2130968742,
      2130968951,
      2130969244,
      2130969279,
      2130969336,
      2130969362,
      2130969363,
  };

  public static final int[] navigationAttrs = new int[] {
      2130968666,
      2130968669,
      2130969434,
      2130969441,
      2130969442,
  };

  public static final int[] switchAttrs =  {
      16843088,
  };

  /**
   * Its index 0 matches checkableAttrs, and its second id is read at index 1.
   */
  public static final int[] compoundButtonAttrs = {
      16843014,
      2130969319,
  };

  public static final int[] progressAttrs = {
      2130969065,
  };

  public static final int[] ratingAttrs = {
      2130968665,
      2130968994,
      2130968995,
  };

  public static final int[] spinnerAttrs = {
      2130969145,
      2130969291,
      2130969508,
      2130969509,
      2130969510,
  };

  public static final int[] sliderAttrs = {
      2130968985,
      2130969355,
  };
  public static final int[] tabAttrs = {
      2130968945,
  };

  public static final int[] fabAttrs = {
      2130968982,
      2130969512,
  };

  public static final int[] themeAttrs = {
      2130968852,
      2130968868,
      2130968869,
      2130968870,
      2130968871,
  };

  public static final int[] sectionAttrs = {
      2130968671,
      2130968672,
      2130968675,
      2130969197,
      2130969295,
      2130969524,
  };

  public static final int[] badgeAttrs = {
      2130969410,
  };

  /**
   * Four ids, read by position 0 through 3.
   */
  public static final int[] rippleAttrs = {
      2130969501,
      2130969502,
      2130969503,
      2130969504,
  };
}
