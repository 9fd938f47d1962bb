package cn.dradaria.care.bean;

/**
 * One emoji of the chat panel: its id (its position in the list), its name and its picture.
 */
public class EmojiData {
    private final int id;
    private final String name;
    private final int drawableId;

    public EmojiData(int id, String name, int drawableId) {
        this.id = id;
        this.name = name;
        this.drawableId = drawableId;
    }

    public int getDrawableId() {
        return drawableId;
    }
}
