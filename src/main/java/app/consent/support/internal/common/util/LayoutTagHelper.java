package app.consent.support.internal.common.util;

import java.util.HashMap;

// Helper the data-binding mapper uses to fill its layout-tag table four entries at a time (tag -> layout id).
public final class LayoutTagHelper {

    private LayoutTagHelper() {
    }

    public static void putLayoutTags(int layoutId1, HashMap<String, Integer> layoutTags, String tag1,
                                     int layoutId2, String tag2, int layoutId3, String tag3,
                                     int layoutId4, String tag4) {
        layoutTags.put(tag1, layoutId1);
        layoutTags.put(tag2, layoutId2);
        layoutTags.put(tag3, layoutId3);
        layoutTags.put(tag4, layoutId4);
    }
}
