/*
 * Hosts student screens in main_container, routed by the drawer, toolbar actions, launch extras
 * and EventBus events. onCreate reads login state, flavor strings and cached client data from
 * App.db(), then sets up the toolbar, the drawer with its menu items and header views, and init,
 * which opens the first screen from notification or other extras, else from the build flavor.
 * Drawer and toolbar picks push screens onto the back stack, first screens replace the container
 * without one, and a back-stack listener and onBackPressed keep the toolbar icon and exit path in
 * step. Network callbacks write tokens and applicant data back to App.db().
 */
package garlelia.com.consultancymanageradmin.Activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.github.javiersantos.appupdater.AppUpdater;
import com.github.javiersantos.appupdater.AppUpdaterUtils;
import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.enums.Display;
import com.github.javiersantos.appupdater.enums.UpdateFrom;
import com.github.javiersantos.appupdater.objects.Update;
import com.glide.slider.library.SliderLayout;
import com.squareup.picasso.Picasso;
import com.valdesekamdem.library.mdtoast.MDToast;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import mehdi.sakout.fancybuttons.FancyButton;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garlelia.com.consultancymanageradmin.API.ApplicantAPI;
import garlelia.com.consultancymanageradmin.API.NotificationAPI;
import garlelia.com.consultancymanageradmin.Adapter.CallBranchListAdapter;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Appointment.AppoointmentTabFragment;
import garlelia.com.consultancymanageradmin.Branches.Branch;
import garlelia.com.consultancymanageradmin.Branches.BranchList;
import garlelia.com.consultancymanageradmin.Branches.BranchesFragment;
import garlelia.com.consultancymanageradmin.BuildConfig;
import garlelia.com.consultancymanageradmin.Chat.ChatFragment;
import garlelia.com.consultancymanageradmin.Chat.ChatListFragment;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.AbroadStudyFragment;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.RightPath.RightPathProfileFragment;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.UserVerification.UserVerificationFragment;
import garlelia.com.consultancymanageradmin.EventBus.UserLogInLogOutEvent;
import garlelia.com.consultancymanageradmin.EventBus.UserMergeEvent;
import garlelia.com.consultancymanageradmin.EventBus.UserVerifiedEvent;
import garlelia.com.consultancymanageradmin.FileTransfer.FileTransferFragment;
import garlelia.com.consultancymanageradmin.Generic.FlavorInfo;
import garlelia.com.consultancymanageradmin.Generic.GetNewToken;
import garlelia.com.consultancymanageradmin.Generic.Utilities;
import garlelia.com.consultancymanageradmin.Grace.BookHomeTuitionFragment;
import garlelia.com.consultancymanageradmin.KIECWebView.KiecWebViewFragment;
import garlelia.com.consultancymanageradmin.Model.Applicant.Applicant;
import garlelia.com.consultancymanageradmin.Model.Applicant.ApplicantResponse;
import garlelia.com.consultancymanageradmin.Model.Data;
import garlelia.com.consultancymanageradmin.Notice.NoticeTabFragment;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.RightPathWebView.WebViewFragment;
import garlelia.com.consultancymanageradmin.RoyalEducation.REHomeFragment;
import garlelia.com.consultancymanageradmin.RoyalEducation.REMainFragment;
import garlelia.com.consultancymanageradmin.Settings.SettingsFragment;
import garlelia.com.consultancymanageradmin.StudentProfile.EditProfileFragment;
import garlelia.com.consultancymanageradmin.StudentProfile.StudentProfileFragment;
import garlelia.com.consultancymanageradmin.TestDesign.HomeDesign2Fragment;
import garlelia.com.consultancymanageradmin.TestDesign.HomeDesignForKangarooFragment;
import garlelia.com.consultancymanageradmin.VisaTracking.VisaTrackingRequestFragment;
import garlelia.com.consultancymanageradmin.VisaTracking.VisaTrackingResponseFragment;
import garlelia.com.consultancymanageradmin.fragments.ChangePasswordFragment;
import garlelia.com.consultancymanageradmin.fragments.ClassesInfoFragment;
import garlelia.com.consultancymanageradmin.fragments.PaymentsFragment;
import garlelia.com.consultancymanageradmin.fragments.TestDatesFragment;
import garlelia.com.consultancymanageradmin.fragments.TestScoresFragment;

/**
 * Activity that owns the drawer, toolbar and main_container; the fields below hold menu items,
 * per-flavor web addresses and flags set while choosing the first screen, which later handlers
 * such as onBackPressed and userMenuSelector read.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /** The manifest's entry to this activity that only this app's notifications can start (not exported). */
    public static final String FROM_NOTIFICATION = "garlelia.com.consultancymanageradmin.Activity.MainActivityFromNotification";
    /**
     * Created in setUpNavigationDrawer and read by hideHomeUpEnabled, which switches the toolbar
     * icon back from the up arrow to the drawer indicator.
     */
    private ActionBarDrawerToggle actionBarDrawerToggle;
    /**
     * Header background that defaultLauncher fills with the flavor's banner image; the banner
     * slider view is looked up inside it.
     */
    private ImageView navBg;
    /**
     * Header view inflated into the navigation drawer in code; the header widgets below are found
     * through it rather than through ButterKnife.
     */
    private View navView;
    /**
     * Web addresses set per flavor by defaultLauncher and passed as WEB_URL to the web screen by
     * userMenuSelector; a flavor whose case does not set one keeps the initial value here.
     */
    private String news_url = "";
    private String destination_url = "";
    private String training_url = "";
    private String university_url = "";
    private String events_url = "";
    /**
     * Header name and email labels, filled by setUpData; tapping either one opens LoginActivity.
     */
    private TextView txtUserEmail, txtUsername;

    @BindView(R.id.drawable_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.main_app_bar)
    Toolbar mToolbar;
    @BindView(R.id.navigation_view)
    NavigationView navigationView;
    /**
     * Read from USER_LOGGED_IN in onCreate before the drawer is built; it decides logout
     * visibility, whether account screens open or redirect to LoginActivity, and whether the
     * device token is sent at launch.
     */
    public boolean isLoggedIn = false;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    /**
     * True when the launching intent carries fromAppointment; the default branch of
     * defaultLauncher then opens the appointment tabs instead of REMainFragment.
     */
    boolean fromAppointment = false;
    /**
     * Flavor strings from FlavorInfo: index 0 titles the branch dialog, index 1 is the spinner's
     * placeholder row, index 3 titles the branches menu item, so the array needs at least four
     * entries.
     */
    private String[] flavorInfo;
    private ImageView userProfilePic, verifiedStatusImage;
    private Bundle bundle = new Bundle();
    /**
     * Token saved by logoutFromApp just before the stored one is cleared, so logoutFailed can put
     * it back.
     */
    private String deviceToken = "";
    /**
     * Drawer menu items cached by setUpNavigationDrawer so init, the verified-event handler and
     * the flavor switches can show or hide them later.
     */
    private MenuItem home, profile, message, notice, appointment, uploadFile, trackVisa, logout, abroad, video, university, destinations, newsEvents, verify_user,
            events, training_courses, branches, settings, bookHomeTuition, changePasswordMenu;
    /**
     * Name of the branch picked in the select-branch dialog, or empty while the placeholder row is
     * selected, which keeps the OK button from closing the dialog.
     */
    private String branchName = "";
    /**
     * Backing list for the branch spinner; showSelectBranchDialog inserts the placeholder at index
     * 0, so position 0 never maps to a real branch.
     */
    List<Branch> branchList = new ArrayList<>();
    /**
     * Whether the call-us dialog was shown before, read from DIALOG_SHOWN in onCreate and checked
     * by showPrepareIELTSDialog.
     */
    private Boolean dialogShown = false;
    private SliderLayout sliderLayout;
    /**
     * Number dialled by the toolbar call action and the call-us dialog; set per flavor in
     * defaultLauncher, so a flavor whose case does not assign it dials the initial value.
     */
    public String phoneNo = "";
    private String title;
    /**
     * Fallback handed to getClientPhoneNo when the cached client detail has no phone of its own.
     */
    public String phone;
    /**
     * fromNotificationTap marks a first screen opened through loadFragment and changes back
     * handling; is_from_foreground holds the foreground extra, false when absent, and makes back
     * from a chat opened that way finish the activity.
     */
    private boolean fromNotificationTap = false, fromVerificationSuccessEvent = false, openEditProfileFragment = false, is_from_foreground;
    /**
     * Client data cached under CLIENT_DETAIL, read in onCreate before init so getClientPhoneNo can
     * use it; getClientPhoneNo treats null as no client.
     */
    public Data clientDetail;
    private CircleImageView userImage;

    @Override
    protected void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so events reach this activity only while it
        // is started; an event posted during onCreate would arrive before registration and be
        // missed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserMergeEvent(UserMergeEvent userMergeEvent) {
        // Refreshes the header with the merged account's name and email; runs on the main thread
        // because it touches views.
        setUpData(userMergeEvent.name, userMergeEvent.email);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserVerifiedEvent(UserVerifiedEvent userVerifiedEvent) {
        // Hides the verify entry and shows the verified badge; the null checks guard against the
        // menu item or header view not having been looked up yet.
        if (verify_user != null)
            verify_user.setVisible(false);
        if (verifiedStatusImage != null)
            verifiedStatusImage.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);


        if (getIntent().getExtras() != null) {
            Set<String> keys = getIntent().getExtras().keySet();
            for (String key : keys) {
                // values are not logged, the extras may carry a user token
                Log.d("banana", "Key: " + key);
            }
        }

        // These reads must stay above the setup calls: setUpNavigationDrawer needs isLoggedIn and
        // flavorInfo, and the defaultLauncher step of init needs clientDetail.
        isLoggedIn = App.db().getBoolean("USER_LOGGED_IN");
        flavorInfo = FlavorInfo.giveMeSelectBranchDetail();
        dialogShown = App.db().getBoolean("DIALOG_SHOWN");
        clientDetail = App.db().getObject("CLIENT_DETAIL", Data.class);

        // Order matters: the toolbar becomes the support action bar before the drawer toggle is
        // attached to it, and init uses the menu items and header views that setUpNavigationDrawer
        // looks up.
        setUpActionBar();
        setUpNavigationDrawer();
        init();

        // Logged-in users get fresh applicant data when online; offline, the copy cached by
        // fetchApplicantInfo under APPLICANT_INFO fills the header instead.
        if (isLoggedIn) {
            if (Utilities.isConnectionAvailable(this)) {
                fetchApplicantInfo();
            } else {
                // If the cached copy is missing or unreadable, the catch leaves the header with
                // its layout text.
                try {
                    Applicant applicant = App.db().getObject("APPLICANT_INFO", Applicant.
                            class);
                    setUpData(applicant.name, applicant.email);
                } catch (Exception e) {

                }
            }

        }

        // Checks the store listing in the background; the update dialog appears only if a newer
        // version is reported.
        checkAppRelease();
    }

    /**
     * Loads the applicant for the stored USER_ID. Only a successful response whose success flag is
     * set and whose data is present is used: it is cached, IS_VERIFIED is stored, a new token is
     * requested when not verified, and the header and photo are refreshed. Any other response or a
     * network failure changes nothing.
     */
    private void fetchApplicantInfo() {
        App.newClientRetrofit().create(ApplicantAPI.class).
                getApplicantInfo(App.db().getInt("USER_ID")).enqueue(new Callback<ApplicantResponse>() {
            @Override
            public void onResponse(Call<ApplicantResponse> call, Response<ApplicantResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().success) {
                            if (response.body().data != null) {
                                Applicant applicant = response.body().data;
                                // Cached so onCreate can fill the header when there is no
                                // connection.
                                App.db().putObject("APPLICANT_INFO", applicant);

                                try {
                                    // IS_VERIFIED is stored as an int, 1 for verified and 0
                                    // otherwise; the visa-tracking case of userMenuSelector
                                    // compares it with 1.
                                    int is_app_verified = 0;
                                    if (applicant.is_app_verified) {
                                        is_app_verified = 1;
                                    } else {
                                        GetNewToken.getNewTokenAPI();
                                    }

                                    App.db().putInt("IS_VERIFIED", is_app_verified);
                                    setUpData(applicant.name, applicant.email);
                                    if (applicant.profile_image != null) {
                                        Glide.with(MainActivity.this).load(applicant.profile_image).into(userProfilePic);
                                    }
                                } catch (Exception e) {

                                }

                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ApplicantResponse> call, Throwable t) {

            }
        });
    }


    /**
     * Builds the drawer: attaches the toggle, inflates the header and student menu, caches header
     * views and menu items in fields, then shows or hides items by flavor and login state.
     */
    private void setUpNavigationDrawer() {
        // The bottom strip opens a fixed web page in whatever app handles ACTION_VIEW.
        bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent webintent = new Intent(Intent.ACTION_VIEW);
                webintent.setData(Uri.parse("https://developer.example/"));
                startActivity(webintent);
            }
        });

        actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, mToolbar, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);

        // syncState sets the toolbar icon to match the drawer's current open or closed state.
        actionBarDrawerToggle.syncState();

        navView = navigationView.inflateHeaderView(R.layout.nav_header_layout);
        navBg = navView.findViewById(R.id.nav_background);
        sliderLayout = navBg.findViewById(R.id.banner);
        txtUsername = navView.findViewById(R.id.user_name);
        verifiedStatusImage = navView.findViewById(R.id.verified);
        txtUserEmail = navView.findViewById(R.id.user_email);
        userProfilePic = navView.findViewById(R.id.userImage);
        // Name and email open LoginActivity on tap, whatever the login state.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, LoginActivity.class));
            }
        };
        txtUsername.setOnClickListener(onClickListener);
        txtUserEmail.setOnClickListener(onClickListener);
        userImage = navView.findViewById(R.id.icon);
        Log.d("tracer", "init: " + App.db().getString("DEVICE_TOKEN"));
        // The menu is inflated here rather than from the layout, so every findItem call below has
        // to follow this line.
        navigationView.inflateMenu(R.menu.nav_menu_student);
        navigationView.setNavigationItemSelectedListener(this);
        Menu menu = navigationView.getMenu();
        home = menu.findItem(R.id.home);
        profile = menu.findItem(R.id.profile);
        message = menu.findItem(R.id.chat);
        notice = menu.findItem(R.id.notice);
        appointment = menu.findItem(R.id.appointment);
        uploadFile = menu.findItem(R.id.file_transfer);
        trackVisa = menu.findItem(R.id.visa_tracking);
        video = menu.findItem(R.id.video);
        university = menu.findItem(R.id.university);
        logout = menu.findItem(R.id.logout);
        abroad = menu.findItem(R.id.abroad_study);
        destinations = menu.findItem(R.id.destinations);
        newsEvents = menu.findItem(R.id.newsandevents);
        training_courses = menu.findItem(R.id.training_courses);
        events = menu.findItem(R.id.events);
        branches = menu.findItem(R.id.branches);
        verify_user = menu.findItem(R.id.verify_user);
        settings = menu.findItem(R.id.settings);
        bookHomeTuition = menu.findItem(R.id.bookHomeTuition);
        changePasswordMenu = menu.findItem(R.id.changePasswordMenu);
        // Needs flavorInfo loaded in onCreate, with at least four entries.
        branches.setTitle(flavorInfo[3]);
        showNavigationMenuBasedOnFlavors(destinations, newsEvents, events, training_courses, branches, settings, bookHomeTuition);

        // Logout shows only when logged in; a verified login also swaps the verify entry for the
        // verified badge.
        if (!isLoggedIn) {
            logout.setVisible(false);
        } else {
            if (Utilities.isAppVerified()) {
                verifiedStatusImage.setVisibility(View.VISIBLE);
                verify_user.setVisible(false);
            }
            logout.setVisible(true);
        }
        // These three start hidden; defaultLauncher, which runs later from init, turns some back
        // on for certain flavors, so this must stay before init.
        video.setVisible(false);
        university.setVisible(false);
        abroad.setVisible(false);

    }

    /**
     * Makes the toolbar the action bar and keeps its navigation icon in step with the back stack:
     * home screens show the drawer icon, other stacked screens an up arrow that calls
     * onBackPressed.
     */
    private void setUpActionBar() {
        setSupportActionBar(mToolbar);

        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(R.string.app_name);

        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {

                Fragment f = getSupportFragmentManager().findFragmentById(R.id.main_container);
                // Home screens always get the drawer icon, even when they sit on the back stack,
                // for example after picking Home from the drawer.
                if (f instanceof REHomeFragment || f instanceof HomeDesign2Fragment || f instanceof HomeDesignForKangarooFragment) {
                    hideHomeUpEnabled();
                    return;
                }
                // With entries on the stack, REMainFragment also keeps the drawer icon; any other
                // screen gets the up arrow.
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    if (f instanceof REMainFragment || f instanceof HomeDesignForKangarooFragment || f instanceof HomeDesign2Fragment) {
                        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                        hideHomeUpEnabled();
                        return;
                    }
                    if (getSupportActionBar() != null)
                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

                    // Replaces the toggle's click handling, so the icon now goes back instead of
                    // opening the drawer; hideHomeUpEnabled later restores the drawer opener.
                    mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    });
                } else {
                    // An empty stack means a first screen is showing, so the drawer icon returns.
                    hideHomeUpEnabled();
                }
            }
        });
    }

    /**
     * Turns the toolbar icon back into the drawer indicator and makes it open the drawer, undoing
     * the up-arrow listener set by the back-stack listener.
     */
    private void hideHomeUpEnabled() {
        actionBarDrawerToggle.setDrawerIndicatorEnabled(true);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        actionBarDrawerToggle.syncState();
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.openDrawer(Gravity.START);
            }
        });
    }

    /**
     * Chooses the first screen from the launching extras: profile editing, a verification-success
     * launch, a notification routed by its title, or the flavor default. Only one branch runs,
     * checked in that order, so an intent with both OPEN_PROFILE_FRAGMENT and title opens profile
     * editing only; if OPEN_PROFILE_FRAGMENT is present but false, no screen is loaded here.
     */
    private void init() {
        if (getIntent().getExtras() != null) {
            final boolean openProfileFragment = getIntent().getExtras().containsKey("OPEN_PROFILE_FRAGMENT");
            final boolean fromVerificationSuccess = getIntent().getExtras().containsKey("FROM_VERIFICATION_SUCCESS");
            final boolean fromNotification = getIntent().getExtras().containsKey("title");
            // A missing foreground extra reads as false.
            is_from_foreground = getIntent().getExtras().getBoolean("foreground");
            Log.d("naa", "init: " + fromNotification);
            if (openProfileFragment) {
                openEditProfileFragment = getIntent().getExtras().getBoolean("OPEN_PROFILE_FRAGMENT", false);
                if (openEditProfileFragment)
                    openUpdateProfileFragment();

            } else if (fromVerificationSuccess) {
                fromVerificationSuccessEvent = getIntent().getBooleanExtra("FROM_VERIFICATION_SUCCESS", false);
                if (fromVerificationSuccessEvent) {
                    // Posted through the toolbar's queue so the event is sent after onCreate
                    // returns and onStart has registered this activity with EventBus.
                    mToolbar.post(() -> EventBus.getDefault().post(new UserVerifiedEvent()));
                    defaultLauncher(video, abroad, university, navBg);
                }

            } else if (fromNotification) {
                try {
                    // String concatenation turns a null title into the text null, so the
                    // toLowerCase calls below cannot throw on it.
                    title = "" + getIntent().getExtras().getString("title");
                    Log.d("tracer", "init: " + title.toLowerCase() + "data" + getIntent().getExtras().get("data"));
                    // Titles are matched in this order and the first hit wins, so overlaps resolve
                    // by position: a title like Visa test date goes to visa tracking, not test
                    // dates, and Payment date goes to payments. Most checks lower-case the title;
                    // the account-linked, class and visa checks are case-sensitive.
                    if (title.toLowerCase().contains("new message")) {
                        // sender_id arrives as a string; a missing or non-numeric value throws and
                        // the catch below falls back to the flavor default.
                        int user_id = Integer.parseInt(getIntent().getExtras().getString("sender_id"));
                        String name = getIntent().getExtras().getString("sender_name");
                        String sessionId = getIntent().getExtras().getString("session_id");
                        Fragment fragment = new ChatFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("USER_ID", user_id);
                        bundle.putString("SESSION_ID", sessionId);
                        bundle.putString("NAME", name);
                        fragment.setArguments(bundle);
                        loadFragment(fragment);

                    } else if (title.toLowerCase().contains("appointment request")) {
                        loadFragment(new AppoointmentTabFragment());
                    } else if (title.toLowerCase().contains("notice")) {
                        loadFragment(new NoticeTabFragment());
                    } else if (title.contains("Account Linked and Verified") && FROM_NOTIFICATION.equals(getIntent().getComponent().getClassName())) {
                        App.db().putString("USER_TOKEN", getIntent().getExtras().getString("new_token"));
                        App.db().putInt("USER_ID", Integer.parseInt(getIntent().getExtras().getString("applicant_id")));
                        verify_user.setVisible(false);
                        verifiedStatusImage.setVisibility(View.VISIBLE);
                        mToolbar.post(() -> EventBus.getDefault().post(new UserVerifiedEvent()));
                        // Then reloads applicant data and shows the flavor's default screen.
                        GetNewToken.fetchApplicantInfo();
                        defaultLauncher(video, abroad, university, navBg);
                    } else if (title.toLowerCase().contains("payment")) {
                        loadFragment(new PaymentsFragment());
                    } else if (title.contains("Enrolled To Class")) {
                        loadFragment(new ClassesInfoFragment());
                    } else if (title.contains("Visa")) {
                        openvisaTrackingFragment();
                    } else if (title.toLowerCase().contains("score")) {
                        loadFragment(new TestScoresFragment());
                    } else if (title.toLowerCase().contains("date")) {
                        loadFragment(new TestDatesFragment());
                    } else {
                        defaultLauncher(video, abroad, university, navBg);
                    }
                } catch (Exception e) {
                    defaultLauncher(video, abroad, university, navBg);
                }

            } else {
                defaultLauncher(video, abroad, university, navBg);
            }
            fromAppointment = getIntent().getBooleanExtra("fromAppointment", false);
        } else {
            defaultLauncher(video, abroad, university, navBg);
        }
        // Every launch of a logged-in user re-sends the current device token; passing false means
        // the response is only logged.
        if (isLoggedIn)
            sendDeviceToken(false);
    }

    /**
     * Replaces the container without a back-stack entry and without setting fromNotificationTap.
     */
    private void openUpdateProfileFragment() {
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new EditProfileFragment()).commit();
    }

    /**
     * Used for screens opened from notification extras: no back-stack entry, and the flag makes
     * onBackPressed let the fragment handle back itself when the stack is empty.
     */
    private void loadFragment(Fragment fragment) {
        fromNotificationTap = true;
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commit();
    }

    /**
     * Sets DIRECT_VISA_TRACK to true, as userMenuSelector does for a user who has tracked a visa
     * or is verified.
     */
    private void openvisaTrackingFragment() {
        Bundle bundle = new Bundle();
        Fragment fragment = new VisaTrackingResponseFragment();
        bundle.putBoolean("DIRECT_VISA_TRACK", true);
        fragment.setArguments(bundle);
        loadFragment(fragment);
    }

    /**
     * Writes into the header labels, so it must not run before setUpNavigationDrawer has looked
     * them up; the offline path, the applicant fetch and the merge event all run after it.
     */
    private void setUpData(String name, String email) {

        this.txtUsername.setText(name);
        this.txtUserEmail.setText(email);
    }

    /**
     * Maps BuildConfig.FLAVOR to a case number, then shows the drawer entries listed for that
     * case. The named flavor maps to 0 and shows destinations and news; any other flavor maps to
     * -1, which reaches the default and changes nothing.
     */
    private void showNavigationMenuBasedOnFlavors(MenuItem destinations, MenuItem newsEvents,
                                                  MenuItem events, MenuItem training_courses, MenuItem branches, MenuItem settings, MenuItem bookHomeTuition) {
        // the build flavor picks which menu entries are shown
        int flavorCase;
        switch (BuildConfig.FLAVOR) {
            case "rightpath":
                flavorCase = 0;
                break;
            default:
                flavorCase = -1;
                break;
        }
        switch (flavorCase) {
            case 0:
                destinations.setVisible(true);
                newsEvents.setVisible(true);
                break;
            case 1:
                training_courses.setVisible(true);
                destinations.setVisible(true);
                break;
            case 2:
                destinations.setVisible(true);
                events.setVisible(true);
                branches.setVisible(true);
                break;
            case 3:
                bookHomeTuition.setVisible(true);
                training_courses.setVisible(true);
                destinations.setVisible(true);
                branches.setVisible(true);
                break;
            case 4:
            case 5:
            case 6:
                training_courses.setVisible(true);
                destinations.setVisible(true);
                break;
            case 7:
                training_courses.setVisible(true);
                destinations.setVisible(true);
                branches.setVisible(true);
                break;
            case 8:
                destinations.setVisible(true);
                break;
            case 9:
                training_courses.setVisible(true);
                destinations.setVisible(true);
                branches.setVisible(true);
                settings.setVisible(true);
                break;
            case 10:
                training_courses.setVisible(true);
                destinations.setVisible(true);
                break;
            case 11:
                training_courses.setVisible(true);
                destinations.setVisible(true);
                newsEvents.setVisible(true);
                break;
            case 12:
                training_courses.setVisible(true);
                destinations.setVisible(true);
                break;
            case 13:
                training_courses.setVisible(true);
                destinations.setVisible(true);
                break;
            case 14:
                training_courses.setVisible(true);
                destinations.setVisible(true);
                break;
            case 15:
                training_courses.setVisible(true);
                destinations.setVisible(true);
                break;
            case 16:
                training_courses.setVisible(true);
                destinations.setVisible(true);
                break;
            case 17:
                training_courses.setVisible(true);
                destinations.setVisible(true);
                break;
            case 18:
                training_courses.setVisible(true);
                destinations.setVisible(true);
                break;
            case 19:
                training_courses.setVisible(true);
                destinations.setVisible(true);
                break;
            case 20:
                training_courses.setVisible(true);
                destinations.setVisible(true);
                break;
            case 21:
                training_courses.setVisible(true);
                destinations.setVisible(true);
                break;
            case 22:
                // Reads the stored branch; if its name is one of the three listed, the account
                // entries from profile through visa tracking are hidden. If reading the branch
                // fails, the catch leaves them visible.
                try {
                    Branch branch = App.db().getObject("BRANCH", Branch.class);
                    if (branch.name.equals("Franchise Nepal") || branch.name.equals("KC Overseas")
                            || branch.name.equals("DAMS Nepal")) {
                        profile.setVisible(false);
                        message.setVisible(false);
                        notice.setVisible(false);
                        appointment.setVisible(false);
                        uploadFile.setVisible(false);
                        trackVisa.setVisible(false);
                    }
                } catch (Exception e) {

                }
                // Branches and settings show for this case whatever the branch check found.
                branches.setVisible(true);
                settings.setVisible(true);
                break;
            case 23:
                training_courses.setVisible(true);
                destinations.setVisible(true);
                break;
            case 24:
                training_courses.setVisible(true);
                destinations.setVisible(true);
                branches.setVisible(true);
                break;
            case 26:
                training_courses.setVisible(true);
                break;
            case 27:
                training_courses.setVisible(true);
                destinations.setVisible(true);
                newsEvents.setVisible(true);
                break;
            case 29:
                destinations.setVisible(true);
                break;
            case 31:
                destinations.setVisible(true);
                training_courses.setVisible(true);
                break;
            default:
                break;
        }
    }

    /**
     * Maps BuildConfig.FLAVOR to a case number: the named flavor to 28, any other to -1 and the
     * default branch. Each case sets the number for call actions, web addresses for drawer
     * entries, the header banner, and the first screen, replaced without a back-stack entry so
     * back from it reaches the exit path in onBackPressed.
     */
    private void defaultLauncher(MenuItem video, MenuItem abroad, MenuItem university, ImageView navBg) {
        // the build flavor picks the banner, contact number and home screen
        int flavorCase;
        switch (BuildConfig.FLAVOR) {
            case "rightpath":
                flavorCase = 28;
                break;
            default:
                flavorCase = -1;
                break;
        }
        switch (flavorCase) {
            case 0:
                phoneNo = "+97710000001";
                abroad.setVisible(true);
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new REMainFragment()).commit();
                break;
            case 1:
                phoneNo = "+97710000002";
                news_url = "https://www.site01.example/news-events/";
                Picasso.get().load(R.drawable.aip_logo).into(navBg);
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container,
                        new HomeDesign2Fragment()).commit();
                break;
            case 2:
                phoneNo = "+97710000003";
                Glide.with(this).load(R.drawable.aeclogo).into(navBg);
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new REMainFragment()).commit();
                break;
            case 3:
                phoneNo = "+97710000004";
                Glide.with(this).load(R.drawable.almighty).into(navBg);
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container,
                        new HomeDesign2Fragment()).commit();
                break;
            case 4:
                phoneNo = "+97710000005";
                // Cases that set destination_url or training_url feed the Destinations and Test
                // Preparation drawer entries; cases that leave them alone keep the initial values
                // for those entries.
                destination_url = "https://site02.example/services/abroad-study/";
                training_url = "https://site02.example/services/test-preparation/";
                Glide.with(this).load(R.drawable.aiec_logo).into(navBg);
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new HomeDesignForKangarooFragment()).commit();
                break;
            case 5:
                phoneNo = "+97710000006";
                Glide.with(this).load(R.drawable.bouddha).into(navBg);
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container,
                        new HomeDesign2Fragment()).commit();
                break;
            case 6:
                phoneNo = "+97710000007";
                Picasso.get().load(R.drawable.brilliant_logo).into(navBg);
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new REMainFragment()).commit();
                break;
            case 7:
                Picasso.get().load(R.drawable.cambridge_banner).into(navBg);
                // Case 7 sets no phone number; until BRANCH_SELECTED is stored it shows the branch
                // dialog instead of a home screen, leaving the container empty behind the dialog.
                if (!App.db().getBoolean("BRANCH_SELECTED"))
                    showSelectBranchDialog();
                else
                    getSupportFragmentManager().beginTransaction().replace(R.id.main_container,
                            new HomeDesign2Fragment()).commit();
                break;
            case 8:
                phoneNo = "+97710000008";
                Picasso.get().load(R.drawable.capital_logo).into(navBg);
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new REMainFragment()).commit();
                break;
            case 9:
                phoneNo = "+97710000009";
                Glide.with(this).load(R.drawable.career).into(navBg);
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container,
                        new HomeDesign2Fragment()).commit();
                break;
            case 10:
                phoneNo = "+97710000010";
                Picasso.get().load(R.drawable.dynamic_banner).into(navBg);
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container,
                        new REMainFragment()).commit();
                break;
            case 11:
                phoneNo = "+97710000011";
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container,
                        new HomeDesign2Fragment()).commit();
                break;
            case 12:
                phoneNo = "+97710000012";
                Picasso.get().load(R.drawable.enlighten_logo).into(navBg);
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new REMainFragment()).commit();
                break;
            case 13:
                phoneNo = "+97710000013";
                destination_url = "https://site03.example/countries/";
                training_url = "https://site03.example/tests-preparation/";
                Picasso.get().load(R.drawable.educare_banner).into(navBg);
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new REMainFragment()).commit();
                break;
            case 14:
                phoneNo = "+97710000014";
                destination_url = "https://site04.example/japan/";
                training_url = "https://site04.example/test-preparations/";
                Glide.with(this).load(R.drawable.global).into(navBg);
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container,
                        new HomeDesign2Fragment()).commit();
                break;
            case 15:
                // Case 15 dials the cached client's number when one exists, falling back to the
                // phone field.
                phoneNo = getClientPhoneNo(phone);
                Log.d("hello", "defaultLauncher: " + phoneNo);
                destination_url = "https://site05.example/destination-australia/";
                training_url = "https://site05.example/ielts/";
                university_url = "https://site05.example/affiliated-universities/#australia";
                // abroad and university, hidden in setUpNavigationDrawer, are shown again here.
                abroad.setVisible(true);
                university.setVisible(true);

                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new REMainFragment()).commit();
                break;
            case 16:
                phoneNo = "+97710000015";
                destination_url = "https://www.site06.example/study-in-india.html";
                Picasso.get().load(R.drawable.indo_world_logo).into(navBg);
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new REMainFragment()).commit();
                break;
            case 17:
                phoneNo = "+97710000016";
                Glide.with(this).load(R.drawable.intellect_logo).into(navBg);
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container,
                        new HomeDesign2Fragment()).commit();
                training_url = "https://site07.example/service/test-preparation";
                break;
            case 18:
                phoneNo = "+97710000017";
                Glide.with(this).load(R.drawable.iglobal).into(navBg);
                destination_url = "https://site08.example/abroad-study/";
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container,
                        new HomeDesign2Fragment()).commit();
                break;
            case 19:
                phoneNo = "+97710000018";
                Glide.with(this).load(R.drawable.innovative_logo).into(navBg);
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container,
                        new HomeDesign2Fragment()).commit();
                break;
            case 20:
                // Case 20 shows the stored branch's image once a branch is selected; with none
                // selected it starts JdGroupActivity and loads no screen into the container.
                if (App.db().getBoolean("BRANCH_SELECTED")) {
                    try {
                        Branch branch = App.db().getObject("BRANCH", Branch.class);
                        Glide.with(this).load(branch.image).into(navBg);

                    } catch (Exception e) {
                        Log.d("apple", "setUpdata: exception" + e);
                    }
                }

                if (!App.db().getBoolean("BRANCH_SELECTED"))
                    startActivity(new Intent(this, JdGroupActivity.class));
                else
                    getSupportFragmentManager().beginTransaction().replace(R.id.main_container,
                            new REMainFragment()).commit();

                break;
            case 21:
                phoneNo = "+97710000019";
                destination_url = "https://site09.example/study-abroad";
                training_url = "https://site09.example/test-preparation";
                Glide.with(this).load(R.drawable.kangaroo).into(navBg);
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new HomeDesignForKangarooFragment()).commit();
                break;
            case 22:
                phoneNo = "+97710000020";
                // Case 22 also fills events_url and university_url and shows the universities
                // entry.
                events_url = "https://www.site10.example/events/";
                destination_url = "https://www.site10.example/abroad-study/";
                training_url = "https://www.site10.example/training/";
                university_url = "https://www.site10.example/university/";
                university.setVisible(true);
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container,
                        new HomeDesign2Fragment()).commit();
                break;
            case 23:
                phoneNo = "+97710000021";
                Picasso.get().load(R.drawable.mates_logo).into(navBg);
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new HomeDesignForKangarooFragment()).commit();
                break;
            case 24:
                phoneNo = "+97710000022";
                Picasso.get().load(R.drawable.nec_logo).into(navBg);
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new REMainFragment()).commit();
                break;
            case 25:
                phoneNo = "+97710000023";
                destination_url = "http://site11.example/category/our-services/abroad-study/";
                training_url = "http://site11.example/category/our-services/test-preparation/";

                Picasso.get().load(R.drawable.nimas_banner).into(navBg);

                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new REMainFragment()).commit();
                break;
            case 26:
                phoneNo = "+97710000024";
                Glide.with(this).load(R.drawable.option_education).into(navBg);
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container,
                        new HomeDesignForKangarooFragment()).commit();
                break;
            case 27:
                phoneNo = "+97710000025";
                Glide.with(this).load(R.drawable.orbit_logo).into(navBg);
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container,
                        new HomeDesign2Fragment()).commit();
                break;
            case 28:
                // Case 28 is the one the named flavor reaches: it sets the phone number, news and
                // destination addresses, the banner, and HomeDesign2Fragment as the first screen.
                Log.d("hello", "defaultLauncher: rightpath ");
                phoneNo = "+97710000026";
                news_url = "https://site12.example/news-and-events/";
                destination_url = "https://site12.example/top-institute-to-study-australia-from-kathmandu/";
                Picasso.get().load(R.drawable.rightpath_banner).into(navBg);
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new HomeDesign2Fragment()).commit();
                break;
            case 29:
                phoneNo = "+97710000027";
                Picasso.get().load(R.drawable.royal_banner).into(navBg);
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container,
                        new REMainFragment()).commit();
                break;
            case 30:
                phoneNo = "+97710000028";
                destination_url = "https://site13.example/study-abroad/";
                training_url = "https://site13.example/test-preparation/";

                Picasso.get().load(R.drawable.rational_logo).into(navBg);
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new REMainFragment()).commit();
                break;
            case 31:
                phoneNo = "+97710000029";
                Glide.with(this).load(R.drawable.revolution_education_logo).into(navBg);
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new REMainFragment()).commit();
                break;
            case 32:
                phoneNo = "+97710000030";
                Glide.with(this).load(R.drawable.target_logo).into(navBg);
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container,
                        new HomeDesign2Fragment()).commit();
                break;
            case 33:
                phoneNo = "+97710000031";
                destination_url = "http://site14.example/study-abroad/";
                training_url = "http://site14.example/test-preparation/";
                Glide.with(this).load(R.drawable.studyworld).into(navBg);
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container,
                        new HomeDesign2Fragment()).commit();
                break;
            case 34:
                phoneNo = "+97710000009";
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new REMainFragment()).commit();
                break;
            case 35:
                phoneNo = "+97710000017";
                news_url = "https://www.site15.example/28-2/";
                training_url = "https://www.site15.example/test-preparation/";
                Glide.with(this).load(R.drawable.sheffield_edu).into(navBg);
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container,
                        new HomeDesign2Fragment()).commit();
                break;
            case 36:
                phoneNo = "+97710000032";
                Glide.with(this).load(R.drawable.tara_logo).into(navBg);
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container,
                        new HomeDesign2Fragment()).commit();
                break;
            case 37:
                phoneNo = "+97710000033";
                Glide.with(this).load(R.drawable.team_consult).into(navBg);
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container,
                        new HomeDesign2Fragment()).commit();
                break;
            case 38:
                phoneNo = "+97710000034";
                Picasso.get().load(R.drawable.ucan).into(navBg);
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new REMainFragment()).commit();
                break;
            default:
                // Any flavor without its own case lands here: abroad study is shown, phoneNo and
                // the web addresses keep their initial values, and the first screen is the
                // appointment tabs when fromAppointment is true, otherwise REMainFragment.
                abroad.setVisible(true);
                if (fromAppointment)
                    getSupportFragmentManager().beginTransaction().replace(R.id.main_container,
                            new AppoointmentTabFragment()).commit();
                else
                    getSupportFragmentManager().beginTransaction().replace(R.id.main_container,
                            new REMainFragment()).commit();
                break;
        }

    }

    /**
     * Returns the cached client's phone when clientDetail and its phone are present, else the
     * given fallback; for example a null clientDetail returns phoneNo unchanged.
     */
    private String getClientPhoneNo(String phoneNo) {
        if (clientDetail != null) {
            if (clientDetail.client.detail.phone != null)
                return clientDetail.client.detail.phone;
            else
                return phoneNo;
        }
        return phoneNo;
    }

    /**
     * Shows a dialog that outside touches cannot dismiss, holding a branch spinner whose first row
     * is a placeholder built from flavorInfo[1]. Picking a real row stores it under BRANCH at
     * once; OK then restarts the activity and sets BRANCH_SELECTED, so the next launch of case 7
     * in defaultLauncher loads the home screen instead of this dialog.
     */
    private void showSelectBranchDialog() {
        MaterialDialog materialDialog = new MaterialDialog.Builder(this)
                .title(flavorInfo[0])
                .customView(R.layout.dialog_select_branch_cambridge, true)
                .canceledOnTouchOutside(false)
                .show();

        Spinner spinner = (Spinner) materialDialog.findViewById(R.id.selectBranchSpinner);
        FancyButton btnOk = (FancyButton) materialDialog.findViewById(R.id.btnOk);
        // Inserted at index 0 on each call, so the listener below treats position 0 as no choice.
        branchList.add(0, new Branch(flavorInfo[1]));
        ArrayAdapter<Branch> adapter = new ArrayAdapter<>(this, R.layout.layout_spinner_item, branchList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Branch branch = (Branch) parent.getItemAtPosition(position);
                // Position 0 is the placeholder and clears branchName, so OK refuses to close the
                // dialog.
                if (position != 0) {
                    App.db().putObject("BRANCH", branch);
                    branchName = branch.name;
                } else {
                    branchName = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no real branch chosen, the spinner's shown row turns red with a prompt and
                // the dialog stays open.
                if (branchName.isEmpty()) {
                    TextView selectedView = (TextView) spinner.getSelectedView();
                    selectedView.setError("");
                    selectedView.setTextColor(Color.RED);//just to highlight that this is an error
                    selectedView.setText("Please select one of the branch");//changes the selected item text to this
                } else {
                    // refresh restarts the activity with the same intent, so its extras are
                    // replayed.
                    materialDialog.dismiss();
                    refresh();
                    App.db().putBoolean("BRANCH_SELECTED", true);
                }
            }
        });
    }


    /**
     * Posts the stored DEVICE_TOKEN to the notification API. With isLoggedOut false the outcome is
     * only logged. With true, a successful response with a body clears App.db() and goes to
     * LoginActivity, an error response or network failure calls logoutFailed, and a successful
     * response without a body does neither.
     */
    private void sendDeviceToken(final Boolean isLoggedOut) {
        App.consultancyRetrofit().create(NotificationAPI.class).
                sendDeviceToken(App.db().getString("DEVICE_TOKEN")).
                enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                Log.d("token", "init: " + App.db().getString("DEVICE_TOKEN"));
                                // USER_LOGGED_IN is set to false before clear() empties the store;
                                // finish removes this activity so back from LoginActivity does not
                                // return here.
                                if (isLoggedOut) {
                                    App.db().putBoolean("USER_LOGGED_IN", false);
                                    App.db().clear();
                                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                                    finish();
                                }
                            }
                        } else {
                            if (isLoggedOut)
                                logoutFailed();
                            try {
                                Log.d("client", "onResponse: error" + response.errorBody().string());
                            } catch (Exception e) {
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.d("client", "onResponse: failure" + t);
                        if (isLoggedOut)
                            logoutFailed();
                    }
                });
    }

    /** The student stays logged in, with the device token that the server still has. */
    private void logoutFailed() {
        // Puts back the token saved by logoutFromApp, which had blanked the stored one before the
        // request.
        App.db().putString("DEVICE_TOKEN", deviceToken);
        MDToast.makeText(this, "Logout failed. Please try again later!", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
    }

    /**
     * Asks AppUpdaterUtils for the Google Play version, stores the latest version under VERSION,
     * and calls showUpdateDialog only when a newer one is available; a failure is only logged.
     */
    private void checkAppRelease() {
        AppUpdaterUtils appUpdaterUtils = new AppUpdaterUtils(this)
                .setUpdateFrom(UpdateFrom.GOOGLE_PLAY)
                .withListener(new AppUpdaterUtils.UpdateListener() {
                    @Override
                    public void onSuccess(Update update, Boolean isUpdateAvailable) {
                        Log.d("Latest Version", update.getLatestVersion());
                        Log.d("available", isUpdateAvailable + "");
                        App.db().putString("VERSION", update.getLatestVersion());
                        if (isUpdateAvailable) {
                            App.db().putString("VERSION", update.getLatestVersion());
                            showUpdateDialog();
                        }

                    }

                    @Override
                    public void onFailed(AppUpdaterError error) {
                        Log.d("AppUpdater Error", "Something went wrong");
                    }
                });
        appUpdaterUtils.start();
    }

    /**
     * Builds the AppUpdater dialog: update opens the store through openAppStore, maybe-later only
     * dismisses, and not-interested dismisses and stores NOT_INTERESTED as true.
     * setCancelable(false) means one of these buttons has to close it.
     */
    private void showUpdateDialog() {
        AppUpdater appUpdater = new AppUpdater(this)
                .setContentOnUpdateAvailable("New update is available on Play Store.")
                .setButtonUpdate("Update now?")
                .setButtonUpdateClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        openAppStore();
                    }
                })
                .setButtonDismiss("Maybe later")
                .setButtonDismissClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .setButtonDoNotShowAgain("Huh, not interested")
                .setButtonDoNotShowAgainClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        App.db().putBoolean("NOT_INTERESTED", true);
                    }
                })
                .setCancelable(false)
                .setUpdateFrom(UpdateFrom.GOOGLE_PLAY)
                .setDisplay(Display.DIALOG).showAppUpdated(true);
        appUpdater.start();
    }

    /**
     * Tries the market scheme first, which needs a store app to handle it;
     * ActivityNotFoundException falls back to the store's web page for the same package name.
     */
    private void openAppStore() {
        final String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the chat and call actions and tints their icons white for the toolbar.
        getMenuInflater().inflate(R.menu.chat_menu, menu);
        final MenuItem chat = menu.findItem(R.id.chat);
        final MenuItem call = menu.findItem(R.id.call);
        setTintDrawable(chat.getIcon(), getResources().getColor(R.color.white));
        setTintDrawable(call.getIcon(), getResources().getColor(R.color.white));
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Applies the colour twice: a SRC_IN colour filter on d itself, which keeps the icon's shape
     * and replaces its colours, and a tint on a mutated DrawableCompat wrapper, which is returned.
     * mutate keeps that tint from reaching other drawables that share the same state.
     */
    public static Drawable setTintDrawable(Drawable d, int color) {
        d.clearColorFilter();
        d.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        d.invalidateSelf();
        Drawable wrappedDrawable = DrawableCompat.wrap(d).mutate();
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Chat opens the conversation list on the back stack for logged-in users and LoginActivity
        // otherwise; call dials phoneNo as set by defaultLauncher. Returns true for any item, so
        // unknown ids count as handled.
        int id = item.getItemId();
        if (id == R.id.chat) {
            if (isLoggedIn) {
                ChatListFragment conversationListFragment = new ChatListFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, conversationListFragment).addToBackStack(null).commit();
            } else {
                startActivity(new Intent(MainActivity.this, LoginActivity.class));
            }

        } else if (id == R.id.call) {
            Utilities.makeCall(getApplicationContext(), phoneNo);
        }
        return true;
    }

    private void showPrepareIELTSDialog() {
        // Shows the call-us dialog once: DIALOG_SHOWN is stored as soon as it is shown, not when a
        // button is pressed, so closing it any way still keeps it away on the next launch. The
        // positive button dials phoneNo.
        if (!dialogShown) {
                MaterialDialog materialDialog = new MaterialDialog.Builder(this)
                        .title(R.string.prepare)
                        .content(R.string.dialog_content)
                        .positiveText(R.string.call_us)
                        .negativeText(R.string.dont_show)
                        .canceledOnTouchOutside(false)
                        .positiveColor(getResources().getColor(R.color.colorBlue))
                        .negativeColor(getResources().getColor(R.color.red))
                        .show();

            materialDialog.getActionButton(DialogAction.POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Utilities.makeCall(getApplicationContext(), phoneNo);
                    materialDialog.dismiss();
                }
            });
            materialDialog.getActionButton(DialogAction.NEGATIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    materialDialog.dismiss();
                }
            });
            App.db().putBoolean("DIALOG_SHOWN", true);
                materialDialog.getActionButton(DialogAction.POSITIVE).setAllCaps(false);
                materialDialog.getActionButton(DialogAction.NEGATIVE).setAllCaps(false);


        }
    }

    private void showBranchesDialog() {
        // Lists the branches from getGraceBranches in a dialog, with CallBranchListAdapter
        // building the rows.
        new MaterialDialog.Builder(this)
                .title("Branches")
                .adapter(new CallBranchListAdapter(new BranchList().getGraceBranches(), this), new LinearLayoutManager(this))
                .show();
    }

    private void sendToLogInActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the screen for a drawer pick, each pushed onto the back stack so back returns to the
     * previous screen. Account screens need isLoggedIn and otherwise open LoginActivity; web
     * entries pass WEB_URL and TITLE to KiecWebViewFragment; logout starts the logout request. The
     * drawers close at the end whatever was picked.
     */
    private void userMenuSelector(MenuItem item) {
        App.hideKeyboard(this);
        // Each screen gets its own arguments: a screen on the back stack keeps the ones it opened with
        this.bundle = new Bundle();
        switch (item.getItemId()) {
            case R.id.home:
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new HomeDesign2Fragment()).addToBackStack(null).commit();
                break;
            case R.id.profile:
                if (isLoggedIn) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new StudentProfileFragment()).addToBackStack(null).commit();
                } else {
                    sendToLogInActivity();
                }
                break;
            case R.id.notice:
                if (isLoggedIn) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new NoticeTabFragment()).addToBackStack(null).commit();
                } else {
                    sendToLogInActivity();
                }
                break;
            case R.id.appointment:
                if (isLoggedIn) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new AppoointmentTabFragment()).addToBackStack(null).commit();
                } else {
                    sendToLogInActivity();
                }
                break;
            case R.id.file_transfer:
                if (isLoggedIn) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new FileTransferFragment()).addToBackStack(null).commit();
                } else {
                    sendToLogInActivity();
                }
                break;
            case R.id.visa_tracking:
                Fragment fragment;
                // Visa tracking reads USER_LOGGED_IN from storage rather than isLoggedIn. A
                // logged-in user who has tracked a visa or has IS_VERIFIED equal to 1 gets the
                // response screen with DIRECT_VISA_TRACK; everyone else gets the request screen.
                if (App.db().getBoolean("USER_LOGGED_IN"))
                    if (App.db().getBoolean("VISA_TRACKED") || App.db().getInt("IS_VERIFIED") == 1) {
                        fragment = new VisaTrackingResponseFragment();
                        this.bundle.putBoolean("DIRECT_VISA_TRACK", true);
                    } else
                        fragment = new VisaTrackingRequestFragment();
                else
                    fragment = new VisaTrackingRequestFragment();
                fragment.setArguments(this.bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).addToBackStack(null).commit();
                break;
            case R.id.chat:
                if (isLoggedIn) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new ChatListFragment()).addToBackStack(null).commit();
                } else {
                    sendToLogInActivity();
                }
                break;
            case R.id.university:
                this.bundle.putString("TITLE", "Universities");
                this.bundle.putString("WEB_URL", university_url);
                callKIECWebView(this.bundle);
                break;
            case R.id.abroad_study:
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new AbroadStudyFragment()).addToBackStack(null).commit();
                break;
            case R.id.logout:
                logoutFromApp();
                break;
            case R.id.destinations:
                this.bundle.putString("WEB_URL", destination_url);
                this.bundle.putString("TITLE", "Destinations");
                callKIECWebView(this.bundle);
                break;
            case R.id.newsandevents:
                // News gets its own bundle holding WEB_URL only, so the web screen receives no
                // TITLE for it.
                Bundle bundle = new Bundle();
                bundle.putString("WEB_URL", news_url);
                callKIECWebView(bundle);
                break;
            case R.id.events:
                this.bundle.putString("TITLE", "Events");
                this.bundle.putString("WEB_URL", events_url);
                callKIECWebView(this.bundle);
                break;
            case R.id.training_courses:
                this.bundle.putString("WEB_URL", training_url);
                this.bundle.putString("TITLE", "Test Preparation");
                callKIECWebView(this.bundle);
                break;
            case R.id.branches:
                bundle = new Bundle();
                bundle.putString("WEB_URL", news_url);
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new BranchesFragment()).addToBackStack(null).commit();
                break;
            case R.id.verify_user:
                if (isLoggedIn) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new UserVerificationFragment()).addToBackStack(null).commit();
                } else {
                    sendToLogInActivity();
                }
                break;
            case R.id.settings:
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new SettingsFragment()).addToBackStack(null).commit();
                break;
            case R.id.bookHomeTuition:
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new BookHomeTuitionFragment()).addToBackStack(null).commit();
                break;
            case R.id.changePasswordMenu:
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new ChangePasswordFragment()).addToBackStack(null).commit();
                break;
        }
        drawerLayout.closeDrawers();
    }

    /**
     * Saves the current token, blanks the stored one, then sends the token update with isLoggedOut
     * true; the success callback finishes the logout and the failure paths restore the saved
     * token. UserLogInLogOutEvent is posted right away, before the request completes.
     */
    private void logoutFromApp() {
        deviceToken = App.db().getString("DEVICE_TOKEN");
        App.db().putString("DEVICE_TOKEN", "");
        sendDeviceToken(true);
        EventBus.getDefault().post(new UserLogInLogOutEvent());
    }

    private void callRightPathWebView(Bundle bundle) {
        // Same flow as callKIECWebView, but with WebViewFragment as the web screen.
        Fragment webViewFragment = new WebViewFragment();
        webViewFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, webViewFragment).addToBackStack(null).commit();

    }

    private void callKIECWebView(Bundle bundle) {
        // Shows the web screen with the given arguments on the back stack; userMenuSelector fills
        // WEB_URL and, for most entries, TITLE.
        Fragment webViewFragment = new KiecWebViewFragment();
        webViewFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, webViewFragment).addToBackStack(null).commit();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Delegates to userMenuSelector and returns true so the picked item shows as selected.
        userMenuSelector(item);
        drawerLayout.closeDrawer(Gravity.START);
        return true;
    }

    public void refresh() {
        // Restarts this activity with its own intent and no transition animation; the extras come
        // along, so a launch from a notification or verification runs through init again.
        Intent refresh = getIntent();
        overridePendingTransition(0, 0);
        refresh.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(refresh);
    }

    @Override
    public void onBackPressed() {
        // Resets the drawer's checked item to the first entry, then handles back in order: a home
        // screen ends the activity and the process; otherwise a non-empty back stack is popped;
        // otherwise a screen opened from a notification handles back itself; otherwise some
        // screens get their own back call and the rest use the default.
        navigationView.getMenu().getItem(0).setChecked(true);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_container);

        // For REMainFragment, HomeDesign2Fragment and HomeDesignForKangarooFragment, back exits
        // through finish and System.exit(0), so the steps below never run for them.
        if (fragment instanceof REMainFragment || fragment instanceof HomeDesign2Fragment || fragment instanceof HomeDesignForKangarooFragment) {
            finish();
            System.exit(0);
        }

        // For a logged-in user an REHomeFragment in the container is told about back before the
        // back stack is considered.
        if (Utilities.isUserLoggedin()) {
            if (fragment instanceof REHomeFragment) {
                ((REHomeFragment) fragment).onBackPressed();
            }
            if (fragment instanceof HomeDesign2Fragment) {
                ((HomeDesign2Fragment) fragment).onBackPressed();
            }
            if (fragment instanceof HomeDesignForKangarooFragment) {
                ((HomeDesignForKangarooFragment) fragment).onBackPressed();
            }
        }
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // Stacked screens are popped; the back-stack listener then updates the toolbar icon.
            getSupportFragmentManager().popBackStack();
        } else if (fromNotificationTap) {
            if (fragment instanceof ChatFragment) {
                if (is_from_foreground)
                    finish();
                else
                    ((ChatFragment) fragment).onBackPressed();
            } else if (fragment instanceof PaymentsFragment) {
                ((PaymentsFragment) fragment).onBackPressed();
            } else if (fragment instanceof ClassesInfoFragment) {
                ((ClassesInfoFragment) fragment).onBackPressed();
            } else if (fragment instanceof VisaTrackingResponseFragment) {
                ((VisaTrackingResponseFragment) fragment).onBackPressed();
            } else if (fragment instanceof NoticeTabFragment) {
                ((NoticeTabFragment) fragment).onBackPressed();
            } else if (fragment instanceof AppoointmentTabFragment) {
                ((AppoointmentTabFragment) fragment).onBackPressed();
            }
        } else if (fragment instanceof RightPathProfileFragment) {
            ((RightPathProfileFragment) fragment).onBackPressed();
        } else if (fragment instanceof HomeDesign2Fragment) {
            ((HomeDesign2Fragment) fragment).onBackPressed();
        } else if (fragment instanceof REHomeFragment) {
            ((REHomeFragment) fragment).onBackPressed();
        } else if (fragment instanceof HomeDesignForKangarooFragment) {
            ((HomeDesignForKangarooFragment) fragment).onBackPressed();
        } else
            super.onBackPressed();
    }
}
