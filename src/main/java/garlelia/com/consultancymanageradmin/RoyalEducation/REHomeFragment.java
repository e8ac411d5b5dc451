/*
 * A fragment holding view fields for a home screen: banners, consultancy details, contact links, a
 * category list, a web view and a floating action menu. It meets the OnBackPressed contract with a
 * handler that does nothing.
 */
package garlelia.com.consultancymanageradmin.RoyalEducation;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.glide.slider.library.SliderLayout;
import com.joanzapata.iconify.widget.IconTextView;

import mehdi.sakout.fancybuttons.FancyButton;

import garlelia.com.consultancymanageradmin.Generic.OnBackPressed;

/**
 * Home screen of another flavor (dead in this build).
 */
public class REHomeFragment extends Fragment implements OnBackPressed {
    ImageView profileBanner;
    /**
     * A slider of banner images, from the glide slider library.
     */
    SliderLayout bannerLayout;
    LinearLayout layout;
    ImageView consultancyLogo;
    TextView consultancyName;
    RelativeLayout locationRL;
    ImageView locationIcon;
    TextView consultancyAddress;
    TextView aboutText;
    TextView aboutConsultancy;
    /**
     * Icon text views for an e-mail and a Facebook contact, in two pairs.
     */
    IconTextView bishnuEmail;
    IconTextView bishnuFb;
    IconTextView krishnaEmail;
    IconTextView krishnaFb;
    TextView establishedDate;
    /**
     * Messenger, Viber and WhatsApp icons appear in two sets; the second set is the one with the
     * revolution prefix.
     */
    ImageView messengerIcon;
    ImageView viberIcon;
    ImageView whatsAppIcon;
    ImageView revolutionMessengerIcon;
    ImageView revolutionViberIcon;
    ImageView revolutionWhatsAppIcon;
    RecyclerView categoriesRV;
    WebView webview;
    LinearLayout founderLayout;
    TextView txtFounders;
    TextView loadingMsg;
    TextView txtMessageFromDirector;
    LinearLayout messageFromDirectorLayout;
    LinearLayout topSocialLinksLayout;
    LinearLayout belowSocialLinks;
    TextView verifyNow;
    LinearLayout notVerifiedLayout;
    /**
     * Floating action buttons for the same three messaging apps, gathered in homeFabMenu from the
     * clans fab library.
     */
    FloatingActionButton fabWhatsApp;
    FloatingActionButton fabMessenger;
    FloatingActionButton fabViber;
    FloatingActionMenu homeFabMenu;
    FancyButton companyProfileBtn;

    /**
     * The override has an empty body, so a back press passed to this fragment changes nothing
     * here.
     */
    @Override
    public void onBackPressed() {
    }
}
