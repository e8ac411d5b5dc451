/*
 * Connects the three view fields of NewDesignFragment to views found by id in the inflated layout,
 * and clears them again in unbind. The target reference serves as the binding state: a second
 * unbind finds it null and throws IllegalStateException.
 */
package garlelia.com.consultancymanageradmin.TestDesign;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.glide.slider.library.SliderLayout;

import garlelia.com.consultancymanageradmin.R;

public class NewDesignFragment_ViewBinding implements Unbinder {
    private NewDesignFragment target;

    public NewDesignFragment_ViewBinding(NewDesignFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception if its id is missing from the source view or names a
        // view of another class.
        target.categories = Utils.findRequiredViewAsType(source, R.id.categories, "field 'categories'", RecyclerView.class);
        target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerLayout'", SliderLayout.class);
        target.profileBanner = Utils.findRequiredViewAsType(source, R.id.profile_banner, "field 'profileBanner'", ImageView.class);
    }

    @Override
    public void unbind() {
        NewDesignFragment target = this.target;
        // Guards against unbinding twice. After the first call, target is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.categories = null;
        target.bannerLayout = null;
        target.profileBanner = null;
    }
}
