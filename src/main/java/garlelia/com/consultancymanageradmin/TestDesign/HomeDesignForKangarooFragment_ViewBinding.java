/*
 * Connects the views of a HomeDesignForKangarooFragment layout to that fragment's fields, and
 * later disconnects them. The constructor looks up each view in the source view by resource id
 * through Utils.findRequiredViewAsType, checks its type, and writes it into the matching field of
 * the target. unbind sets the same fields back to null. The only state is the target reference:
 * the constructor sets it and unbind clears it, so each binding can be unbound just once.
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
import com.joanzapata.iconify.widget.IconTextView;

import garlelia.com.consultancymanageradmin.R;

public class HomeDesignForKangarooFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment whose fields were filled, and serves as the "still bound" flag that
     * unbind checks and clears.
     */
    private HomeDesignForKangarooFragment target;

    /**
     * Needs a source view that contains every id listed below. A lookup that finds no view, or
     * finds a view of another class, ends the constructor with an exception, so a layout missing
     * any one id cannot be bound.
     */
    public HomeDesignForKangarooFragment_ViewBinding(HomeDesignForKangarooFragment target, View source) {
        this.target = target;

        // The quoted field description is used only to name the field in the error that the lookup
        // raises.
        target.categories = Utils.findRequiredViewAsType(source, R.id.categories, "field 'categories'", RecyclerView.class);
        target.loadingMsg = Utils.findRequiredViewAsType(source, R.id.loadingMsg, "field 'loadingMsg'", TextView.class);
        target.locationRL = Utils.findRequiredViewAsType(source, R.id.location_RL, "field 'locationRL'", RelativeLayout.class);
        target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerLayout'", SliderLayout.class);
        target.profileBanner = Utils.findRequiredViewAsType(source, R.id.profile_banner, "field 'profileBanner'", ImageView.class);
        target.about = Utils.findRequiredViewAsType(source, R.id.about, "field 'about'", LinearLayout.class);
        target.aboutText = Utils.findRequiredViewAsType(source, R.id.aboutText, "field 'aboutText'", TextView.class);
        // Several field names differ from their ids. For example, messengerIcon comes from
        // revolutionMessengerIcon, web from globe, loginCard from first_card and signUp from
        // join_team, so follow the id when tracing a field back to the layout.
        target.messengerIcon = Utils.findRequiredViewAsType(source, R.id.revolutionMessengerIcon, "field 'messengerIcon'", ImageView.class);
        target.viberIcon = Utils.findRequiredViewAsType(source, R.id.revolutionViberIcon, "field 'viberIcon'", ImageView.class);
        target.whatsAppIcon = Utils.findRequiredViewAsType(source, R.id.revolutionWhatsAppIcon, "field 'whatsAppIcon'", ImageView.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);
        target.verifyNow = Utils.findRequiredViewAsType(source, R.id.verifyNow, "field 'verifyNow'", TextView.class);
        target.notVerifiedLayout = Utils.findRequiredViewAsType(source, R.id.notVerifiedLayout, "field 'notVerifiedLayout'", CardView.class);
        target.topSocialLinks = Utils.findRequiredViewAsType(source, R.id.topSocialLinksLayout, "field 'topSocialLinks'", LinearLayout.class);
        // These floating buttons (whatsApp, messenger, web, gmail, viber) are separate views from
        // the ImageView icons bound above. For example, fabWhatsApp and whatsAppIcon are different
        // objects, and fabweb, webview and web are three unrelated fields.
        target.fabWhatsApp = Utils.findRequiredViewAsType(source, R.id.whatsApp, "field 'fabWhatsApp'", FloatingActionButton.class);
        target.fabMessenger = Utils.findRequiredViewAsType(source, R.id.messenger, "field 'fabMessenger'", FloatingActionButton.class);
        target.fabweb = Utils.findRequiredViewAsType(source, R.id.web, "field 'fabweb'", FloatingActionButton.class);
        target.fabGmail = Utils.findRequiredViewAsType(source, R.id.gmail, "field 'fabGmail'", FloatingActionButton.class);
        target.fabViber = Utils.findRequiredViewAsType(source, R.id.viber, "field 'fabViber'", FloatingActionButton.class);
        target.consultancyLogo = Utils.findRequiredViewAsType(source, R.id.consultancy_logo, "field 'consultancyLogo'", ImageView.class);
        target.homeFabMenu = Utils.findRequiredViewAsType(source, R.id.homeFabMenu, "field 'homeFabMenu'", FloatingActionMenu.class);
        target.consultancyName = Utils.findRequiredViewAsType(source, R.id.consultancy_name, "field 'consultancyName'", TextView.class);
        target.consultancyAddress = Utils.findRequiredViewAsType(source, R.id.consultancy_address, "field 'consultancyAddress'", TextView.class);
        target.establishedDate = Utils.findRequiredViewAsType(source, R.id.establishedDate, "field 'establishedDate'", TextView.class);
        target.aboutConsultancy = Utils.findRequiredViewAsType(source, R.id.aboutConsultancy, "field 'aboutConsultancy'", TextView.class);
        target.web = Utils.findRequiredViewAsType(source, R.id.globe, "field 'web'", ImageView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.reviewLayout = Utils.findRequiredViewAsType(source, R.id.reviewLayout, "field 'reviewLayout'", LinearLayout.class);
        target.recyclerViewRV = Utils.findRequiredViewAsType(source, R.id.recyclerViewRV, "field 'recyclerViewRV'", RecyclerView.class);
        target.loginCard = Utils.findRequiredViewAsType(source, R.id.first_card, "field 'loginCard'", CardView.class);
        target.arrow_down = Utils.findRequiredViewAsType(source, R.id.arrow_down, "field 'arrow_down'", ImageView.class);
        target.arrow_up = Utils.findRequiredViewAsType(source, R.id.arrow_up, "field 'arrow_up'", ImageView.class);
        target.arrow_layout = Utils.findRequiredViewAsType(source, R.id.arrow_layout, "field 'arrow_layout'", LinearLayout.class);
        target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", IconTextView.class);
        target.signUp = Utils.findRequiredViewAsType(source, R.id.join_team, "field 'signUp'", TextView.class);
    }

    /**
     * Must be called at most once per binding, and after the fragment no longer needs its views.
     */
    @Override
    public void unbind() {
        HomeDesignForKangarooFragment target = this.target;
        // A second call finds target already null and throws, rather than quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first marks this binding as spent even before the fields are
        // reset.
        this.target = null;

        // Nulling every field that the constructor set means the fragment keeps no references to
        // views of a layout it has finished with. A field added to the constructor needs a
        // matching line here.
        target.categories = null;
        target.loadingMsg = null;
        target.locationRL = null;
        target.bannerLayout = null;
        target.profileBanner = null;
        target.about = null;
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
        target.fabweb = null;
        target.fabGmail = null;
        target.fabViber = null;
        target.consultancyLogo = null;
        target.homeFabMenu = null;
        target.consultancyName = null;
        target.consultancyAddress = null;
        target.establishedDate = null;
        target.aboutConsultancy = null;
        target.web = null;
        target.viewPager = null;
        target.reviewLayout = null;
        target.recyclerViewRV = null;
        target.loginCard = null;
        target.arrow_down = null;
        target.arrow_up = null;
        target.arrow_layout = null;
        target.map = null;
        target.signUp = null;
    }
}
