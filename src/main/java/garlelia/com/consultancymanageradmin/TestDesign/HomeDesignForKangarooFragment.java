/*
 * Declares a fragment that holds references for a home screen: a category list, a banner slider,
 * social and messaging icons, floating action buttons with their menu, consultancy name, address
 * and logo, a review pager and a login card. It implements OnBackPressed with an empty body. The
 * fields carry no binding annotations and are not assigned in this class.
 */
package garlelia.com.consultancymanageradmin.TestDesign;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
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

import garlelia.com.consultancymanageradmin.Generic.OnBackPressed;

/**
 * Home screen of another flavor (dead in this build).
 */
public class HomeDesignForKangarooFragment extends Fragment implements OnBackPressed {
    RecyclerView categories;
    TextView loadingMsg;
    RelativeLayout locationRL;
    SliderLayout bannerLayout;
    ImageView profileBanner;
    LinearLayout about;
    TextView aboutText;
    ImageView messengerIcon;
    ImageView viberIcon;
    ImageView whatsAppIcon;
    WebView webview;
    TextView verifyNow;
    CardView notVerifiedLayout;
    LinearLayout topSocialLinks;
    FloatingActionButton fabWhatsApp;
    FloatingActionButton fabMessenger;
    FloatingActionButton fabweb;
    FloatingActionButton fabGmail;
    FloatingActionButton fabViber;
    ImageView consultancyLogo;
    FloatingActionMenu homeFabMenu;
    TextView consultancyName;
    TextView consultancyAddress;
    TextView establishedDate;
    TextView aboutConsultancy;
    ImageView web;
    ViewPager viewPager;
    LinearLayout reviewLayout;
    RecyclerView recyclerViewRV;
    CardView loginCard;
    ImageView arrow_down;
    ImageView arrow_up;
    LinearLayout arrow_layout;
    IconTextView map;
    TextView signUp;

    /**
     * An empty body: a Back press routed here through OnBackPressed changes no state and opens no
     * screen.
     */
    @Override
    public void onBackPressed() {
    }
}
