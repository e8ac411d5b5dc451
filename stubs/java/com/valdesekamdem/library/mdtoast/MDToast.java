/*
 * Stand-in for the md-toast library (com.valdesekamdem.library.mdtoast), which no registry serves.
 * A Toast whose type gives it its look: the message (a TextView with the id android.R.id.message, as
 * in a plain toast) on a rounded background in the type's colour: green for success, orange for a
 * warning, red for an error, blue for any other type.
 */
package com.valdesekamdem.library.mdtoast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

public class MDToast extends Toast {

    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;
    public static final int LENGTH_LONG = Toast.LENGTH_LONG;

    public static final int TYPE_SUCCESS = 1;
    public static final int TYPE_WARNING = 2;
    public static final int TYPE_ERROR = 3;

    private MDToast(Context context) {
        super(context);
    }

    public static MDToast makeText(Context context, String message, int duration, int type) {
        MDToast toast = new MDToast(context);
        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
        GradientDrawable background = new GradientDrawable();
        background.setColor(colorOf(type));
        background.setCornerRadius(8 * dp);
        TextView text = new TextView(context);
        text.setId(android.R.id.message);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setPadding((int) (16 * dp), (int) (10 * dp), (int) (16 * dp), (int) (10 * dp));
        text.setBackground(background);
        toast.setView(text);
        toast.setDuration(duration);
        return toast;
    }

    private static int colorOf(int type) {
        switch (type) {
            case TYPE_SUCCESS:
                return 0xFF2E7D32;
            case TYPE_WARNING:
                return 0xFFE65100;
            case TYPE_ERROR:
                return 0xFFC62828;
            default:
                return 0xFF1565C0;
        }
    }
}
