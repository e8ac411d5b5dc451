/*
 * Builds the consultancy's home "about" screen. It first fills static branding chosen by build
 * flavor. When online, it then fires four independent requests: client detail for the text fields,
 * the same detail again for the banner slider, the cleaned website for the embedded WebView, and
 * the services list, each updating its own views when its callback arrives. Offline, it renders
 * the client detail cached under "CLIENT_DETAIL", which getConsultancy stores on success. View
 * fields must be bound before init() runs, and context, set from onAttach and getActivity, is cast
 * to MainActivity.
 */
package garlelia.com.consultancymanageradmin.ConsultancyProfile.RightPath;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.glide.slider.library.Animations.DescriptionAnimation;
import com.glide.slider.library.SliderLayout;
import com.glide.slider.library.SliderTypes.DefaultSliderView;
import com.squareup.picasso.Picasso;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garlelia.com.consultancymanageradmin.API.ClientAPI;
import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.BuildConfig;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.Gallery;
import garlelia.com.consultancymanageradmin.Generic.Utilities;
import garlelia.com.consultancymanageradmin.Model.Client;
import garlelia.com.consultancymanageradmin.Model.Data;
import garlelia.com.consultancymanageradmin.Model.Detail;
import garlelia.com.consultancymanageradmin.Model.Login;
import garlelia.com.consultancymanageradmin.Model.ServiceResponse;
import garlelia.com.consultancymanageradmin.Model.Services;
import garlelia.com.consultancymanageradmin.Model.Tuition;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.RightPathWebView.WebViewActivity;
import garlelia.com.consultancymanageradmin.Utils.SocialMediaUtils;

public class RightPathAboutFragment extends Fragment {
    private Context context;

    ImageView banner;
    ImageView logo;
    TextView consultancyName;
    TextView estd;
    TextView phone;
    TextView servicesTV;
    TextView achievement;
    TextView location;
    LinearLayout wholeLayout;
    View progressLayout;
    ProgressBar progressBar;
    TextView progressTextView;
    ImageView whatsApp;
    ImageView messenger;
    ImageView viber;
    SliderLayout bannerLayout;
    View locationOnMapsRL;
    WebView webview;

    /**
     * Contact targets for the click listeners, set only in the flavor switch; for any flavor other
     * than "rightpath" they stay null and weburl stays empty.
     */
    private String messengerLink, phoneNo, uri;
    private List<Services> servicesList;
    private List<Tuition> tuitionList;
    private Detail detail;
    private Client client;
    private String weburl = "";
    /**
     * Replaced as a whole by the banner response when it holds at least one image; otherwise it
     * stays empty.
     */
    List<Gallery> galleryList = new ArrayList<>();

    public RightPathAboutFragment() {
        // Required empty public constructor
    }


    /**
     * Binding must come before init(), which uses the view fields straight away; unbound fields
     * would still be null there.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_right_path_about, container, false);
        context = getActivity();
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {

        // Only the "rightpath" flavor has a case; other flavors go straight to the network or
        // cache path with the default field values.
        switch (BuildConfig.FLAVOR) {
            case "rightpath":
                consultancyName.setText("Summit Study Advisors Pvt. Ltd.");
                messengerLink = "/ExampleConsultancy/";
                phoneNo = "9779800000000";
                Picasso.get().load(R.drawable.rightpath).into(logo);
                uri = "https://goo.gl/maps/p1oNFocoH3w";
                weburl = "https://consultancy.example/";
                Picasso.get().load(R.drawable.rightpath_banner).into(banner);

                break;

        }
        //init calls
        if (Utilities.isConnectionAvailable(context)) {
            getConsultancy();
            loadGalleryForBanner();
            setUpWebView();
            getServices();
        } else {
            // Without a connection the last cached client detail is shown; setUpData ignores a
            // null value, so the fields then stay as laid out.
            setUpData(App.db().getObject("CLIENT_DETAIL", Data.class));
        }

        // The listeners read phoneNo, messengerLink and uri when clicked, not when registered.
        whatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SocialMediaUtils.openWhatsApp(context, phoneNo);
            }
        });

        viber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SocialMediaUtils.openViber(context, phoneNo);
            }
        });

        messenger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SocialMediaUtils.openMessenger(context, messengerLink);
            }
        });

        locationOnMapsRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SocialMediaUtils.loadConsultancyMapsLocation(context, uri);
            }
        });
    }

    /**
     * Configures the WebView before the background task fills it: wide viewport with overview mode
     * fits the page width to the screen, and JavaScript is on for the page's scripts.
     */
    private void setUpWebView() {
        webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        //set the settings for the webview
        webview.getSettings().setUseWideViewPort(true);

        webview.canGoBack();
        webview.canGoForward();
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        MyAsynTask myAsynTask = new MyAsynTask();
        myAsynTask.execute();

    }

    /**
     * Requests the same client detail as getConsultancy but uses only its galleries, to build the
     * banner slider.
     */
    public void loadGalleryForBanner() {
        ClientAPI clientAPI = App.consultancyRetrofit().create(ClientAPI.class);
        Call<Login> call = clientAPI.getClientDetail(App.db().getInt("CLIENT_ID"));
        call.enqueue(new Callback<Login>() {
            @Override
            public void onResponse(Call<Login> call, Response<Login> response) {
                try {
                    if (response.isSuccessful()) {
                        // Reading data.client.galleries throws if any link in that chain is null;
                        // the catch below drops it and the banner views stay as laid out.
                        if (response.body() != null && response.body().data.client.galleries.size() > 0) {
                            galleryList = response.body().data.client.galleries;
                            //setting up banner
                            RequestOptions requestOptions = new RequestOptions();
                            requestOptions = requestOptions.centerCrop();

                            // One slide per gallery image in list order, each center-cropped with
                            // its own progress indicator; three images give three slides rotating
                            // every 3000 ms.
                            for (Gallery gallery : galleryList) {
                                // initialize a SliderLayout
                                DefaultSliderView defaultSliderView = new DefaultSliderView(context);

                                defaultSliderView.image(gallery.image).setRequestOption(requestOptions).setProgressBarVisible(true);
                                bannerLayout.addSlider(defaultSliderView);
                            }
                            bannerLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
                            bannerLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                            bannerLayout.setCustomAnimation(new DescriptionAnimation());
                            bannerLayout.setDuration(3000);
                        } else {
                            // No images: show the static banner ImageView and hide the slider
                            // instead.
                            banner.setVisibility(View.VISIBLE);
                            bannerLayout.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<Login> call, Throwable t) {
                // Any transport failure shows the same connectivity warning; an unsuccessful HTTP
                // status does nothing.
                Log.d("ContentValues", "onFailure: " + t.getMessage());
                MDToast.makeText(context, "There is no internet connection. Please try again later!", Toast.LENGTH_SHORT, MDToast.TYPE_WARNING).show();
            }
        });
    }

    /**
     * Sets the action bar title to "Home" every time the fragment resumes, replacing the "About"
     * title the profile navigation sets.
     */
    @Override
    public void onResume() {
        ((MainActivity) context).getSupportActionBar().setTitle("Home");
        super.onResume();
    }

    /**
     * Fetches the services list and shows the names one per line in servicesTV.
     */
    private void getServices() {
        ClientAPI clientAPI = App.consultancyRetrofit().create(ClientAPI.class);
        Call<ServiceResponse> serviceResponseCall = clientAPI.getServices(App.db().getInt("CLIENT_ID"));
        serviceResponseCall.enqueue(new Callback<ServiceResponse>() {
            @Override
            public void onResponse(Call<ServiceResponse> call, Response<ServiceResponse> response) {
                if (response.isSuccessful() & response.body() != null) {
                    if (response.body().success) {
                        servicesList = new ArrayList<>();
                        servicesList = response.body().data;

                        // Joins names with newlines and no trailing break: names A, B, C give
                        // "A\nB\nC", and an empty list gives an empty string.
                        String serviceListString = "";
                        for (int i = 0; i < servicesList.size(); i++) {
                            if (i == servicesList.size() - 1) {
                                serviceListString += servicesList.get(i).name;
                            } else {
                                serviceListString += servicesList.get(i).name + "\n";
                            }
                        }
                        servicesTV.setText(serviceListString);

                    } else {
                        // The HTTP call succeeded but the server flagged failure, so its own
                        // message is shown.
                        MDToast.makeText(context, response.body().message, Toast.LENGTH_SHORT, MDToast.TYPE_WARNING).show();
                    }

                } else {
                    try {
                        MDToast.makeText(context, "There was something wrong while fetching services. Please try again!", Toast.LENGTH_SHORT, MDToast.TYPE_WARNING).show();
                        Log.d("client", "onResponse: error" + response.errorBody().string());
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<ServiceResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the client detail behind a progress overlay; on success it reveals the content layout,
     * caches the data and renders it.
     */
    private void getConsultancy() {
        progressLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        ClientAPI clientAPI = App.consultancyRetrofit().create(ClientAPI.class);
        Call<Login> call = clientAPI.getClientDetail(App.db().getInt("CLIENT_ID"));
        call.enqueue(new Callback<Login>() {
            @Override
            public void onResponse(Call<Login> call, Response<Login> response) {
                // The overlay is hidden on every outcome: success, HTTP error or transport
                // failure.
                progressLayout.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {
                    wholeLayout.setVisibility(View.VISIBLE);
                    // Cached before rendering so that a later offline start in init() can show it.
                    App.db().putObject("CLIENT_DETAIL", response.body().data);
                    setUpData(response.body().data);
                } else {
                    try {
                        MDToast.makeText(context, "There was something wrong while getting consultancy's info. Please try again!", Toast.LENGTH_SHORT, MDToast.TYPE_WARNING).show();
                        Log.d("client", "onResponse: error" + response.errorBody().string());
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<Login> call, Throwable t) {
                progressLayout.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                MDToast.makeText(context, "There was something wrong while getting consultancy's info. Please try again!", Toast.LENGTH_SHORT, MDToast.TYPE_WARNING).show();
            }
        });
    }

    /**
     * Fills the text fields and cover photo from a client detail; a null argument changes nothing.
     */
    private void setUpData(Data body) {
        Log.d("apple", "setUpData: tigh tpath about" + body);
        if (body != null) {
            client = body.client;
            detail = body.client.detail;
            location.setText(detail.location);
            try {
                Log.d("apple", "setUpData: achie" + detail.achievements);
                // Concatenating null with "" yields "null", so this branch runs only for a
                // non-null value; the literal text "null" also clears the field.
                if (!(detail.achievements + "").equals("null")) {
                    // Strips HTML comments non-greedily before rendering, e.g. "<p>A</p><!-- x
                    // --><p>B</p>" becomes "<p>A</p><p>B</p>".
                    String withoutComments = detail.achievements.replaceAll("<!--.*?-->", "");
                    achievement.setText(Html.fromHtml(withoutComments));
                } else achievement.setText("");
                estd.setText(detail.established);
                phone.setText(detail.phone);
                // Replaces the flavor's drawable banner with the cover photo; an exception in any
                // step above is logged and skips the steps after it.
                Glide.with(context).load(detail.cover_photo).into(banner);
            } catch (Exception e) {
                Log.d("apple", "setUpData:exception " + e);
            }

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Set as soon as the fragment attaches, before onCreateView reassigns it from
        // getActivity().
        this.context = context;
    }


    /**
     * Downloads weburl off the main thread, strips the site's surrounding parts with jsoup, and
     * hands the document to the WebView.
     */
    private class MyAsynTask extends AsyncTask<Void, Void, Document> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread, so the shared progress bar can be shown here.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Document doInBackground(Void... voids) {
            // Stays null if connecting or downloading fails, which onPostExecute then handles.
            Document doc = null;
            try {
                doc = Jsoup.connect(weburl)
                        .get();

                //To remove the header part of the webisite
                Elements headerElement = doc.getElementsByTag("header");
                headerElement.remove();

                //To remove the footer part
                Elements footerElement = doc.getElementsByTag("footer");
                footerElement.remove();

                //To remove the copyright part
                Elements copyrightElement = doc.getElementsByClass("copyright");
                copyrightElement.remove();

                //To remove unecessary banner
                Elements ChangingBanner = doc.getElementsByClass("sub-banner");
                ChangingBanner.remove();

                //To remove the side section
                Elements side_section = doc.getElementsByClass("side-section");
                side_section.remove();


                //To remove the message icon
                Elements message_icon = doc.getElementsByClass("fb-livechat");
                message_icon.remove();

                //To remove the Welcome text
                Elements WelcomeText = doc.getElementsByClass("welcome");
                WelcomeText.remove();

                //To remove the Top banner
                Element OwlTopBanner = doc.getElementById("banner");
                OwlTopBanner.remove();

                //To remove the booking part
                Element FreeBooking = doc.getElementById("free-booking");
                FreeBooking.remove();


            } catch (Exception e) {
                e.printStackTrace();
            }

            return doc;
        }

        @Override
        protected void onPostExecute(Document document) {
            super.onPostExecute(document);
            // Hidden before loading, on every outcome including a null document.
            progressBar.setVisibility(View.GONE);

            //To load the url
            try {
                // weburl is the base URL so that relative links and resources resolve against the
                // site. A null document throws at toString(), and the view stays blank with a
                // message.
                webview.loadDataWithBaseURL(weburl, document.toString(), "text/html", "utf-8", "");
            } catch (Exception e) {
                MDToast.makeText(context, "There was something wrong while loading the page. Please try again!", Toast.LENGTH_SHORT, MDToast.TYPE_WARNING).show();
            }

            //To Retrieve the Cached Page
            webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Log.d("My Webview", url);
                    try {
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("WEB_URL", url);
                        startActivity(intent);

                    } catch (Exception e) {
                    }
                    return true;
                }
            });
        }
    }
}
