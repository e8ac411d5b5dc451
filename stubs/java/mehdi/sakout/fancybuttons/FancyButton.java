/*
 * Stand-in for the FancyButtons library (mehdi.sakout.fancybuttons), which no registry serves.
 * A button made of a LinearLayout with one TextView child that shows its text (android:text in XML,
 * or setText). Its background is a solid colour (android:background colour or setBackgroundColor)
 * drawn as a shape, so that setRadius can round its corners.
 */
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FancyButton extends LinearLayout {

    private final TextView textView;
    private final GradientDrawable shape = new GradientDrawable();

    public FancyButton(Context context) {
        this(context, null);
    }

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        textView.setPadding(2 * padding, padding, 2 * padding, padding);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence text = a.getText(0);
        a.recycle();
        textView.setText(text);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // A colour from android:background becomes the shape's colour; no background gives dark grey.
        int color = getBackground() instanceof ColorDrawable ? ((ColorDrawable) getBackground()).getColor() : 0xFF616161;
        if (getBackground() == null || getBackground() instanceof ColorDrawable) {
            setBackgroundColor(color);
        }
    }

    public void setText(String text) {
        textView.setText(text);
    }

    @Override
    public void setBackgroundColor(int color) {
        shape.setColor(color);
        setBackground(shape);
    }

    /** Rounds the background's corners with this radius in pixels. */
    public void setRadius(int radius) {
        shape.setCornerRadius(radius);
    }
}
