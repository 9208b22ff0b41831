package com.norsazo;

// Kind of an item shown in a My Idea (returned by IdeaItem.getType()).
public enum IdeaType {
    COLOR_TYPE,
    PRODUCT_TYPE,
    NOTE_TYPE,
    PHOTO_TYPE,
    VISUALIZATION_TYPE,
    WALL_TYPE,
    IDEA_TYPE,
    EMPTY_TYPE
}
