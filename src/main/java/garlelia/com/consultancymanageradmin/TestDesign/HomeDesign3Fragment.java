/*
 * Builds the home screen for the consultancy client stored under CLIENT_ID. The screen shows a
 * header with the client's name, logo, address and about text, a cover banner or gallery
 * slideshow, a web view, a two-column category grid, and contact icons. onCreateView binds the
 * views, then calls setUpToolbar, setUpFlavor (which starts the web view load), init and
 * setRecyclerView in that order. When online, init sends two separate getClientDetail requests:
 * one caches the Data as "CLIENT_DETAIL" and fills the header, and the other builds the slideshow.
 * When offline, the header comes from that cache. Between onStart and onStop the fragment listens
 * on EventBus for UserVerifiedEvent.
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
import com.glide.slider.library.Animations.DescriptionAnimation;
import com.glide.slider.library.SliderLayout;
import com.glide.slider.library.SliderTypes.BaseSliderView;
import com.glide.slider.library.SliderTypes.DefaultSliderView;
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
import garlelia.com.consultancymanageradmin.Adapter.NewCategoryListAdapter;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.BuildConfig;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.Gallery;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.GalleryFullScreenFragment;
import garlelia.com.consultancymanageradmin.Decorations.VerticalSpaceItemDecoration;
import garlelia.com.consultancymanageradmin.EventBus.UserVerifiedEvent;
import garlelia.com.consultancymanageradmin.Generic.GetNewToken;
import garlelia.com.consultancymanageradmin.Generic.Keys;
import garlelia.com.consultancymanageradmin.Generic.OnBackPressed;
import garlelia.com.consultancymanageradmin.Generic.Utilities;
import garlelia.com.consultancymanageradmin.Model.Data;
import garlelia.com.consultancymanageradmin.Model.Login;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.Utils.HomeUtils;
import garlelia.com.consultancymanageradmin.Utils.SocialMediaUtils;
import garlelia.com.consultancymanageradmin.Utils.WebDocuments;

public class HomeDesign3Fragment extends Fragment implements OnBackPressed {

    /**
     * Replaced by the response's own gallery list in loadGalleryForBanner, so the cover photo
     * added there goes into that list.
     */
    private List<Gallery> galleryList = new ArrayList<>();

    ImageView messengerIcon, viberIcon, whatsAppIcon, consultancyLogo, profileBanner, locationIcon;

    RecyclerView categories;
    TextView loadingMsg, aboutText, verifyNow, consultancyName, consultancyAddress, establishedDate,aboutConsultancy;
    private String mobileNo = "", messengerLink = "", lat = "", longitude = "";
    private String branchName = "";

    RelativeLayout locationRL;

    SliderLayout bannerLayout;

    private String weburl = "", uri = "";
    private int page = 0;

    WebView webview;
    CardView notVerifiedLayout;

    private Context context;
    private ArrayList<String> attachmentList;
    private String imageUrl, logoUrl;
    /**
     * Compared against a lower-cased URL in openOnClick, so entries must stay lower case.
     */
    private String[] extensions = new String[]{".jpg", ".png", ".tif", ".gif", ".jpeg"};


    private String fileUrl = "";
    LinearLayout topSocialLinks;

    @Override
    public void onStart() {
        super.onStart();


        // Registering here and unregistering in onStop means events are delivered only while the
        // fragment is started. MAIN thread mode is needed because the handler changes views.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserVerifiedEvent(UserVerifiedEvent e) {
        // Hides the "verify now" card before showing the congratulation dialog.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must run before the setup calls, because setUpFlavor and init use the
        // bound webview, loadingMsg and other view fields.
        View rootView = inflater.inflate(R.layout.new_design, container, false);
        ButterKnife.bind(this, rootView);
        // onAttach has already set context to the same host activity; it is assigned again here.
        context = getActivity();
        setUpToolbar();
        setUpFlavor();
        init();
        setRecyclerView();
        return rootView;
    }


    /**
     * The host activity must be MainActivity, otherwise this cast throws ClassCastException.
     */
    private void setUpToolbar() {
        ((MainActivity) context).getSupportActionBar().show();
        ((MainActivity) context).getSupportActionBar().setTitle("Home");
    }


    private void init() {


        // The card is shown only for a logged-in user whose app is not yet verified; in every
        // other case it keeps its layout default.
        if (Utilities.isUserLoggedin()) {
            if (!Utilities.isAppVerified()) {
                notVerifiedLayout.setVisibility(View.VISIBLE);
            }
        }

        verifyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeUtils.showVerificationOptionDialog(context);
            }
        });
        // Offline: show the cached client details and the static banner
        if (!Utilities.isConnectionAvailable(context)) {
            // The cached object is null if no profile was ever fetched; setUpData then loads the
            // bundled banner drawable.
            setUpData(App.db().getObject("CLIENT_DETAIL", Data.class));
            profileBanner.setVisibility(View.VISIBLE);
            bannerLayout.setVisibility(View.GONE);
        } else {
            // Both this call and loadGalleryForBanner send their own getClientDetail request for
            // the same client id.
            getClientProfileInfo();


            if (isAdded()) {
                loadGalleryForBanner();
            }

            if (Utilities.isUserLoggedin()) {
                GetNewToken.fetchApplicantInfo();
            }
        }

        // If imageUrl is still null, toLowerCase throws inside openOnClick and the empty catch
        // makes the tap do nothing.
        profileBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    fileUrl = imageUrl;
                    openOnClick(fileUrl);
                } catch (Exception e) {
                }
            }
        });

        consultancyLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    fileUrl = logoUrl;

                    openOnClick(fileUrl);
                } catch (Exception e) {
                }
            }
        });
        locationRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SocialMediaUtils.loadConsultancyMapsLocation(context, uri);

            }
        });
        whatsAppIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SocialMediaUtils.openWhatsApp(context, mobileNo);
            }
        });
        viberIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SocialMediaUtils.openViber(context, mobileNo);
            }
        });
        messengerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SocialMediaUtils.openMessenger(context, messengerLink);
            }
        });
    }

    private void setUpViewPager() {
    }

    // Opens the given image in the full-screen gallery
    private void openOnClick(String fileUrl) {
        // Matching ignores case, so ".JPG" matches too. With no match, attachmentList keeps
        // its earlier value, which may be null or a previous image.
        for (String extension : extensions) {
            if (fileUrl.toLowerCase().endsWith(extension)) {
                attachmentList = new ArrayList<>();
                attachmentList.add(fileUrl);

            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("image", fileUrl);
        bundle.putStringArrayList("imageList", attachmentList);
        // Position 0 because the list built above holds at most one image.
        bundle.putInt("position", 0);
        // Replacing main_container and adding the transaction to the back stack lets Back return
        // to this screen.
        GalleryFullScreenFragment galleryFullScreenFragment = new GalleryFullScreenFragment();
        galleryFullScreenFragment.setArguments(bundle);
        ((MainActivity) context).getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, galleryFullScreenFragment)
                .addToBackStack(null).commit();

    }

    private void getClientProfileInfo() {
        int clientId = App.db().getInt("CLIENT_ID");

        Call<Login> call = App.consultancyRetrofit().create(ClientAPI.class).getClientDetail(clientId);

        call.enqueue(new Callback<Login>() {
            @Override
            public void onResponse(Call<Login> call, Response<Login> response) {
                if (response.isSuccessful()) {
                    // The cache is written before setUpData, so the offline path in init later
                    // shows the latest successful response.
                    if (response.body() != null) {
                        App.db().putObject("CLIENT_DETAIL", response.body().data);
                        setUpData(response.body().data);
                    }
                } else {
                    // errorBody().string() can throw IOException; the catch also covers a missing
                    // error body.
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

    private void setUpData(Data data) {
        try {

            if (data != null) {
                // data.client is dereferenced without a check; any exception jumps to the outer
                // catch, so fields after the failing line stay unset.
                consultancyName.setText(data.client.client_name);
                Log.d("hello", "setUpData: " + data.client.client_name);
                logoUrl = data.client.logo;
                if (logoUrl != null) {
                    Glide.with(context).load(logoUrl).into(consultancyLogo);
                }

                if (data.client.detail != null) {
                    imageUrl = data.client.detail.cover_photo;
                    if (imageUrl != null)
                        imageUrl = imageUrl.replaceFirst("nist.", "");
                    try {
                        if (imageUrl != null)
                            Glide.with(context).load(imageUrl).into(profileBanner);
                    } catch (Exception e) {
                        Log.d("home", "setUpData:exception " + e.getMessage());
                    }

                    Log.d("hello", "setUpData: " + data.client.detail.location);
                    Log.d("hello", "setUpData: " + data.client.detail.cover_photo);
                    consultancyAddress.setText(data.client.detail.location);
                    // A null established value hides the row instead of showing the label alone.
                    if (data.client.detail.established != null)
                        establishedDate.setText("Established Date: " + data.client.detail.established);
                    else
                        establishedDate.setVisibility(View.GONE);
                    // Besides null, the literal strings "undefined" and "null" are treated as no
                    // content. Anything else is rendered as HTML.
                    if (data.client.detail.achievements != null && !data.client.detail.achievements.equals("undefined") && !data.client.detail.achievements.equals("null")) {
                        aboutConsultancy.setText(Html.fromHtml(data.client.detail.achievements));
                        aboutConsultancy.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Reached only when no Data exists, for example offline with an empty cache.
                Glide.with(context).load(R.drawable.banner).into(profileBanner);
            }

        } catch (Exception e) {
            Log.d("hello", "setUpData: " + e.toString());
        }
    }


    private void onClickWhatsApp() {
        SocialMediaUtils.openWhatsApp(context, mobileNo);
    }


    private void setUpFlavor() {
        ((MainActivity) context).getSupportActionBar().setTitle(R.string.app_name);
        switch (BuildConfig.FLAVOR) {
            case "rightpath":
                break;

        }

        setUpWebView();
    }


    private void setUpWebView() {
        Log.d("hello", "setUpWebView: log");

        loadingMsg.setVisibility(View.VISIBLE);
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // Wide viewport together with overview mode makes pages render zoomed out to the screen
        // width.
        webview.getSettings().setUseWideViewPort(true);
        webview.canGoBack();
        webview.canGoForward();
        webview.getSettings().setJavaScriptEnabled(true);

        webview.getSettings().setLoadWithOverviewMode(true);

        final WebDocuments webDocuments = new WebDocuments();
        // MyAsynTask is an inner class of WebDocuments, so an outer instance is needed to create
        // it. It receives the web view, weburl and the loading message view.
        webDocuments.new MyAsynTask(getContext(), webview, weburl, loadingMsg).execute();


    }


    private void setRecyclerView() {
        // Two columns per row; the decoration below adds vertical spacing converted from dp to
        // pixels.
        categories.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Guards against stacking a second spacer if this runs again on the same
        // RecyclerView.
        if (categories.getItemDecorationCount() == 0) {
            categories.addItemDecoration(new VerticalSpaceItemDecoration(Utilities.dpToPx(Keys.LIST_VERTICAL_SPACE, getContext())));
        }


        NewCategoryListAdapter categoryListAdapter = new NewCategoryListAdapter(HomeUtils.getNewCategories(), getContext());
        categories.setAdapter(categoryListAdapter);
    }


    public void loadGalleryForBanner() {

        int clientId = App.db().getInt("CLIENT_ID");

        Call<Login> call = App.consultancyRetrofit().create(ClientAPI.class).getClientDetail(clientId);

        call.enqueue(new Callback<Login>() {
            @Override
            public void onResponse(Call<Login> call, Response<Login> response) {
                // a reply after the screen was left (or made again) has nothing to show on
                if (!isAdded())
                    return;
                // The body's data, client and galleries are used without null checks once the body
                // itself is non-null.
                if (response.isSuccessful() && response.body() != null) {
                    if (!response.body().data.client.galleries.isEmpty()) {
                        galleryList = response.body().data.client.galleries;

                        String cover_photo = response.body().data.client.detail != null ? response.body().data.client.detail.cover_photo : null;

                        RequestOptions requestOptions = new RequestOptions().centerCrop();

                        BaseSliderView sliderView;

                        // When present, the cover photo is appended after the gallery images, so
                        // it becomes the last slide.
                        if (cover_photo != null) {
                            galleryList.add(new Gallery(cover_photo));
                        }
                        for (Gallery gallery : galleryList) {

                            sliderView = new DefaultSliderView(context);


                            sliderView.image(gallery.image)
                                    .setRequestOption(requestOptions)
                                    .setProgressBarVisible(true);

                            // Every slide view gets the achievers_banner drawable as its
                            // background.
                            sliderView.getView().setBackground(context.getResources().getDrawable(R.drawable.achievers_banner));
                            bannerLayout.addSlider(sliderView);


                        }

                        bannerLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
                        bannerLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                        bannerLayout.setCustomAnimation(new DescriptionAnimation());
                        bannerLayout.setDuration(3000L);
                    } else {
                        // An empty gallery falls back to the single static banner image.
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
                // On failure, nothing changes on screen; the slider keeps its layout state.
                Log.d("mango", "onFailure: gallery home" + t.getMessage());
            }
        });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs before onCreateView, so context is available to everything that onCreateView sets
        // up.
        this.context = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the "Home" title each time the fragment resumes, for example after returning
        // from the full-screen gallery.
        setUpToolbar();
    }

    @Override
    public void onBackPressed() {

        // For a logged-in user, Back opens the device home screen, finishes MainActivity and ends
        // the process with System.exit(0). Otherwise this method does nothing.
        if (Utilities.isUserLoggedin()) {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(startMain);
            ((MainActivity) context).finish();
            System.exit(0);
        }
    }
}
