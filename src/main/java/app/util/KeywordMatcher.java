/*
 * Returns true as soon as any keyword is a substring of input and false for an empty list; context
 * must be non-null.
 */
package app.util;

import android.content.Context;

import java.util.List;

public class KeywordMatcher {
    public static boolean containsAnyKeyword(Context context, String input,List<String> localKeywords) {
        context.getResources();
        for (String keyword : localKeywords) {
            if (input.contains(keyword)) {
                return true;
            }
        }

        return false;
    }
}
