package com.norsazo;

// Kind of an item shown in a My Idea (returned by IdeaItem.getType()); flag is the item's RecyclerView view type
// in IdeaAdapter (0 the "add idea" tile, 1 an idea, other values the items inside an idea).
public enum IdeaType {
    COLOR_TYPE(2),
    PRODUCT_TYPE(3),
    NOTE_TYPE(4),
    PHOTO_TYPE(5),
    VISUALIZATION_TYPE(6),
    WALL_TYPE(7),
    IDEA_TYPE(1),
    EMPTY_TYPE(0);

    public final int flag;

    IdeaType(int flag) {
        this.flag = flag;
    }
}
