package com.pellatia.wswidget.dataDialog;

/**
 * How wheel items are written: the text colour, and the text of one item (its name when it has a
 * getName() method, otherwise its string form).
 */
public class GenWheelText {

    private final int textColor;

    public GenWheelText(int textColor) {
        this.textColor = textColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public String genText(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof CharSequence || item instanceof Number) {
            return item.toString();
        }
        try {
            Object name = item.getClass().getMethod("getName").invoke(item);
            return name == null ? "" : name.toString();
        } catch (Exception e) {
            return item.toString();
        }
    }
}
