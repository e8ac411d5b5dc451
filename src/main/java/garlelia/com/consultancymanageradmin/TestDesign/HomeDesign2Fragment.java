package garlelia.com.consultancymanageradmin.TestDesign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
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
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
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
import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garlelia.com.consultancymanageradmin.API.ClientAPI;
import garlelia.com.consultancymanageradmin.API.StaffMessageAPI;
import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Adapter.CategoryListAdapter;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Branches.Branch;
import garlelia.com.consultancymanageradmin.BuildConfig;
import garlelia.com.consultancymanageradmin.CareerWings.CompanyProfileTabFragment;
import garlelia.com.consultancymanageradmin.Carousel.CardFragmentPagerAdapter;
import garlelia.com.consultancymanageradmin.Carousel.ShadowTransformer;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.Gallery;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.GalleryFullScreenFragment;
import garlelia.com.consultancymanageradmin.Decorations.VerticalSpaceItemDecoration;
import garlelia.com.consultancymanageradmin.EventBus.MessageNotification;
import garlelia.com.consultancymanageradmin.EventBus.UserVerifiedEvent;
import garlelia.com.consultancymanageradmin.Generic.GetNewToken;
import garlelia.com.consultancymanageradmin.Generic.Keys;
import garlelia.com.consultancymanageradmin.Generic.OnBackPressed;
import garlelia.com.consultancymanageradmin.Generic.Utilities;
import garlelia.com.consultancymanageradmin.Model.Chat.StaffNameList;
import garlelia.com.consultancymanageradmin.Model.Chat.StaffNameListResponse;
import garlelia.com.consultancymanageradmin.Model.Data;
import garlelia.com.consultancymanageradmin.Model.Login;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.Utils.HomeUtils;
import garlelia.com.consultancymanageradmin.Utils.SocialMediaUtils;
import garlelia.com.consultancymanageradmin.Utils.WebDocuments;

public class HomeDesign2Fragment extends Fragment implements OnBackPressed {
    ViewPager viewPager;
    @BindView(R.id.loadingMsg)
    TextView loadingMsg;
    @BindView(R.id.webView)
    WebView webview;
    @BindView(R.id.location_icon)
    ImageView locationIcon;
    @BindView(R.id.consultancy_address)
    TextView consultancyAddress;
    @BindView(R.id.aboutText)
    TextView aboutText;
    @BindView(R.id.location_RL)
    RelativeLayout locationRL;
    @BindView(R.id.homeFabMenu)
    FloatingActionMenu homeFabMenu;
    @BindView(R.id.whatsApp)
    FloatingActionButton fabWhatsApp;
    @BindView(R.id.viber)
    FloatingActionButton fabViber;
    @BindView(R.id.messenger)
    FloatingActionButton fabMessenger;
    @BindView(R.id.reviewLayout)
    LinearLayout reviewLayout;
    @BindView(R.id.profile_banner)
    ImageView profileBanner;
    @BindView(R.id.consultancy_logo)
    ImageView consultancyLogo;
    @BindView(R.id.consultancy_name)
    TextView consultancyName;
    @BindView(R.id.notVerifiedLayout)
    CardView notVerifiedLayout;
    @BindView(R.id.categories)
    RecyclerView categories;
    @BindView(R.id.companyProfileBtn)
    FancyButton companyProfileBtn;
    SliderLayout bannerLayout;
    TextView establishedDate;
    TextView aboutConsultancy;
    @BindView(R.id.revolutionViberIcon)
    ImageView viberIcon;
    @BindView(R.id.revolutionMessengerIcon)
    ImageView messengerIcon;
    @BindView(R.id.revolutionWhatsAppIcon)
    ImageView whatsAppIcon;
    @BindView(R.id.topSocialLinksLayout)
    LinearLayout topSocialLinks;
    TextView verifyNow;
    private Context context;
    private List<Gallery> galleryList = new ArrayList<>();
    private int unread_count = 0;
    private String mobileNo = "", messengerLink = "", lat = "", longitude = "",
            branchName = "", weburl = "", uri = "";
    private int page = 0;
    private String imageUrl, logoUrl;
    private String[] extensions = {".jpg", ".png", ".tif", ".gif", ".jpeg"};
    private ArrayList<String> attachmentList;
    private int i;
    private String fileUrl = "";

    @Override
    public void onStart() {
        super.onStart();
        // Registration stays paired with onStop, so events only reach this fragment between start
        // and stop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

    }

    /**
     * MAIN delivery is needed because the handler touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserVerifiedEvent(UserVerifiedEvent userVerifiedEvent) {
        notVerifiedLayout.setVisibility(View.GONE);
        showInfoAfterUserVerified();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageNotification(MessageNotification messageNotification) {
        // A new chat message refreshes the unread count shown on the category grid.
        callAPI();
    }

    private void showInfoAfterUserVerified() {
        new MaterialDialog.Builder(context)
                .title("Info")
                .canceledOnTouchOutside(true)
                .content("Congratulations! Now you will receive real-time updates regarding your" +
                        " classes, payments, VISA and many more.")
                .show();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.test_layout, container, false);
        ButterKnife.bind(this, view);
        // onAttach has already set context; this rebinds it to the host activity, which every cast
        // to MainActivity assumes.
        context = getActivity();
        setUpToolbar();
        // setUpFlavor runs before init, so the network or cached profile applied later in
        // setUpData overrides the flavor's hardcoded name, logo, banner and address wherever the
        // profile has a value.
        setUpFlavor();
        init();
        setRecyclerView();
        return view;
    }


    private void setUpViewPager() {
        reviewLayout.setVisibility(View.VISIBLE);
        CardFragmentPagerAdapter mPagerAdapter = new CardFragmentPagerAdapter(getChildFragmentManager(), Utilities.dpToPx(2, context));
        ShadowTransformer mCardShadowTransformer = new ShadowTransformer(viewPager, mPagerAdapter);
        mCardShadowTransformer.enableScaling(true);
        viewPager.setAdapter(mPagerAdapter);
        viewPager.setPageTransformer(false, mCardShadowTransformer);
        // Keeps three pages on each side of the current one alive instead of recreating them while
        // swiping.
        viewPager.setOffscreenPageLimit(3);
        setupAutoPager();
    }

    private void setupAutoPager() {
        final int numPages = viewPager.getAdapter().getCount();
        // Auto start of viewpager
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                viewPager.setCurrentItem(page, true);
                // page climbs from 0 up to numPages and then restarts at 0. numPages is read once,
                // so later adapter changes are not seen.
                if (page == numPages)
                    page = 0;
                else page++;
            }
        };
        Timer swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own thread, so view changes are posted through the
                // handler, which belongs to the thread that created it.
                handler.post(Update);
            }
        }, 500, 6000);
    }

    private void setUpToolbar() {
        ((MainActivity) context).getSupportActionBar().show();
        ((MainActivity) context).getSupportActionBar().setTitle("Home");
    }


    private void init() {
        int mywidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        // The banner keeps a 25:9 shape. Integer division truncates before the multiply, so a 1080
        // px width gives 1080 / 25 = 43, then 43 * 9 = 387 px high.
        int imgHeight = (mywidth / 25) * 9;
        TableRow.LayoutParams tableRowParams = new TableRow.LayoutParams(mywidth, imgHeight);

        profileBanner.setLayoutParams(tableRowParams);
        bannerLayout.setLayoutParams(tableRowParams);
        if (Utilities.isUserLoggedin() && !Utilities.isAppVerified())
            notVerifiedLayout.setVisibility(View.VISIBLE);
        companyProfileBtn.setOnClickListener(v -> {
            ((MainActivity) context).getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.main_container, new CompanyProfileTabFragment())
                    .addToBackStack(null)
                    .commit();

        });
        verifyNow.setOnClickListener(v -> HomeUtils.showVerificationOptionDialog(context));
        if (!Utilities.isConnectionAvailable(context)) {
            // Offline, the profile comes from the copy cached under CLIENT_DETAIL by the last
            // successful profile call. A null result makes setUpData show the bundled banner.
            setUpData(App.db().getObject("CLIENT_DETAIL", Data.class));
            profileBanner.setVisibility(View.VISIBLE);
            bannerLayout.setVisibility(View.GONE);
        } else {
            getClientProfileInfo();
            // The profile and gallery calls hit the same client detail endpoint. The gallery call
            // is skipped if the fragment is no longer attached.
            if (isAdded())
                loadGalleryForBanner();
            if (Utilities.isUserLoggedin()) {
                GetNewToken.fetchApplicantInfo();
            }
        }
        profileBanner.setOnClickListener(v -> {
        });
        consultancyLogo.setOnClickListener(view -> {
            // A null logoUrl throws from endsWith inside openOnClick and is swallowed here, so the
            // tap does nothing.
            try {
                fileUrl = logoUrl;
                openOnClick(fileUrl);
            } catch (Exception ignored) {

            }
        });
        locationRL.setOnClickListener(v -> {
            SocialMediaUtils.loadConsultancyMapsLocation(context, uri);
        });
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

    private void openOnClick(String fileUrl) {
        // The suffix match ignores case. Each matching extension builds a fresh one-item
        // list; with no match the field keeps its previous value.
        for (String extension : extensions) {
            if (fileUrl.toLowerCase().endsWith(extension)) {
                attachmentList = new ArrayList<>();
                attachmentList.add(fileUrl);
            }
        }
        Bundle imageBundle = new Bundle();
        imageBundle.putString("image", fileUrl);
        imageBundle.putStringArrayList("imageList", attachmentList);
        // Position 0 points at the single image in the list.
        imageBundle.putInt("position", 0);
        imageBundle.putString("from", "home");
        GalleryFullScreenFragment galleryFullScreenFragment = new GalleryFullScreenFragment();
        galleryFullScreenFragment.setArguments(imageBundle);
        ((MainActivity) context).getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.main_container, galleryFullScreenFragment)
                .addToBackStack(null)
                .commit();
    }

    private void getClientProfileInfo() {
        ClientAPI service = App.consultancyRetrofit().create(ClientAPI.class);
        Call<Login> call = service.getClientDetail(App.db().getInt("CLIENT_ID"));
        call.enqueue(new Callback<Login>() {
            @Override
            public void onResponse(Call<Login> call, Response<Login> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // Cache the profile so the offline path in init can show it without a
                        // connection.
                        App.db().putObject("CLIENT_DETAIL", response.body().data);
                        setUpData(response.body().data);
                    }
                } else {
                    try {
                        MDToast.makeText(context, "There is problem connecting to network. Please try again later!", MDToast.LENGTH_SHORT, MDToast.TYPE_WARNING).show();
                        // errorBody().string() can throw IOException, hence the catch around the
                        // log.
                        Log.d("kitkat", "onResponse:profile api error" + response.errorBody().string());
                    } catch (Exception ex) {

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
        // Any missing nested field, such as client, throws here and is only logged, leaving the
        // views as the flavor setup left them.
        try {
            if (data != null) {
                consultancyName.setText(data.client.client_name);
                Log.d("hello", "setUpData: " + data.client.client_name);
                logoUrl = data.client.logo;
                if (logoUrl != null)
                    Glide.with(context).load(logoUrl).into(consultancyLogo);
                if (data.client.detail != null) {
                    imageUrl = data.client.detail.cover_photo != null
                            ? data.client.detail.cover_photo.replaceFirst("nist.", "") : null;
                    try {
                        if (imageUrl != null)
                            Glide.with(context).load(imageUrl).into(profileBanner);
                    } catch (Exception e) {

                    }
                    consultancyAddress.setText(data.client.detail.location);
                    if (data.client.detail.established != null)
                        establishedDate.setText("Established Date: " + data.client.detail.established);
                    else
                        establishedDate.setVisibility(View.GONE);

                    // The server may send these words as literal text. They are treated as no
                    // content, and the view keeps its earlier visibility.
                    if ((data.client.detail.achievements != null) && !data.client.detail.achievements.equals("undefined")
                            && !data.client.detail.achievements.equals("null")) {
                        aboutConsultancy.setText(Html.fromHtml(data.client.detail.achievements));
                        aboutConsultancy.setVisibility(View.VISIBLE);
                    }
                }
            } else {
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
        // Each build flavor fixes its own contact number, Messenger path, map link and website. A
        // flavor not listed keeps the empty defaults, so the social buttons and web view get empty
        // strings.
        switch (BuildConfig.FLAVOR) {
            case "rightpath":
                messengerLink = "/consultancy.alpha/";
                mobileNo = "9779800000001";
                uri = "https://goo.gl/maps/exampleAlpha";
                weburl = "https://alpha-consultancy.example/";
                aboutText.setText(context.getResources().getString(R.string.about_rightpath));
                topSocialLinks.setVisibility(View.GONE);
                homeFabMenu.setVisibility(View.VISIBLE);
                break;
            case "orbit":
                consultancyAddress.setText(R.string.orbit_location);
                aboutText.setText(context.getResources().getString(R.string.about_orbit));
                uri = "https://goo.gl/maps/exampleBravo";
                consultancyAddress.setText(R.string.orbit_location);
                Glide.with(getContext()).load(R.drawable.orbit_logo).into(consultancyLogo);
                Glide.with(getContext()).load(R.drawable.orbit_banner).into(profileBanner);
                mobileNo = "+9779800000002";
                messengerLink = "/consultancy.bravo/";
                weburl = "https://bravo-consultancy.example/";
                break;
            case "baec":
                Glide.with(getContext()).load(R.drawable.bouddha).into(consultancyLogo);
                Glide.with(getContext()).load(R.drawable.bouddha).into(profileBanner);
                uri = "https://goo.gl/maps/exampleCharlie";
                mobileNo = "9779800000003";
                messengerLink = "/consultancy.charlie/";
                aboutText.setText(context.getResources().getString(R.string.about_bouddha));
                weburl = "";
                break;
            case "aip":
                aboutText.setText(context.getResources().getString(R.string.about_aip));
                uri = "https://goo.gl/maps/exampleDelta";
                mobileNo = "9779800000004";
                messengerLink = "/consultancy.delta/";
                weburl = "https://www.delta-consultancy.example/";
                break;
            case "teamconsult":
                consultancyAddress.setText(R.string.teamconsult_location);
                Glide.with(getContext()).load(R.drawable.team_consult).into(consultancyLogo);
                Glide.with(getContext()).load(R.drawable.team_consult).into(profileBanner);
                uri = "https://goo.gl/maps/exampleEcho";
                mobileNo = "9779800000005";
                messengerLink = "/consultancy.echo/";
                aboutText.setText(context.getResources().getString(R.string.about_teamconsult));
                weburl = "https://www.echo-consultancy.example/";
                break;
            case "almighty":
                consultancyAddress.setText(R.string.almighty_location);
                aboutText.setText(context.getResources().getString(R.string.about_almighty));
                uri = "https://goo.gl/maps/exampleFoxtrot";
                mobileNo = "9779800000006";
                messengerLink = "/consultancy.foxtrot/";
                weburl = "https://foxtrot-consultancy.example/";
                break;
            case "cambridge":
                aboutText.setText(context.getResources().getString(R.string.about_cambridge_education));
                uri = "https://goo.gl/maps/exampleGolf";
                weburl = "https://golf-consultancy.example/";
                // A stored branch overrides the flavor-wide map link and supplies the number and
                // Messenger value. A failure part way through keeps the fields already set and
                // leaves the rest as they were.
                if (App.db().getBoolean("BRANCH_SELECTED")) {
                    try {
                        Branch branch = App.db().getObject("BRANCH", Branch.class);
                        mobileNo = branch.mobile;
                        messengerLink = branch.person;
                        uri = branch.mapLink;
                        consultancyAddress.setText(branch.location);
                    } catch (Exception e) {

                    }
                }
                break;
            case "career":
                Glide.with(this).load(R.drawable.career).into(profileBanner);
                Glide.with(this).load(R.drawable.career_cover_image).into(consultancyLogo);
                aboutText.setText(context.getResources().getString(R.string.about_career));
                uri = "https://goo.gl/maps/exampleHotel";
                messengerLink = "/consultancy.hotel/";
                mobileNo = "9779800000008";
                weburl = "";
                break;
            case "targetintl":
                Glide.with(getContext()).load(R.drawable.target_logo).into(consultancyLogo);
                Glide.with(getContext()).load(R.drawable.target_logo).into(profileBanner);
                uri = "https://goo.gl/maps/exampleIndia";
                mobileNo = "9779800000009";
                messengerLink = "/consultancy.india/";
                aboutText.setText(context.getResources().getString(R.string.about_target));
                weburl = "https://india-consultancy.example";
                break;
            case "studyworld":
                consultancyAddress.setText(R.string.studyworld_location);
                Glide.with(getContext()).load(R.drawable.study_world).into(consultancyLogo);
                Glide.with(getContext()).load(R.drawable.study_world).into(profileBanner);
                uri = "https://goo.gl/maps/exampleJuliet";
                mobileNo = "9779800000010";
                messengerLink = "/consultancy.juliet/";
                aboutText.setText(context.getResources().getString(R.string.about_studyworld));
                weburl = "http://juliet-consultancy.example/";
                break;
            case "tara":
                Glide.with(getContext()).load(R.drawable.tara_logo).into(consultancyLogo);
                Glide.with(getContext()).load(R.drawable.tara_banner).into(profileBanner);
                uri = "https://goo.gl/maps/exampleKilo";
                mobileNo = "9779800000011";
                messengerLink = "/consultancy.kilo/";
                aboutText.setText(context.getResources().getString(R.string.about_tara));
                weburl = "";
                break;
            case "kiec":
                aboutText.setText(context.getResources().getString(R.string.about_kiec));
                Glide.with(getContext()).load(R.drawable.kiec_logo).into(consultancyLogo);
                Glide.with(getContext()).load(R.drawable.kc_cover_image).into(profileBanner);
                uri = "https://goo.gl/maps/exampleLima";
                mobileNo = "+9779800000012";
                messengerLink = "/consultancy.lima/";
                weburl = "https://www.lima-consultancy.example/";
                break;
            case "iglobal":
                Glide.with(getContext()).load(R.drawable.iglobal).into(consultancyLogo);
                Glide.with(getContext()).load(R.drawable.iglobal).into(profileBanner);
                uri = "https://goo.gl/maps/exampleMike";
                mobileNo = "9779800000013";
                messengerLink = "/consultancy.mike/";
                aboutText.setText(context.getResources().getString(R.string.about_iglobal));
                weburl = "https://mike-consultancy.example/";
                break;
            case "innovative":
                aboutText.setText(context.getResources().getString(R.string.about_innovative));
                consultancyAddress.setText(R.string.innovative_location);
                Glide.with(getContext()).load(R.drawable.innovative_logo).into(consultancyLogo);
                Glide.with(getContext()).load(R.drawable.innovative_banner).into(profileBanner);
                consultancyAddress.setText(R.string.innovative_location);
                uri = "https://goo.gl/maps/exampleNovember";
                mobileNo = "9779800000014";
                messengerLink = "/consultancy.november/";
                weburl = "http://www.november-consultancy.example/";
                break;
            case "intellect":
                homeFabMenu.setVisibility(View.VISIBLE);
                topSocialLinks.setVisibility(View.GONE);
                aboutText.setText(context.getResources().getString(R.string.about_intellect));
                Glide.with(getContext()).load(R.drawable.intellect_logo).into(consultancyLogo);
                Glide.with(getContext()).load(R.drawable.intellect_cover).into(profileBanner);
                uri = "https://goo.gl/maps/exampleOscar";
                mobileNo = "+9779800000015";
                messengerLink = "/consultancy.oscar/";
                weburl = "https://oscar-consultancy.example";
                break;
            case "global":
                consultancyAddress.setText(R.string.global_location);
                Glide.with(getContext()).load(R.drawable.global).into(consultancyLogo);
                Glide.with(getContext()).load(R.drawable.global).into(profileBanner);
                uri = "https://goo.gl/maps/examplePapa";
                mobileNo = "9779800000016";
                messengerLink = "/consultancy.papa/";
                aboutText.setText(context.getResources().getString(R.string.about_global));
                weburl = "https://papa-consultancy.example/";
                break;
            case "sef":
                aboutText.setText(context.getResources().getString(R.string.about_sheffield));
                uri = "https://www.google.com/maps/place/quebec+consultancy";
                mobileNo = "9779800000017";
                messengerLink = "/consultancy.quebec/";
                weburl = "https://www.quebec-consultancy.example/";
                break;
        }
        // Runs last so the web view loads the weburl chosen above; several flavors set it to an
        // empty string.
        setUpWebView();
    }

    private void setUpWebView() {
        loadingMsg.setVisibility(View.VISIBLE);
        webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.getSettings().setUseWideViewPort(true);
        webview.canGoBack();
        webview.canGoForward();
        webview.getSettings().setJavaScriptEnabled(true); //Web View Enabled Javascript//
        webview.getSettings().setLoadWithOverviewMode(true);
        WebDocuments webDocuments = new WebDocuments();
        webDocuments.new MyAsynTask(getContext(), webview, weburl, loadingMsg).execute();
    }

    private void callAPI() {
        StaffMessageAPI service = App.newClientRetrofit().create(StaffMessageAPI.class);
        Call<StaffNameListResponse> call = service.getStaffNameList(App.db().getInt("USER_ID"));
        call.enqueue(new Callback<StaffNameListResponse>() {
            @Override
            public void onResponse(Call<StaffNameListResponse> call, Response<StaffNameListResponse> response) {

                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().data != null) {
                        try {
                            // Reset before counting so each notification recomputes the total
                            // instead of adding to the last one. The count is of staff with unread
                            // messages, not of messages.
                            unread_count = 0;
                            List<StaffNameList> staffNameList = response.body().data;
                            for (StaffNameList staff : staffNameList) {
                                if (staff.session != null) {
                                    if (staff.session.unreadCount > 0) {
                                        unread_count++;
                                    }
                                }
                            }
                            setRecyclerView();
                        } catch (Exception ex) {

                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<StaffNameListResponse> call, Throwable t) {
            }
        });
    }

    private void setRecyclerView() {
        categories.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // This method runs on every view creation and every chat refresh. Without the guard, each
        // call would stack another spacing decoration.
        if (categories.getItemDecorationCount() == 0)
            categories.addItemDecoration(new VerticalSpaceItemDecoration(Utilities.dpToPx(Keys.LIST_VERTICAL_SPACE, getContext())));
        // A new adapter is built every time so the badge picks up the latest unread_count.
        categories.setAdapter(new CategoryListAdapter(HomeUtils.getCategories(), getContext(), true, unread_count));
    }

    public void loadGalleryForBanner() {
        ClientAPI service = App.consultancyRetrofit().create(ClientAPI.class);
        Call<Login> call = service.getClientDetail(App.db().getInt("CLIENT_ID"));
        call.enqueue(new Callback<Login>() {
            @Override
            public void onResponse(Call<Login> call, Response<Login> response) {
                // a reply after the screen was left (or made again) has nothing to show on
                if (!isAdded())
                    return;
                if (response.isSuccessful() && (response.body() != null)) {
                    // An empty gallery falls back to the static banner even when a cover photo
                    // exists, because the cover is only added inside this branch.
                    if (!response.body().data.client.galleries.isEmpty()) {
                        galleryList = response.body().data.client.galleries;
                        String cover_photo = response.body().data.client.detail != null ? response.body().data.client.detail.cover_photo : null;
                        RequestOptions requestOptions = new RequestOptions().centerCrop();
                        if (cover_photo != null) {
                            // The cover photo is appended after the gallery images. With ten or
                            // more gallery images it falls past the ten-slide cap and is not
                            // shown. Adding here also changes the list held by the response.
                            galleryList.add(new Gallery(cover_photo));
                        }
                        for (int i = 0; i < galleryList.size(); i++) {
                            // At most ten slides, indices 0 to 9, go into the slider.
                            if (i < 10) {
                                final BaseSliderView sliderView = new DefaultSliderView(context)
                                        .image(galleryList.get(i).image)
                                        .setRequestOption(requestOptions)
                                        .setProgressBarVisible(true);
                                sliderView.getView().setBackground(context.getResources()
                                        .getDrawable(R.drawable.achievers_banner));
                                bannerLayout.addSlider(sliderView);
                            }
                        }
                        bannerLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
                        bannerLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                        bannerLayout.setCustomAnimation(new DescriptionAnimation());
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreateView, so the toolbar ends up titled "Home" even though
        // setUpFlavor set the app name.
        setUpToolbar();
        // Refreshes the unread count each time the screen comes back into view.
        callAPI();
    }

    @Override
    public void onBackPressed() {
        // Logged-in users leave the app entirely: the task is cleared, the activity finished and
        // the process ended. When not logged in, nothing happens here.
        if (Utilities.isUserLoggedin()) {
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.addCategory(Intent.CATEGORY_HOME);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            ((MainActivity) context).finish();
            System.exit(0);
        }
    }

}
