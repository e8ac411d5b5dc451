/*
 * Wires the views of REHomeFragment's layout into its fields when ButterKnife.bind is called with
 * the fragment and its inflated view, and sets each of those fields back to null in unbind. Every
 * lookup is required. The constructor goes through the ids in order and throws at the first one
 * that is missing or of another type, leaving the fields before it assigned and those after it
 * null. The fields cover banner images, text views, messaging icons, a RecyclerView, a WebView and
 * a floating action menu. REHomeFragment must expose them to this class within the package. unbind
 * may be called once per binding.
 */
package garlelia.com.consultancymanageradmin.RoyalEducation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

import mehdi.sakout.fancybuttons.FancyButton;

import garlelia.com.consultancymanageradmin.R;

public class REHomeFragment_ViewBinding implements Unbinder {
  private REHomeFragment target;

  @UiThread
  public REHomeFragment_ViewBinding(REHomeFragment target, View source) {
    this.target = target;

    target.profileBanner = Utils.findRequiredViewAsType(source, R.id.profile_banner, "field 'profileBanner'", ImageView.class);
    // The banner area mixes types: bannerLayout is a SliderLayout from the glide slider library,
    // while profileBanner is a plain ImageView.
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerLayout'", SliderLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.consultancyLogo = Utils.findRequiredViewAsType(source, R.id.consultancy_logo, "field 'consultancyLogo'", ImageView.class);
    target.consultancyName = Utils.findRequiredViewAsType(source, R.id.consultancy_name, "field 'consultancyName'", TextView.class);
    target.locationRL = Utils.findRequiredViewAsType(source, R.id.location_RL, "field 'locationRL'", RelativeLayout.class);
    target.locationIcon = Utils.findRequiredViewAsType(source, R.id.location_icon, "field 'locationIcon'", ImageView.class);
    target.consultancyAddress = Utils.findRequiredViewAsType(source, R.id.consultancy_address, "field 'consultancyAddress'", TextView.class);
    target.aboutText = Utils.findRequiredViewAsType(source, R.id.aboutText, "field 'aboutText'", TextView.class);
    target.aboutConsultancy = Utils.findRequiredViewAsType(source, R.id.aboutConsultancy, "field 'aboutConsultancy'", TextView.class);
    // Four IconTextView fields from the Iconify widget library, paired by name as an Email and a
    // Fb entry for each of two prefixes.
    target.bishnuEmail = Utils.findRequiredViewAsType(source, R.id.bishnuEmail, "field 'bishnuEmail'", IconTextView.class);
    target.bishnuFb = Utils.findRequiredViewAsType(source, R.id.bishnuFb, "field 'bishnuFb'", IconTextView.class);
    target.krishnaEmail = Utils.findRequiredViewAsType(source, R.id.krishnaEmail, "field 'krishnaEmail'", IconTextView.class);
    target.krishnaFb = Utils.findRequiredViewAsType(source, R.id.krishnaFb, "field 'krishnaFb'", IconTextView.class);
    target.establishedDate = Utils.findRequiredViewAsType(source, R.id.establishedDate, "field 'establishedDate'", TextView.class);
    // Six messaging icons in two sets of three, the second set prefixed revolution; each has its
    // own id, so the layout must contain both sets for binding to succeed.
    target.messengerIcon = Utils.findRequiredViewAsType(source, R.id.messengerIcon, "field 'messengerIcon'", ImageView.class);
    target.viberIcon = Utils.findRequiredViewAsType(source, R.id.viberIcon, "field 'viberIcon'", ImageView.class);
    target.whatsAppIcon = Utils.findRequiredViewAsType(source, R.id.whatsAppIcon, "field 'whatsAppIcon'", ImageView.class);
    target.revolutionMessengerIcon = Utils.findRequiredViewAsType(source, R.id.revolutionMessengerIcon, "field 'revolutionMessengerIcon'", ImageView.class);
    target.revolutionViberIcon = Utils.findRequiredViewAsType(source, R.id.revolutionViberIcon, "field 'revolutionViberIcon'", ImageView.class);
    target.revolutionWhatsAppIcon = Utils.findRequiredViewAsType(source, R.id.revolutionWhatsAppIcon, "field 'revolutionWhatsAppIcon'", ImageView.class);
    // categoriesRV is bound only as a RecyclerView; its layout manager and adapter are left to the
    // fragment.
    target.categoriesRV = Utils.findRequiredViewAsType(source, R.id.categoriesRV, "field 'categoriesRV'", RecyclerView.class);
    // This id is R.id.webView with a capital V, a separate resource from the R.id.webview used by
    // the web-view screens, so renaming one does not affect the other.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);
    target.founderLayout = Utils.findRequiredViewAsType(source, R.id.founderLayout, "field 'founderLayout'", LinearLayout.class);
    target.txtFounders = Utils.findRequiredViewAsType(source, R.id.txtFounders, "field 'txtFounders'", TextView.class);
    target.loadingMsg = Utils.findRequiredViewAsType(source, R.id.loadingMsg, "field 'loadingMsg'", TextView.class);
    target.txtMessageFromDirector = Utils.findRequiredViewAsType(source, R.id.txtMessageFromDirector, "field 'txtMessageFromDirector'", TextView.class);
    target.messageFromDirectorLayout = Utils.findRequiredViewAsType(source, R.id.messageFromDirectorLayout, "field 'messageFromDirectorLayout'", LinearLayout.class);
    target.topSocialLinksLayout = Utils.findRequiredViewAsType(source, R.id.topSocialLinksLayout, "field 'topSocialLinksLayout'", LinearLayout.class);
    target.belowSocialLinks = Utils.findRequiredViewAsType(source, R.id.belowSocialLinks, "field 'belowSocialLinks'", LinearLayout.class);
    // verifyNow and notVerifiedLayout are bound like any other view; whether they are shown is
    // decided by the fragment.
    target.verifyNow = Utils.findRequiredViewAsType(source, R.id.verifyNow, "field 'verifyNow'", TextView.class);
    target.notVerifiedLayout = Utils.findRequiredViewAsType(source, R.id.notVerifiedLayout, "field 'notVerifiedLayout'", LinearLayout.class);
    // The field names carry a fab prefix but the ids are plain whatsApp, messenger and viber;
    // these three buttons and homeFabMenu come from the clans fab library.
    target.fabWhatsApp = Utils.findRequiredViewAsType(source, R.id.whatsApp, "field 'fabWhatsApp'", FloatingActionButton.class);
    target.fabMessenger = Utils.findRequiredViewAsType(source, R.id.messenger, "field 'fabMessenger'", FloatingActionButton.class);
    target.fabViber = Utils.findRequiredViewAsType(source, R.id.viber, "field 'fabViber'", FloatingActionButton.class);
    target.homeFabMenu = Utils.findRequiredViewAsType(source, R.id.homeFabMenu, "field 'homeFabMenu'", FloatingActionMenu.class);
    // companyProfileBtn must be a FancyButton in the layout; a plain Button under that id would
    // fail the type check.
    target.companyProfileBtn = Utils.findRequiredViewAsType(source, R.id.companyProfileBtn, "field 'companyProfileBtn'", FancyButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and nulls the field before clearing the views, so a repeated unbind
    // throws below instead of touching the fragment again.
    REHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, in the same order, so the fragment holds no
    // views afterwards; a field added to the constructor needs a matching line here.
    target.profileBanner = null;
    target.bannerLayout = null;
    target.layout = null;
    target.consultancyLogo = null;
    target.consultancyName = null;
    target.locationRL = null;
    target.locationIcon = null;
    target.consultancyAddress = null;
    target.aboutText = null;
    target.aboutConsultancy = null;
    target.bishnuEmail = null;
    target.bishnuFb = null;
    target.krishnaEmail = null;
    target.krishnaFb = null;
    target.establishedDate = null;
    target.messengerIcon = null;
    target.viberIcon = null;
    target.whatsAppIcon = null;
    target.revolutionMessengerIcon = null;
    target.revolutionViberIcon = null;
    target.revolutionWhatsAppIcon = null;
    target.categoriesRV = null;
    target.webview = null;
    target.founderLayout = null;
    target.txtFounders = null;
    target.loadingMsg = null;
    target.txtMessageFromDirector = null;
    target.messageFromDirectorLayout = null;
    target.topSocialLinksLayout = null;
    target.belowSocialLinks = null;
    target.verifyNow = null;
    target.notVerifiedLayout = null;
    target.fabWhatsApp = null;
    target.fabMessenger = null;
    target.fabViber = null;
    target.homeFabMenu = null;
    target.companyProfileBtn = null;
  }
}
