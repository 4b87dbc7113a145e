/*
 * Declares per-character and per-text measurements plus a drawable lookup for glyphs;
 * EmptyGlyphProvider answers each query with 0, false or null.
 */
package app.glyph;

import android.graphics.drawable.Drawable;

public interface GlyphProvider {
    int getCharWidth(char c);

    int getGlyphAdvance(int index, int offset);

    Drawable getGlyphDrawable(CharSequence charSequence);

    int getGlyphSpacing(int index);

    int getMaxWidth();

    int getTextWidth(CharSequence charSequence);

    boolean isWhitespace(char c);

    boolean isWideGlyph(int index);
}
