/*
 * Links the fragment's view fields to views in its inflated layout and clears them again. The
 * constructor finds each view by id in source with findRequiredViewAsType, which throws if a view
 * is missing or has another type. The field name in each message makes that error clear. The
 * fragment creates this through ButterKnife.bind in onCreateView. unbind nulls the same fields,
 * and a second call throws.
 */
package garlelia.com.consultancymanageradmin.TestDesign;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.glide.slider.library.SliderLayout;

import garlelia.com.consultancymanageradmin.R;

public class HomeDesign3Fragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind.
     */
    private HomeDesign3Fragment target;

    public HomeDesign3Fragment_ViewBinding(HomeDesign3Fragment target, View source) {
        this.target = target;

        // The fragment's bound fields are package-private, which lets this class in the same
        // package assign them directly.
        target.categories = Utils.findRequiredViewAsType(source, R.id.categories, "field 'categories'", RecyclerView.class);
        target.loadingMsg = Utils.findRequiredViewAsType(source, R.id.loadingMsg, "field 'loadingMsg'", TextView.class);
        target.locationRL = Utils.findRequiredViewAsType(source, R.id.location_RL, "field 'locationRL'", RelativeLayout.class);
        target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerLayout'", SliderLayout.class);
        target.profileBanner = Utils.findRequiredViewAsType(source, R.id.profile_banner, "field 'profileBanner'", ImageView.class);
        target.aboutText = Utils.findRequiredViewAsType(source, R.id.aboutText, "field 'aboutText'", TextView.class);
        target.messengerIcon = Utils.findRequiredViewAsType(source, R.id.revolutionMessengerIcon, "field 'messengerIcon'", ImageView.class);
        target.viberIcon = Utils.findRequiredViewAsType(source, R.id.revolutionViberIcon, "field 'viberIcon'", ImageView.class);
        target.whatsAppIcon = Utils.findRequiredViewAsType(source, R.id.revolutionWhatsAppIcon, "field 'whatsAppIcon'", ImageView.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);
        target.verifyNow = Utils.findRequiredViewAsType(source, R.id.verifyNow, "field 'verifyNow'", TextView.class);
        target.notVerifiedLayout = Utils.findRequiredViewAsType(source, R.id.notVerifiedLayout, "field 'notVerifiedLayout'", CardView.class);
        target.topSocialLinks = Utils.findRequiredViewAsType(source, R.id.topSocialLinksLayout, "field 'topSocialLinks'", LinearLayout.class);
        target.consultancyLogo = Utils.findRequiredViewAsType(source, R.id.consultancy_logo, "field 'consultancyLogo'", ImageView.class);
        target.consultancyName = Utils.findRequiredViewAsType(source, R.id.consultancy_name, "field 'consultancyName'", TextView.class);
        target.locationIcon = Utils.findRequiredViewAsType(source, R.id.location_icon, "field 'locationIcon'", ImageView.class);
        target.consultancyAddress = Utils.findRequiredViewAsType(source, R.id.consultancy_address, "field 'consultancyAddress'", TextView.class);
        target.establishedDate = Utils.findRequiredViewAsType(source, R.id.establishedDate, "field 'establishedDate'", TextView.class);
        target.aboutConsultancy = Utils.findRequiredViewAsType(source, R.id.aboutConsultancy, "field 'aboutConsultancy'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeDesign3Fragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call fails the check above.
        this.target = null;

        // After this, fragment code that uses any of these views would throw NullPointerException.
        target.categories = null;
        target.loadingMsg = null;
        target.locationRL = null;
        target.bannerLayout = null;
        target.profileBanner = null;
        target.aboutText = null;
        target.messengerIcon = null;
        target.viberIcon = null;
        target.whatsAppIcon = null;
        target.webview = null;
        target.verifyNow = null;
        target.notVerifiedLayout = null;
        target.topSocialLinks = null;
        target.consultancyLogo = null;
        target.consultancyName = null;
        target.locationIcon = null;
        target.consultancyAddress = null;
        target.establishedDate = null;
        target.aboutConsultancy = null;
    }
}
