/*
 * Connects each view field of RightPathAboutFragment to its view in the inflated layout, and
 * clears them again on unbind. The constructor resolves every id in one pass.
 * Utils.findRequiredViewAsType throws if a view is absent or of the wrong type, so a layout
 * missing any of these ids fails at bind time rather than later. The fragment's init() relies on
 * every field being set here first.
 */
package garlelia.com.consultancymanageradmin.ConsultancyProfile.RightPath;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.glide.slider.library.SliderLayout;

import garlelia.com.consultancymanageradmin.R;

public class RightPathAboutFragment_ViewBinding implements Unbinder {
    private RightPathAboutFragment target;

    /**
     * ButterKnife.bind(this, view) in the fragment creates this object; source is the fragment's
     * root view, so ids are searched only within that layout.
     */
    public RightPathAboutFragment_ViewBinding(RightPathAboutFragment target, View source) {
        this.target = target;

        // Two banner views exist: consultancy_banner is the static ImageView and banner is the
        // slider, and the fragment switches between them.
        target.banner = Utils.findRequiredViewAsType(source, R.id.consultancy_banner, "field 'banner'", ImageView.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.consultancy_logo, "field 'logo'", ImageView.class);
        target.consultancyName = Utils.findRequiredViewAsType(source, R.id.consultancy_name, "field 'consultancyName'", TextView.class);
        target.estd = Utils.findRequiredViewAsType(source, R.id.estd, "field 'estd'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.servicesTV = Utils.findRequiredViewAsType(source, R.id.services, "field 'servicesTV'", TextView.class);
        target.achievement = Utils.findRequiredViewAsType(source, R.id.achievement, "field 'achievement'", TextView.class);
        target.location = Utils.findRequiredViewAsType(source, R.id.consultancy_address, "field 'location'", TextView.class);
        target.wholeLayout = Utils.findRequiredViewAsType(source, R.id.whole_layout, "field 'wholeLayout'", LinearLayout.class);
        // progressLayout and locationOnMapsRL are plain View fields, so no type check is made for
        // them.
        target.progressLayout = Utils.findRequiredView(source, R.id.progressBarLayout, "field 'progressLayout'");
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.progressTextView = Utils.findRequiredViewAsType(source, R.id.progressTV, "field 'progressTextView'", TextView.class);
        target.whatsApp = Utils.findRequiredViewAsType(source, R.id.whatsApp, "field 'whatsApp'", ImageView.class);
        target.messenger = Utils.findRequiredViewAsType(source, R.id.messenger, "field 'messenger'", ImageView.class);
        target.viber = Utils.findRequiredViewAsType(source, R.id.viber, "field 'viber'", ImageView.class);
        target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerLayout'", SliderLayout.class);
        target.locationOnMapsRL = Utils.findRequiredView(source, R.id.location_RL, "field 'locationOnMapsRL'");
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    }

    @Override
    public void unbind() {
        RightPathAboutFragment target = this.target;
        // A second call throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the fragment's references to the views of this layout.
        target.banner = null;
        target.logo = null;
        target.consultancyName = null;
        target.estd = null;
        target.phone = null;
        target.servicesTV = null;
        target.achievement = null;
        target.location = null;
        target.wholeLayout = null;
        target.progressLayout = null;
        target.progressBar = null;
        target.progressTextView = null;
        target.whatsApp = null;
        target.messenger = null;
        target.viber = null;
        target.bannerLayout = null;
        target.locationOnMapsRL = null;
        target.webview = null;
    }
}
