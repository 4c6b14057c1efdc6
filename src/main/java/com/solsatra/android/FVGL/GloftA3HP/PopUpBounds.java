package com.solsatra.android.FVGL.GloftA3HP;

/**
 * Values are stored as given, and the fields stay writable. Nothing checks that left is at most
 * right or that top is at most bottom.
 */
final class PopUpBounds {
  
  /**
   * The accosiated pop-ups view component. Marked final, never changes.
   */
  final PopUpsViewComponent owner;
  
  /** Bounds */
  public int left,  top,  right, bottom;
  
  /**
   * Creates a new bounds instance
   * 
   * @param owner The accosiated pop-ups view component
   * @param l left position
   * @param t top position
   * @param r right position
   * @param b bottom position
   */
  public PopUpBounds(PopUpsViewComponent owner, int l, int t, int r, int b) {
    this.owner = owner;
    left = l;
    top = t;
    right = r;
    bottom = b;
  }
  
}
