/*
 * Builds the app's home screen inside MainActivity. It shows a consultancy header (name, logo,
 * cover banner, about text), a slider of gallery images, a five-column category grid that expands
 * and collapses, and buttons that pass mobileNo or messengerLink to the WhatsApp, Viber and
 * Messenger helpers. onCreateView binds the views, builds the grid, takes the activity as context,
 * shows the toolbar and then runs init. When offline, init fills the header from the cached
 * CLIENT_DETAIL object; when online, it sends two requests, and the profile request refreshes that
 * cache. While started, the fragment listens on EventBus for the verification event, which hides
 * the not-verified card.
 */
package garlelia.com.consultancymanageradmin.TestDesign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.glide.slider.library.Animations.DescriptionAnimation;
import com.glide.slider.library.SliderLayout;
import com.glide.slider.library.SliderTypes.BaseSliderView;
import com.glide.slider.library.SliderTypes.DefaultSliderView;
import com.joanzapata.iconify.widget.IconTextView;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garlelia.com.consultancymanageradmin.API.ClientAPI;
import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Activity.WebViewActivity;
import garlelia.com.consultancymanageradmin.Adapter.Home4CategoryListAdapter;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.Gallery;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.GalleryFullScreenFragment;
import garlelia.com.consultancymanageradmin.Decorations.VerticalSpaceItemDecoration;
import garlelia.com.consultancymanageradmin.EventBus.UserVerifiedEvent;
import garlelia.com.consultancymanageradmin.Generic.GetNewToken;
import garlelia.com.consultancymanageradmin.Generic.Keys;
import garlelia.com.consultancymanageradmin.Generic.Utilities;
import garlelia.com.consultancymanageradmin.Model.Data;
import garlelia.com.consultancymanageradmin.Model.Login;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.Utils.HomeUtils;
import garlelia.com.consultancymanageradmin.Utils.SocialMediaUtils;
import garlelia.com.consultancymanageradmin.Utils.WebDocuments;

public class HomeDesign4Fragment extends Fragment {

    /**
     * Slider for the gallery. profileBanner is shown in its place when offline or when the client
     * has no gallery images.
     */
    SliderLayout bannerLayout;
    ImageView profileBanner, consultancyLogo,
            messengerIcon, viberIcon, whatsAppIcon, arrow_down, arrow_up;

    LinearLayout topSocialLinks, arrow_layout;
    CardView notVerifiedLayout;
    TextView aboutText,
            verifyNow,
            loadingMsg,
            consultancyName,
            consultancyAddress,
            establishedDate,
            aboutConsultancy;

    FloatingActionButton fabWhatsApp, fabMessenger, fabViber;
    FloatingActionMenu homeFabMenu;
    WebView webview;
    ImageView web;
    IconTextView map;
    RelativeLayout locationRL;

    /**
     * Replaced by the server's list when the banner loads, with the cover photo appended to it.
     */
    private List<Gallery> galleryList = new ArrayList<>();
    /**
     * These start empty and are read only when a click happens, so the listeners pass whatever
     * value the field holds at that moment.
     */
    private String mobileNo = "", messengerLink = "", lat = "", longitude = "",
            branchName = "", weburl = "", uri = "";
    private Context context;
    private int page = 0;
    private ArrayList<String> attachmentList;
    /**
     * Set by setUpData and null until then. A click on the banner or logo before that reaches
     * openOnClick with null, and the listener's catch swallows the failure.
     */
    private String imageUrl;
    private String logoUrl;
    /**
     * Lower-case only; openOnClick lower-cases the URL before comparing.
     */
    private String[] extensions = {".jpg", ".png", ".tif", ".gif", ".jpeg"};
    private String fileUrl = "";
    /**
     * True while the category grid is expanded. It starts false, so the first tap on the arrow
     * expands the grid.
     */
    private boolean isClicked = false;
    RecyclerView categories;
    private int unread_count = 0;

    /**
     * Registration here and unregistration in onStop keep the subscriber active only between start
     * and stop; EventBus rejects a second register of the same subscriber, so the two must stay
     * paired.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it changes view visibility and opens a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserVerifiedEvent(UserVerifiedEvent event) {
        notVerifiedLayout.setVisibility(View.GONE);
        showInfoAfterUserVerified();
    }

    private void showInfoAfterUserVerified() {
        new MaterialDialog.Builder(context)
                .title("Info")
                .canceledOnTouchOutside(true)
                .content("Congratulations! Now you will receive real-time updates regarding your classes, payments, VISA and many more.")
                .show();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Order matters: binding fills categories before setRecyclerView uses it, and context must
        // be assigned before setUpToolbar casts it and init passes it on.
        View v = inflater.inflate(R.layout.home4_design, container, false);
        ButterKnife.bind(this, v);
        setRecyclerView();
        context = getActivity();
        setUpToolbar();
        init();

        return v;
    }


    private void init() {
        // The card is made visible only for a logged-in, unverified user; otherwise it keeps its
        // layout default.
        if (Utilities.isUserLoggedin() && !Utilities.isAppVerified()) {
            notVerifiedLayout.setVisibility(View.VISIBLE);
        }
        verifyNow.setOnClickListener(v -> HomeUtils.showVerificationOptionDialog(context));


        if (!Utilities.isConnectionAvailable(context)) {
            // Offline path: renders the last cached profile. If that object is null, setUpData
            // loads the bundled banner drawable instead.
            setUpData(App.db().getObject("CLIENT_DETAIL", Data.class));
            profileBanner.setVisibility(View.VISIBLE);
            bannerLayout.setVisibility(View.GONE);

        } else {
            // Online path: both this call and loadGalleryForBanner request the same client detail.
            // One fills the header and the other builds the slider.
            getClientProfileInfo();

            if (isAdded()) {
                loadGalleryForBanner();
            }
            if (Utilities.isUserLoggedin())
                GetNewToken.fetchApplicantInfo();
        }

        // The empty catch swallows errors such as a null imageUrl before the profile has loaded.
        profileBanner.setOnClickListener(v -> {
            try {
                fileUrl = imageUrl;
                openOnClick(fileUrl);
            } catch (Exception e) {
            }
        });
        consultancyLogo.setOnClickListener(v -> {
            try {
                fileUrl = logoUrl;
                openOnClick(fileUrl);
            } catch (Exception e) {
            }
        });
        web.setOnClickListener(view -> {

            // Starts WebViewActivity with no extras.
            this.getContext().startActivity(new Intent(this.getContext(), WebViewActivity.class));
        });
        locationRL.setOnClickListener(v -> SocialMediaUtils.loadConsultancyMapsLocation(context, uri));
        whatsAppIcon.setOnClickListener(v -> {
            SocialMediaUtils.openWhatsApp(context, mobileNo);
        });

        viberIcon.setOnClickListener(v -> {
            SocialMediaUtils.openViber(context, mobileNo);
        });
        messengerIcon.setOnClickListener(v -> {
            SocialMediaUtils.openMessenger(context, messengerLink);
        });
        fabWhatsApp.setOnClickListener(v -> {
            onClickWhatsApp();
        });
        fabViber.setOnClickListener(v -> {
            SocialMediaUtils.openViber(context, mobileNo);
        });
        fabMessenger.setOnClickListener(v -> {
            SocialMediaUtils.openMessenger(context, messengerLink);
        });
    }

    /**
     * Requests the client detail for the stored CLIENT_ID. A successful response with a body is
     * cached and then rendered. An unsuccessful response shows a warning toast and logs the error
     * body. A transport failure shows a no-connection toast.
     */
    private void getClientProfileInfo() {
        App.consultancyRetrofit().create(ClientAPI.class).getClientDetail(App.db().getInt("CLIENT_ID"))
                .enqueue(new Callback<Login>() {
                    @Override
                    public void onResponse(Call<Login> call, Response<Login> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                // The cache is written before rendering, so a later offline start
                                // shows this same data.
                                App.db().putObject("CLIENT_DETAIL", response.body().data);
                                setUpData(response.body().data);

                            }
                        } else {
                            try {
                                MDToast.makeText(context, "There is problem connecting to network. Please try again later!", MDToast.LENGTH_SHORT, MDToast.TYPE_WARNING).show();
                                Log.d("kitkat", "onResponse:profile api error" + response.errorBody().string());
                            } catch (Exception e) {
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<Login> call, Throwable t) {
                        Log.d("kitkat", "onFailure: " + t.getMessage());
                        MDToast.makeText(context, "There is no internet connection. Please try again later!", MDToast.LENGTH_SHORT, MDToast.TYPE_WARNING).show();
                    }
                });
    }

    /**
     * Requests the client detail again and turns its galleries into slider pages. The isAdded
     * check drops replies that arrive after the fragment has detached.
     */
    public void loadGalleryForBanner() {

        App.consultancyRetrofit().create(ClientAPI.class).getClientDetail(App.db().getInt("CLIENT_ID"))
                .enqueue(new Callback<Login>() {
                    @Override
                    public void onResponse(Call<Login> call, Response<Login> response) {
                        // a reply after the screen was left (or made again) has nothing to show on
                        if (!isAdded())
                            return;

                        if (response.isSuccessful() && response.body() != null) {
                            // An empty gallery list skips the slider and shows the static profile
                            // banner instead.
                            if (!response.body().data.client.galleries.isEmpty()) {
                                galleryList = response.body().data.client.galleries;
                                String coverPhoto = response.body().data.client.detail != null ? response.body().data.client.detail.cover_photo : null;
                                RequestOptions options = new RequestOptions()
                                        .centerCrop();
                                // The cover photo is appended last, so it becomes the final slide;
                                // for example, three gallery images plus a cover give four slides,
                                // with the cover fourth.
                                if (coverPhoto != null) {
                                    galleryList.add(new Gallery(coverPhoto));
                                }
                                for (Gallery image : galleryList) {
                                    BaseSliderView sliderView = new DefaultSliderView(context)
                                            .image(image.image)
                                            .setRequestOption(options)
                                            .setProgressBarVisible(true);
                                    // This drawable sits behind each slide and shows until the
                                    // image loads.
                                    sliderView.getView().setBackground(context.getResources().getDrawable(R.drawable.achievers_banner));
                                    bannerLayout.addSlider(sliderView);
                                }
                                bannerLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
                                bannerLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);

                                bannerLayout.setCustomAnimation(new DescriptionAnimation());
                                // Each slide stays for 3000 ms before the accordion transition
                                // moves to the next.
                                bannerLayout.setDuration(3000);
                            } else {
                                profileBanner.setVisibility(View.VISIBLE);
                                bannerLayout.setVisibility(View.GONE);
                            }
                        } else {
                            try {
                                Log.d("mango", "onResponse: error" + response.errorBody().string());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Login> call, Throwable t) {
                        Log.d("mango", "onFailure: gallery home" + t.getMessage());
                    }
                });

    }

    /**
     * Fills the header from client data. The outer catch logs any failure, such as a missing
     * client object, instead of letting it crash the screen.
     */
    private void setUpData(Data clientData) {
        try {
            if (clientData != null) {
                consultancyName.setText(clientData.client.client_name);
                Log.d("hello", "setUpData: " + clientData.client.client_name);
                logoUrl = clientData.client.logo;
                if (logoUrl != null)
                    Glide.with(context).load(logoUrl).into(consultancyLogo);
                if (clientData.client.detail != null) {
                    String coverPhoto = clientData.client.detail.cover_photo;
                    // replaceFirst takes a regular expression, so the dot in "nist." matches any
                    // character; the first match is removed before the URL is loaded and stored
                    // for clicks.
                    imageUrl = coverPhoto != null ? coverPhoto.replaceFirst("nist.", "") : null;
                    try {
                        if (imageUrl != null) {

                            Glide.with(context).load(imageUrl).into(profileBanner);
                        }
                    } catch (Exception e) {
                        Log.d("home", "setUpData:exception " + e.getMessage());
                    }
                    // The about text is shown only when achievements is present and is not the
                    // literal string "undefined" or "null". Html.fromHtml renders its markup.
                    if (clientData.client.detail.achievements != null && !clientData.client.detail.achievements.equals("undefined") && !clientData.client.detail.achievements.equals("null")) {
                        aboutText.setVisibility(View.VISIBLE);
                        aboutConsultancy.setText(Html.fromHtml(clientData.client.detail.achievements));
                        aboutConsultancy.setVisibility(View.VISIBLE);


                    }

                }

            } else {
                // With no data at all, the bundled banner image is shown.
                Glide.with(context).load(R.drawable.banner).into(profileBanner);

            }
        } catch (Exception e) {
            Log.d("hello", "setUpData: " + e.toString());

        }

    }

    private void openOnClick(String url) {
        // The extension match ignores case. With no match, attachmentList keeps its previous
        // value, or null on the first call.
        for (String extension : extensions) {
            if (url.toLowerCase().endsWith(extension)) {
                attachmentList = new ArrayList<>();
                attachmentList.add(url);
            }
        }
        // GalleryFullScreenFragment receives the clicked URL, the attachment list and start
        // position 0. The transaction is added to the back stack, so Back returns here.
        Bundle bundle = new Bundle();
        bundle.putString("image", url);
        bundle.putStringArrayList("imageList", attachmentList);
        bundle.putInt("position", 0);
        GalleryFullScreenFragment galleryFullScreenFragment = new GalleryFullScreenFragment();
        galleryFullScreenFragment.setArguments(bundle);
        ((MainActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.main_container, galleryFullScreenFragment).addToBackStack(null).commit();

    }

    private void onClickWhatsApp() {


        SocialMediaUtils.openWhatsApp(context, mobileNo);
    }


    /**
     * Sets up a five-column grid of the fixed home categories and the arrow that resizes it.
     */
    private void setRecyclerView() {
        categories.setNestedScrollingEnabled(false);
        // With nested scrolling off and this listener always returning true, the grid does not
        // handle its own touch events.
        categories.setOnTouchListener((v, event) -> true);
        categories.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // The guard keeps a single spacing decoration on the grid.
        if (categories.getItemDecorationCount() == 0)
            categories.addItemDecoration(new VerticalSpaceItemDecoration(Utilities.dpToPx(Keys.VERTICAL_SPACE, getContext())));
        categories.setAdapter(new Home4CategoryListAdapter(HomeUtils.getHome4Categories(), getContext(), false, 1));
        // The arrow toggles the grid between collapsed and expanded: with isClicked false, a tap
        // shows the up arrow and sets the height to 530; the next tap shows the down arrow and
        // sets it back to 350.
        arrow_layout.setOnClickListener(v -> {

            if (isClicked) {
                arrow_up.setVisibility(View.GONE);
                arrow_down.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams lp = categories.getLayoutParams();
                // LayoutParams.height is in raw pixels, so these heights do not scale with screen
                // density.
                lp.height = 350;
                categories.setLayoutParams(lp);
                isClicked = false;
            } else {
                arrow_up.setVisibility(View.VISIBLE);
                arrow_down.setVisibility(View.GONE);
                ViewGroup.LayoutParams lp = categories.getLayoutParams();
                lp.height = 530;
                categories.setLayoutParams(lp);
                isClicked = true;
            }
        });

    }


    /**
     * Assumes context is the MainActivity; it is called from onResume as well, which restores the
     * title when this fragment returns from the back stack.
     */
    private void setUpToolbar() {
        ((MainActivity) context).getSupportActionBar().show();
        ((MainActivity) context).getSupportActionBar().setTitle("Home");

    }

    /**
     * Sets the title to the app name and starts loading the web view.
     */
    private void setUpFlavor() {
        ((MainActivity) context).getSupportActionBar().setTitle(R.string.app_name);
        setUpWebView();
    }

    /**
     * Shows the loading message, enables JavaScript, wide viewport and overview mode, then runs
     * WebDocuments' task with weburl, passing loadingMsg to it.
     */
    private void setUpWebView() {

        loadingMsg.setVisibility(View.VISIBLE);
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.getSettings().setUseWideViewPort(true);
        webview.canGoBack();
        webview.canGoForward();
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        WebDocuments webDocuments = new WebDocuments();
        webDocuments.new MyAsynTask(getContext(), webview, weburl, loadingMsg).execute();
    }

    /**
     * Reapplies the toolbar each time the fragment resumes, for example after the full-screen
     * gallery is popped.
     */
    @Override
    public void onResume() {
        super.onResume();
        setUpToolbar();
    }
}
