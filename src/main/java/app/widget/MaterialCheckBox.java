/*
 * A check box that can tint its button with colors derived from theme attributes. The constructor
 * reads the styled attributes, applies an explicit button tint when one is given, and records the
 * useMaterialThemeColors flag. onAttachedToWindow then applies the theme tint only if that flag is
 * on and no tint list is already set. The derived tint list is built once and cached in
 * materialTintList for later calls.
 */
package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import d5.b_2;
import d5.j_2;
import d5.k_2;

import androidx.core.widget.CompoundButtonCompat;

import r.f_2;

import u5.p_2;

public class MaterialCheckBox extends f_2 {
  public static final int DEFAULT_STYLE = j_2.Widget_MaterialComponents_CompoundButton_CheckBox;

  /**
   * The row order must match the colors array built below: enabled checked, enabled unchecked,
   * disabled checked, disabled unchecked; a negated attribute means that state is absent.
   */
  public static final int[][] STATE_LIST = {
    new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
    new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
    new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
    new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked},
  };

  public ColorStateList materialTintList;
  public boolean useMaterialThemeColors;

  public MaterialCheckBox(Context context, AttributeSet attrs) {
    // The context returned by e6.a.a goes to the superclass, and the parameter is then reassigned
    // from getContext so that attribute lookups use that same context.
    super(e6.a.a(context, attrs, b_2.checkboxStyle, DEFAULT_STYLE), attrs, b_2.checkboxStyle);
    context = getContext();
    TypedArray a =
        p_2.d(
            context,
            attrs,
            k_2.MaterialCheckBox,
            b_2.checkboxStyle,
            DEFAULT_STYLE);
    if (a.hasValue(k_2.MaterialCheckBox_buttonTint)) {
      CompoundButtonCompat.setButtonTintList(this, r4.f_2.V(context, a, k_2.MaterialCheckBox_buttonTint));
    }
    useMaterialThemeColors = a.getBoolean(k_2.MaterialCheckBox_useMaterialThemeColors, false);
    // The TypedArray is recycled only after its last read.
    a.recycle();
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    if (materialTintList == null) {
      int[][] states = STATE_LIST;
      int[] colors = new int[states.length];
      int colorControlActivated = r4.f_2.U(this, b_2.colorControlActivated);
      int colorSurface = r4.f_2.U(this, b_2.colorSurface);
      int colorOnSurface = r4.f_2.U(this, b_2.colorOnSurface);
      // Only the enabled checked state uses colorControlActivated at factor 1.0; the other three
      // pair colorSurface with colorOnSurface at 0.54 or 0.38 through n0.
      colors[0] = r4.f_2.n0(colorSurface, colorControlActivated, 1.0f);
      colors[1] = r4.f_2.n0(colorSurface, colorOnSurface, 0.54f);
      colors[2] = r4.f_2.n0(colorSurface, colorOnSurface, 0.38f);
      colors[3] = r4.f_2.n0(colorSurface, colorOnSurface, 0.38f);
      materialTintList = new ColorStateList(states, colors);
    }
    return materialTintList;
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Applied only when no button tint list is set on this view.
    if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
      setUseMaterialThemeColors(true);
    }
  }

  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    // Passing false sets the tint list to null, which also clears a tint applied from the
    // buttonTint attribute.
    this.useMaterialThemeColors = useMaterialThemeColors;
    CompoundButtonCompat.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
  }
}
