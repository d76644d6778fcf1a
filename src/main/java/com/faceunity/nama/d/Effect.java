package com.faceunity.nama.d;

/**
 * A face effect (sticker or animoji): its bundle path (empty for "no effect"), its effect type and
 * the string resource of its hint (0 when it has none).
 */
public class Effect {
    private final String name;
    private final int type;
    private final int description;

    public Effect(String name, int type, int description) {
        this.name = name;
        this.type = type;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getDescription() {
        return description;
    }
}
