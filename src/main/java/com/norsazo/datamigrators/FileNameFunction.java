/*
 * Turns a file-name prefix into a language-specific JSON file name when functionType is 0, and
 * otherwise returns the input string unchanged through toString. Any non-String input fails the
 * cast with ClassCastException.
 */
package com.norsazo.datamigrators;

import com.norsazo.utils.AppUtils;

import java.util.function.Function;

public final /* synthetic */ class FileNameFunction implements Function {
    public final /* synthetic */ int functionType;

    public /* synthetic */ FileNameFunction(int functionType) {
        this.functionType = functionType;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.functionType) {
            case 0: {
                String str = (String) obj;
                int flag = 0;
                // The result is the prefix, a dot, the fixed tag, a dash, the current supported
                // language and ".json"; for the prefix wallTypes and language en it is
                // wallTypes.enlflx-en.json.
                return str + "." + "enlflx" + '-' + AppUtils.getSupportedLanguage() + ".json";
            }
            default:
                return ((String) obj).toString();
        }
    }
}
