package model;

/**
 * One dashboard card: title, subtitle, count and its two colours as "#RRGGBB" strings.
 */
public final class WidgetItem {
    public final String title;
    public final String subtitle;
    public final int count;
    public final String accentColor;
    public final String backgroundColor;

    public WidgetItem(String title, String subtitle, int count, String accentColor, String backgroundColor) {
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.accentColor = accentColor;
        this.backgroundColor = backgroundColor;
    }
}
