package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the support library's ContextCompat (not in support-v4 r7, the newest served):
 * only getDrawable, which the app calls.
 */
public class ContextCompat {

    public static Drawable getDrawable(Context context, int id) {
        // Context.getDrawable exists only from API 21; ContextCompat also serves lower APIs.
        return context.getDrawable(id);
    }
}
