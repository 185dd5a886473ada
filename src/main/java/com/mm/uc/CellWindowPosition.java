package com.mm.uc;

import android.graphics.Rect;

/**
 * Where each slot of a page sits for a split number. Square splits (1, 4, 9, 16) are even grids;
 * 6 is one cell of two by two in the top left with five single cells around it on a three by
 * three grid; other splits fill rows of ceil(sqrt(split)) cells.
 */
public class CellWindowPosition {

    public int split;

    public CellWindowPosition(int split) {
        this.split = split;
    }

    /** The rectangle of slot within parent, or null for a slot outside the split. */
    public Rect getCellWindowRect(int slot, Rect parent) {
        // Split 0 rejects every slot here, before the column count is worked out.
        if (slot < 0 || slot >= split) {
            return null;
        }
        // Split 5 gives ceil(sqrt 5) = 3 columns and (5 + 2) / 3 = 2 rows, so the second row holds
        // two cells.
        int columns = split == 6 ? 3 : (int) Math.ceil(Math.sqrt(split));
        int rows = split == 6 ? 3 : (split + columns - 1) / columns;
        int column;
        int row;
        int span = 1;
        if (split == 6) {
            // Slot 0 spans two by two; 1 and 2 run down the right column, 3 to 5 along the bottom.
            int[][] cells = { { 0, 0 }, { 2, 0 }, { 2, 1 }, { 0, 2 }, { 1, 2 }, { 2, 2 } };
            column = cells[slot][0];
            row = cells[slot][1];
            span = slot == 0 ? 2 : 1;
        } else {
            column = slot % columns;
            row = slot / columns;
        }
        // Integer division leaves a remainder at the right and bottom: 1000 px over 3 columns
        // gives 333 px cells and 1 px left over.
        int width = parent.width() / columns;
        int height = parent.height() / rows;
        int left = parent.left + column * width;
        int top = parent.top + row * height;
        return new Rect(left, top, left + width * span, top + height * span);
    }

    /** A single cell fills the whole parent. */
    public Rect getOneCellWindowRect(Rect parent) {
        return new Rect(parent);
    }
}
