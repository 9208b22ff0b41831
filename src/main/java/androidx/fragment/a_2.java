package androidx.fragment;

import androidx.room.util.StringUtil;

// The DAO query helper (R8 placed it in this package): appends count "?" bind placeholders.
public final class a_2 {

    public static void b(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
