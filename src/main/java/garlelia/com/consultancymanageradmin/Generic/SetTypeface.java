/*
 * Switches a TextView between bold and normal while keeping its current font family.
 */
package garlelia.com.consultancymanageradmin.Generic;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class SetTypeface {

    public void setBoldTypeFace(Context context, TextView textView){

        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);

    }
    public void setNormalText(Context context, TextView textView){

        // Typeface.create with NORMAL derives a non-bold typeface; passing NORMAL to
        // setTypeface(tf, style) would keep a bold current typeface unchanged.
        textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.NORMAL));

    }


}
