/*
 * Binds the bottom navigation view of RightPathProfileFragment by id, throwing at bind time if the
 * layout lacks it or it has another type. unbind() clears the field again, and a second unbind
 * throws IllegalStateException because target is already null.
 */
package garlelia.com.consultancymanageradmin.ConsultancyProfile.RightPath;

import android.support.design.widget.BottomNavigationView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class RightPathProfileFragment_ViewBinding implements Unbinder {
    private RightPathProfileFragment target;

    public RightPathProfileFragment_ViewBinding(RightPathProfileFragment target, View source) {
        this.target = target;

        target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'bottomNavigation'", BottomNavigationView.class);
    }

    @Override
    public void unbind() {
        RightPathProfileFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bottomNavigation = null;
    }
}
