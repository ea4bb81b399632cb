package com.melridor.im.emoji;

/**
 * One key of the emoji panel: id 0 is the delete key, else the emoji's Unicode code point.
 */
public class EmojiBean {

    private final int id;
    private final int unicode;

    public EmojiBean(int id, int unicode) {
        this.id = id;
        this.unicode = unicode;
    }

    public int getId() {
        return id;
    }

    /** The emoji as text. */
    public String getUnicodeInt() {
        // Code points above 0xFFFF give two chars (0x1F600 becomes a surrogate pair); those below
        // give one (0x2764 stays one char).
        return new String(Character.toChars(unicode));
    }
}
