package menu;

/**
 * One entry of the My tab's menu lists: its type picks the screen it opens, and a checked entry
 * shows a dot.
 */
public class MenuItem {
    private final int type;
    private final int iconRes;
    private final String title;
    private boolean checked;

    public MenuItem(int type, int iconRes, String title) {
        this.type = type;
        this.iconRes = iconRes;
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDotShown() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
