/*
 * Connects the views of a home screen layout to the fields of a HomeDesign2Fragment and clears
 * them again. The constructor finds each view by resource id in the source view, checks its type
 * and stores it directly in a fragment field, which is why those fields need at least package
 * access. unbind nulls the same fields in the same order after clearing its own target, so it
 * works once per constructed instance and throws on any further call.
 */
package garlelia.com.consultancymanageradmin.TestDesign;

import android.support.v4.view.ViewPager;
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

import mehdi.sakout.fancybuttons.FancyButton;

import garlelia.com.consultancymanageradmin.R;

public class HomeDesign2Fragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind treats null here as proof that the
     * bindings are already gone.
     */
    private HomeDesign2Fragment target;

    /**
     * Lookups run top to bottom and stop at the first id that is absent from source or has a
     * different widget type, so a failure leaves the earlier fields assigned and the later ones
     * untouched.
     */
    public HomeDesign2Fragment_ViewBinding(HomeDesign2Fragment homeDesign2Fragment, View source) {
        this.target = homeDesign2Fragment;
        // The description string is used only to name the field in the error raised when the
        // lookup fails.
        homeDesign2Fragment.categories = Utils.findRequiredViewAsType(source, R.id.categories, "field 'categories'", RecyclerView.class);
        homeDesign2Fragment.loadingMsg = Utils.findRequiredViewAsType(source, R.id.loadingMsg, "field 'loadingMsg'", TextView.class);
        homeDesign2Fragment.locationRL = Utils.findRequiredViewAsType(source, R.id.location_RL, "field 'locationRL'", RelativeLayout.class);
        // The banner is typed as the slider library's SliderLayout, so the layout must use that
        // widget for this id.
        homeDesign2Fragment.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerLayout'", SliderLayout.class);
        homeDesign2Fragment.profileBanner = Utils.findRequiredViewAsType(source, R.id.profile_banner, "field 'profileBanner'", ImageView.class);
        homeDesign2Fragment.aboutText = Utils.findRequiredViewAsType(source, R.id.aboutText, "field 'aboutText'", TextView.class);
        // These three icon fields use ids whose names differ from the field names, so searching
        // the layout by field name alone will not find them.
        homeDesign2Fragment.messengerIcon = Utils.findRequiredViewAsType(source, R.id.revolutionMessengerIcon, "field 'messengerIcon'", ImageView.class);
        homeDesign2Fragment.viberIcon = Utils.findRequiredViewAsType(source, R.id.revolutionViberIcon, "field 'viberIcon'", ImageView.class);
        homeDesign2Fragment.whatsAppIcon = Utils.findRequiredViewAsType(source, R.id.revolutionWhatsAppIcon, "field 'whatsAppIcon'", ImageView.class);
        // The field is named webview while the id is webView; the lookup uses the id, and the
        // string only records the field name.
        homeDesign2Fragment.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);
        homeDesign2Fragment.verifyNow = Utils.findRequiredViewAsType(source, R.id.verifyNow, "field 'verifyNow'", TextView.class);
        homeDesign2Fragment.reviewLayout = Utils.findRequiredViewAsType(source, R.id.reviewLayout, "field 'reviewLayout'", LinearLayout.class);
        // This card is bound as the support library CardView imported above, so the layout must
        // use that class for this id.
        homeDesign2Fragment.notVerifiedLayout = Utils.findRequiredViewAsType(source, R.id.notVerifiedLayout, "field 'notVerifiedLayout'", CardView.class);
        homeDesign2Fragment.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        homeDesign2Fragment.topSocialLinks = Utils.findRequiredViewAsType(source, R.id.topSocialLinksLayout, "field 'topSocialLinks'", LinearLayout.class);
        // The three floating buttons come from the clans fab library and are bound separately from
        // the FloatingActionMenu further down, which must also be present in the same layout.
        homeDesign2Fragment.fabWhatsApp = Utils.findRequiredViewAsType(source, R.id.whatsApp, "field 'fabWhatsApp'", FloatingActionButton.class);
        homeDesign2Fragment.fabMessenger = Utils.findRequiredViewAsType(source, R.id.messenger, "field 'fabMessenger'", FloatingActionButton.class);
        homeDesign2Fragment.fabViber = Utils.findRequiredViewAsType(source, R.id.viber, "field 'fabViber'", FloatingActionButton.class);
        homeDesign2Fragment.consultancyLogo = Utils.findRequiredViewAsType(source, R.id.consultancy_logo, "field 'consultancyLogo'", ImageView.class);
        homeDesign2Fragment.homeFabMenu = Utils.findRequiredViewAsType(source, R.id.homeFabMenu, "field 'homeFabMenu'", FloatingActionMenu.class);
        homeDesign2Fragment.consultancyName = Utils.findRequiredViewAsType(source, R.id.consultancy_name, "field 'consultancyName'", TextView.class);
        homeDesign2Fragment.locationIcon = Utils.findRequiredViewAsType(source, R.id.location_icon, "field 'locationIcon'", ImageView.class);
        homeDesign2Fragment.consultancyAddress = Utils.findRequiredViewAsType(source, R.id.consultancy_address, "field 'consultancyAddress'", TextView.class);
        homeDesign2Fragment.establishedDate = Utils.findRequiredViewAsType(source, R.id.establishedDate, "field 'establishedDate'", TextView.class);
        homeDesign2Fragment.aboutConsultancy = Utils.findRequiredViewAsType(source, R.id.aboutConsultancy, "field 'aboutConsultancy'", TextView.class);
        // The last lookup binds a FancyButton; reaching the end of the constructor means every
        // listed field was found with the expected type.
        homeDesign2Fragment.companyProfileBtn = Utils.findRequiredViewAsType(source, R.id.companyProfileBtn, "field 'companyProfileBtn'", FancyButton.class);
    }

    @Override
    public void unbind() {
        HomeDesign2Fragment homeDesign2Fragment = this.target;
        // A null target means this binding was already released, and control skips to the
        // exception.
        if (homeDesign2Fragment != null) {
            // Target is cleared before the fields so the instance counts as released from this
            // point on.
            this.target = null;
            // Each view field is set to null so the fragment keeps no reference to the view tree
            // that was bound.
            homeDesign2Fragment.categories = null;
            homeDesign2Fragment.loadingMsg = null;
            homeDesign2Fragment.locationRL = null;
            homeDesign2Fragment.bannerLayout = null;
            homeDesign2Fragment.profileBanner = null;
            homeDesign2Fragment.aboutText = null;
            homeDesign2Fragment.messengerIcon = null;
            homeDesign2Fragment.viberIcon = null;
            homeDesign2Fragment.whatsAppIcon = null;
            homeDesign2Fragment.webview = null;
            homeDesign2Fragment.verifyNow = null;
            homeDesign2Fragment.reviewLayout = null;
            homeDesign2Fragment.notVerifiedLayout = null;
            homeDesign2Fragment.viewPager = null;
            homeDesign2Fragment.topSocialLinks = null;
            homeDesign2Fragment.fabWhatsApp = null;
            homeDesign2Fragment.fabMessenger = null;
            homeDesign2Fragment.fabViber = null;
            homeDesign2Fragment.consultancyLogo = null;
            homeDesign2Fragment.homeFabMenu = null;
            homeDesign2Fragment.consultancyName = null;
            homeDesign2Fragment.locationIcon = null;
            homeDesign2Fragment.consultancyAddress = null;
            homeDesign2Fragment.establishedDate = null;
            homeDesign2Fragment.aboutConsultancy = null;
            homeDesign2Fragment.companyProfileBtn = null;
            return;
        }
        // Only a repeated unbind on the same instance ends here.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
