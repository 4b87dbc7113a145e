/*
 * Implements GlyphProvider as a no-op: every width, advance, spacing and maximum is 0, both
 * character tests return false, and no drawable is returned.
 */
package app.glyph;

import android.graphics.drawable.Drawable;

public class EmptyGlyphProvider implements GlyphProvider {
    @Override
    public int getCharWidth(char c) {
        return 0;
    }

    @Override
    public int getGlyphAdvance(int index, int offset) {
        return 0;
    }

    @Override
    public Drawable getGlyphDrawable(CharSequence text) {
        // Callers get null here, so they must handle a missing drawable.
        return null;
    }

    @Override
    public int getGlyphSpacing(int index) {
        return 0;
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public int getTextWidth(CharSequence text) {
        return 0;
    }

    @Override
    public boolean isWhitespace(char c) {
        return false;
    }

    @Override
    public boolean isWideGlyph(int index) {
        return false;
    }
}
