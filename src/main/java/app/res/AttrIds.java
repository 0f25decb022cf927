/*
 * Groups arrays of resource attribute ids with named positions into some of them. The index
 * constants only mean something for the array they follow, and two arrays share the same index
 * values.
 */
package app.res;

public final class AttrIds {
  public static final int[] baseAttrs = {0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d};
  /**
   * titleIndex through colorIndex cover positions 0 to 5 of baseAttrs, one for each of its six
   * entries.
   */
  public static final int titleIndex = 0;
  public static final int subtitleIndex = 1;
  public static final int iconIndex = 2;
  public static final int valueIndex = 3;
  public static final int sizeIndex = 4;
  public static final int colorIndex = 5;

  public static final int[] textAttrs = {0x010100d0, 0x01010199};
  /**
   * modeIndex and lengthIndex are positions 0 and 1 of the two-entry textAttrs.
   */
  public static final int modeIndex = 0;
  public static final int lengthIndex = 1;

  public static final int[] dividerAttrs = {0x01010199, 0x01010449, 0x0101044a, 0x0101044b};
  /**
   * leftIndex through bottomIndex cover positions 0 to 3 of the four-entry dividerAttrs.
   */
  public static final int leftIndex = 0;
  public static final int rightIndex = 1;
  public static final int topIndex = 2;
  public static final int bottomIndex = 3;

  public static final int[] paddingAttrs = {0x010101a5, 0x0101031f, 0x7f04002d};
  public static final int[] layoutAttrs = {0x7f0401b6, 0x7f0401b7, 0x7f0401b8, 0x7f0401b9, 0x7f0401ba, 0x7f0401bb, 0x7f0401bc};
  public static final int[] buttonAttrs = {0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f0401b4, 0x7f0401bd, 0x7f0401be, 0x7f0401bf, 0x7f04041d};
  public static final int[] itemAttrs = {0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513};

  public static final int[] iconAttrs = {0x010101a5, 0x01010514};
  /**
   * Holds the same six values in the same order as baseAttrs, so the baseAttrs index constants
   * line up with it too.
   */
  public static final int[] themeAttrs = {0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d};
  public static final int[] sizeAttrs = {0x01010199};
}
