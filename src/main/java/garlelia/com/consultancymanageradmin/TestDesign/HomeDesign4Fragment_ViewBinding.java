/*
 * Connects each annotated view field of HomeDesign4Fragment to its view in the inflated home
 * layout, and clears those fields again on request. ButterKnife.bind in the fragment's
 * onCreateView creates this object with the fragment and its root view, and the constructor
 * performs every lookup at that point. unbind is the reverse step: it drops the fragment reference
 * and nulls the same set of fields so the views can be released. The two methods must list the
 * same fields, or an unbound field would keep its view alive.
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

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.glide.slider.library.SliderLayout;
import com.joanzapata.iconify.widget.IconTextView;

import garlelia.com.consultancymanageradmin.R;

public class HomeDesign4Fragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment being bound; set to null by unbind, which also marks the binding as
     * already cleared.
     */
    private HomeDesign4Fragment target;

    /**
     * Looks up each view by its id in source and assigns it to the matching fragment field.
     * findRequiredViewAsType fails if an id is missing from the layout or its view has a different
     * type, and the quoted field name identifies the culprit in that error. Because every lookup
     * happens here, a layout lacking any of these ids stops the fragment's onCreateView.
     */
    public HomeDesign4Fragment_ViewBinding(HomeDesign4Fragment target, View source) {
        this.target = target;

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
        target.fabWhatsApp = Utils.findRequiredViewAsType(source, R.id.whatsApp, "field 'fabWhatsApp'", FloatingActionButton.class);
        target.fabMessenger = Utils.findRequiredViewAsType(source, R.id.messenger, "field 'fabMessenger'", FloatingActionButton.class);
        target.fabViber = Utils.findRequiredViewAsType(source, R.id.viber, "field 'fabViber'", FloatingActionButton.class);
        target.consultancyLogo = Utils.findRequiredViewAsType(source, R.id.consultancy_logo, "field 'consultancyLogo'", ImageView.class);
        target.homeFabMenu = Utils.findRequiredViewAsType(source, R.id.homeFabMenu, "field 'homeFabMenu'", FloatingActionMenu.class);
        target.consultancyName = Utils.findRequiredViewAsType(source, R.id.consultancy_name, "field 'consultancyName'", TextView.class);
        target.consultancyAddress = Utils.findRequiredViewAsType(source, R.id.consultancy_address, "field 'consultancyAddress'", TextView.class);
        target.establishedDate = Utils.findRequiredViewAsType(source, R.id.establishedDate, "field 'establishedDate'", TextView.class);
        target.aboutConsultancy = Utils.findRequiredViewAsType(source, R.id.aboutConsultancy, "field 'aboutConsultancy'", TextView.class);
        target.web = Utils.findRequiredViewAsType(source, R.id.globe, "field 'web'", ImageView.class);
        target.arrow_down = Utils.findRequiredViewAsType(source, R.id.arrow_down, "field 'arrow_down'", ImageView.class);
        target.arrow_up = Utils.findRequiredViewAsType(source, R.id.arrow_up, "field 'arrow_up'", ImageView.class);
        target.arrow_layout = Utils.findRequiredViewAsType(source, R.id.arrow_layout, "field 'arrow_layout'", LinearLayout.class);
        target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", IconTextView.class);
    }

    /**
     * Releases all the bindings in one call. It works only once per binding object: after the
     * first call, target is null, so a later call throws instead of quietly repeating the work.
     */
    @Override
    public void unbind() {
        HomeDesign4Fragment target = this.target;
        // A repeated unbind reaches this check with target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the binding no longer holds the fragment
        // even while the fields below are being nulled.
        this.target = null;

        // Each field set in the constructor is nulled here, so any fragment code that runs after
        // unbind and touches a view will hit a null reference.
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
        target.fabWhatsApp = null;
        target.fabMessenger = null;
        target.fabViber = null;
        target.consultancyLogo = null;
        target.homeFabMenu = null;
        target.consultancyName = null;
        target.consultancyAddress = null;
        target.establishedDate = null;
        target.aboutConsultancy = null;
        target.web = null;
        target.arrow_down = null;
        target.arrow_up = null;
        target.arrow_layout = null;
        target.map = null;
    }
}
