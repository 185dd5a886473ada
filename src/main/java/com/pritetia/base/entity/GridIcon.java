package com.pritetia.base.entity;

/**
 * One tile of the home grid: its picture and its label.
 */
public class GridIcon {

    /**
     * A drawable resource id, passed to setImageResource.
     */
    public int icon;
    public String name;

    public GridIcon(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
