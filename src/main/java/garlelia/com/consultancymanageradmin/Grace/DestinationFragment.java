/*
 * Shows a set of study-destination tiles and opens the page for a tapped country in a web view
 * fragment; the build flavor decides which tiles show, how some are labelled and which URL each
 * opens. onCreateView binds the views, then initFlavor sets visibility, labels and URL fields for
 * the current flavor, then init attaches a click listener to each tile. A tap reads that tile's
 * URL field at that moment and passes it, with a title, to openWebView. openWebView puts a new
 * KiecWebViewFragment into MainActivity's main container and keeps this screen on the back stack.
 * The host must be MainActivity, because the code casts to it both to set the action bar title and
 * to reach the fragment manager.
 */
package garlelia.com.consultancymanageradmin.Grace;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.BuildConfig;
import garlelia.com.consultancymanageradmin.KIECWebView.KiecWebViewFragment;
import garlelia.com.consultancymanageradmin.Model.Destination.Destination;
import garlelia.com.consultancymanageradmin.R;

/**
 * ButterKnife fills the view fields in onCreateView. The URL fields are plain strings that the
 * listeners read when a tile is tapped, so whatever initFlavor last wrote is the page that opens.
 */
public class DestinationFragment extends Fragment {
    @BindView(R.id.australiaLayout)
    LinearLayout australiaLayout;
    @BindView(R.id.usaLayout)
    LinearLayout usaLayout;
    @BindView(R.id.ukLayout)
    LinearLayout ukLayout;
    @BindView(R.id.canadaLayout)
    LinearLayout canadaLayout;
    @BindView(R.id.newzealandLayout)
    LinearLayout newzealandLayout;
    @BindView(R.id.southkoreaLayout)
    LinearLayout southkoreaLayout;
    @BindView(R.id.indiaLayout)
    LinearLayout indiaLayout;
    @Nullable
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Label of the South Korea tile. Some flavors rewrite it, and that tile's listener uses the
     * label text as the page title, so this label and southkoreaLink have to name the same
     * country.
     */
    @Nullable
    @BindView(R.id.txtSouthKorea)
    TextView txtSouthKorea;

    private List<Destination> destinations;
    /**
     * Host activity. onAttach sets it first and onCreateView sets it again from getActivity.
     * openWebView and the title update both cast it to MainActivity.
     */
    private Context context;

    @Nullable
    @BindView(R.id.dynamicDestinationLayout)
    LinearLayout dynamicDestinationLayout;

    /**
     * The field is spelled neatherlandsLayout while its URL lives in netherlandsLink; both names
     * are used as they stand elsewhere in this class.
     */
    @Nullable
    @BindView(R.id.neatherlandsLayout)
    LinearLayout neatherlandsLayout;
    @Nullable
    @BindView(R.id.singaporeLayout)
    LinearLayout singaporeLayout;

    @Nullable
    @BindView(R.id.spainLayout)
    LinearLayout spainLayout;
    @Nullable
    @BindView(R.id.portugalLayout)
    LinearLayout portugalLayout;
    @Nullable
    @BindView(R.id.irelandLayout)
    LinearLayout irelandLayout;
    @Nullable
    @BindView(R.id.franceLayout)
    LinearLayout franceLayout;
    @Nullable
    @BindView(R.id.switzerlandLayout)
    LinearLayout switzerlandLayout;
    @Nullable
    @BindView(R.id.chinaLayout)
    LinearLayout chinaLayout;
    @Nullable
    @BindView(R.id.japanLayout)
    LinearLayout japanLayout;
    @Nullable
    @BindView(R.id.thailandLayout)
    LinearLayout thailandLayout;
    /**
     * This field is bound to the id europe, not europeLayout, so a rename on either side has to be
     * made on both.
     */
    @Nullable
    @BindView(R.id.europe)
    LinearLayout europeLayout;
    @Nullable
    @BindView(R.id.txtEurope)
    TextView txtEurope;
    @Nullable
    @BindView(R.id.denmarkLayout)
    LinearLayout denmarkLayout;
    @Nullable
    @BindView(R.id.hungaryLayout)
    LinearLayout hungaryLayout;
    @Nullable
    @BindView(R.id.txtHungary)
    TextView txtHungary;
    @Nullable
    @BindView(R.id.polandLayout)
    LinearLayout polandLayout;
    @Nullable
    @BindView(R.id.maltaLayout)
    LinearLayout maltaLayout;
    @Nullable
    @BindView(R.id.txtMalta)
    TextView txtMalta;


    /**
     * Target URL for each tile, holding its initial value until initFlavor assigns the links that
     * a flavor uses. The listeners read these fields when tapped and do not copy them when
     * registered, so any assignment made before a tap is what opens.
     */
    String australiaLink = "";
    String spainLink = "";
    String portugalLink = "";
    String irelandLink = "";
    String franceLink = "";
    String switzerlandLink = "";
    String chinaLink = "";
    String japanLink = "";
    String usaLink = "";
    String thailandLink = "";
    String europeLink = "";
    String denmarkLink = "";
    String hungaryLink = "";
    String ukLink = "";
    String newzealandLink = "";
    String canadaLink = "";
    String southkoreaLink = "";
    String indiaLink = "";
    String netherlandsLink = "";
    String singaporeLink = "";
    String maltaLink = "";
    String polandLink = "";

    /**
     * The framework re-creates fragments through this no-argument constructor when it restores
     * state, so setup belongs in the lifecycle methods below and not here.
     */
    public DestinationFragment() {
        // Required empty public constructor
    }

    /**
     * Runs each time the view is created, including when the user comes back from the web view
     * through the back stack. A fresh view is then inflated, so visibility, labels and listeners
     * are applied again to the new views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_destination, container, false);
        // Binding must happen before initFlavor and init, because both of them dereference the
        // bound views.
        ButterKnife.bind(this, view);
        // getActivity returns the host that onAttach already stored. The cast on the next line
        // throws ClassCastException if the host is not MainActivity.
        context = getActivity();
        ((MainActivity) context).getSupportActionBar().setTitle("Destinations");
        // Both calls only touch views that are already bound. Swapping them would not change which
        // URL opens, because the listeners read link fields on tap.
        initFlavor();
        init();
        return view;
    }

    // Per-flavor destination links and visible countries
    private void initFlavor() {
        // BuildConfig.FLAVOR is the product flavor name fixed at build time. A switch on a String
        // matches with equals, so each case label must equal a flavor name exactly, including
        // letter case. A flavor with no matching case keeps the layout's own visibility and
        // labels, and every link keeps its initial value.
        switch (BuildConfig.FLAVOR) {
            // Relabels the South Korea tile as India and points southkoreaLink at an India page.
            // Because that tile takes its title from the label, a tap opens the India page titled
            // India.
            case "asmRoyalEducation":
                txtSouthKorea.setText("India");
                australiaLink = "http://consultancy-d.example/study_abroad/destination_au";
                usaLink = "http://consultancy-d.example/study_abroad/destination_usa";
                ukLink = "http://consultancy-d.example/study_abroad/destination_uk";
                newzealandLink = "http://consultancy-d.example/study_abroad/destination_newzealand";
                canadaLink = "http://consultancy-d.example/study_abroad/destination_canada";
                southkoreaLink = "http://consultancy-d.example/study_abroad/destination_india";
                break;
            // Keeps the South Korea label as is and supplies links for the five main countries
            // plus South Korea.
            case "thamelBahrian":
                txtSouthKorea.setText("South Korea");
                australiaLink = "https://consultancy-a.example/destination-australia/";
                usaLink = "https://consultancy-a.example/destination-usa/";
                ukLink = "https://consultancy-a.example/destination-uk/";
                newzealandLink = "https://consultancy-a.example/destination-newzealand/";
                canadaLink = "https://consultancy-a.example/destination-canada/";
                southkoreaLink = "https://consultancy-a.example/destination-south-korea/";
                break;
            // Makes the Netherlands, Singapore and India tiles visible and gives each of them a
            // link, together with the six standard links.
            case "northStar":
                neatherlandsLayout.setVisibility(View.VISIBLE);
                singaporeLayout.setVisibility(View.VISIBLE);
                indiaLayout.setVisibility(View.VISIBLE);
                txtSouthKorea.setText("South Korea");
                australiaLink = "https://www.consultancy-b.example/study-in-australia/";
                usaLink = "https://www.consultancy-b.example/study-in-united-states/";
                ukLink = "https://www.consultancy-b.example/study-in-united-kingdom/";
                newzealandLink = "https://www.consultancy-b.example/study-in-new-zealand/";
                canadaLink = "https://www.consultancy-b.example/study-in-canada/";
                southkoreaLink = "https://www.consultancy-b.example/study-in-south-korea/";
                indiaLink = "https://www.consultancy-b.example/study-in-india/";
                singaporeLink = "https://www.consultancy-b.example/study-in-singapore/";
                netherlandsLink = "https://www.consultancy-b.example/study-in-netherlands/";
                break;
            // Shows the Europe, India and Japan tiles, sets the Europe label, and assigns links
            // for those tiles and for Australia, USA, UK and New Zealand.
            case "lightPath":
                europeLayout.setVisibility(View.VISIBLE);
                indiaLayout.setVisibility(View.VISIBLE);
                japanLayout.setVisibility(View.VISIBLE);
                txtEurope.setText("Europe");
                australiaLink = "http://consultancy-c.example/destinations/australia.html";
                usaLink = "http://consultancy-c.example/destinations/usa.html";
                ukLink = "http://consultancy-c.example/destinations/uk.html";
                europeLink = "http://consultancy-c.example/destinations/europe.html";
                newzealandLink = "http://consultancy-c.example/destinations/new_zealand.html";
                japanLink = "http://consultancy-c.example/destinations/japan.html";
                indiaLink = "http://consultancy-c.example/destinations/india.html";
                break;
            // Works like the India relabel above. The South Korea tile shows Poland, and since the
            // listener uses the label as the title, the page opens titled Poland.
            case "polarisEducation":
                txtSouthKorea.setText("Poland");
                australiaLink = "http://consultancy-f.example/study-abroad/study-in-australia/";
                usaLink = "http://consultancy-f.example/study-abroad/study-in-usa/";
                ukLink = "http://consultancy-f.example/study-abroad/study-in-uk/";
                newzealandLink = "http://consultancy-f.example/study-abroad/study-in-new-zealand/";
                canadaLink = "http://consultancy-f.example/study-abroad/study-in-canada/";
                southkoreaLink = "http://consultancy-f.example/study-abroad/study-in-poland/";
                break;
            // Hides the South Korea tile and shows dynamicDestinationLayout. It then fills links
            // for Spain, Portugal, Ireland, France, Switzerland, China, Japan and Thailand as well
            // as the five main countries.
            case "multiDestination":
                southkoreaLayout.setVisibility(View.GONE);
                dynamicDestinationLayout.setVisibility(View.VISIBLE);
                australiaLink = "http://www.consultancy-g.example/study_abroad/australia";
                usaLink = "http://www.consultancy-g.example/study_abroad/usa";
                ukLink = "http://www.consultancy-g.example/study_abroad/uk";
                newzealandLink = "http://www.consultancy-g.example/study_abroad/new-zealand";
                canadaLink = "http://www.consultancy-g.example/study_abroad/canada";
                spainLink = "http://www.consultancy-g.example/study_abroad/spain";
                portugalLink = "http://www.consultancy-g.example/study_abroad/portugal";
                irelandLink = "http://www.consultancy-g.example/study_abroad/ireland";
                franceLink = "http://www.consultancy-g.example/study_abroad/france";
                switzerlandLink = "http://www.consultancy-g.example/study_abroad/switzerland";
                chinaLink = "http://www.consultancy-g.example/study_abroad/china";
                japanLink = "http://www.consultancy-g.example/study_abroad/japan";
                thailandLink = "http://www.consultancy-g.example/study_abroad/thailand";
                break;
            // Sets only the five main links and leaves visibility and labels as inflated.
            case "coreFive":
                australiaLink = "https://consultancy-h.example/study-in-australia/";
                usaLink = "https://consultancy-h.example/usa/";
                canadaLink = "https://consultancy-h.example/canada/";
                ukLink = "https://consultancy-h.example/uk/";
                newzealandLink = "https://consultancy-h.example/new-zealand/";
                break;
            // Shows the Japan and Europe tiles, hides UK, and sets links for the five tiles that
            // remain in use.
            case "revolution":
                japanLayout.setVisibility(View.VISIBLE);
                europeLayout.setVisibility(View.VISIBLE);
                ukLayout.setVisibility(View.GONE);
                australiaLink = "https://consultancy-i.example/study-in-australia/";
                newzealandLink = "https://consultancy-i.example/study-in-new-zealand/";
                usaLink = "https://consultancy-i.example/study-in-usa/";
                japanLink = "https://consultancy-i.example/study-in-japan/";
                canadaLink = "https://consultancy-i.example/study-in-canada/";
                europeLink = "https://consultancy-i.example/study-in-european-country/";
                break;
            // Hides the USA, UK, New Zealand and Canada tiles, so Australia is the one main tile
            // this case gives a link.
            case "australiaOnly":
                australiaLink = "https://consultancy-j.example/australia-2/";
                usaLayout.setVisibility(View.GONE);
                ukLayout.setVisibility(View.GONE);
                newzealandLayout.setVisibility(View.GONE);
                canadaLayout.setVisibility(View.GONE);
                break;
            // Relabels the South Korea tile as India, hides Thailand, and maps southkoreaLink to
            // an India page.
            case "cambridgeDevelopment":
                txtSouthKorea.setText("India");
                thailandLayout.setVisibility(View.GONE);
                australiaLink = "https://consultancy-e.example/australia/";
                usaLink = "https://consultancy-e.example/study_abroad/usa/";
                ukLink = "https://consultancy-e.example/study_abroad/uk/";
                newzealandLink = "https://consultancy-e.example/study_abroad/new-zeland/";
                canadaLink = "https://consultancy-e.example/study_abroad/canada/";
                southkoreaLink = "https://consultancy-e.example/study_abroad/india/";
                break;
            // Makes the India, France, Japan, South Korea and Poland tiles visible and links each
            // of them and the five main countries. Here the Poland tile uses polandLink directly,
            // and the South Korea tile is not relabelled.
            case "siddartha":
                indiaLayout.setVisibility(View.VISIBLE);
                franceLayout.setVisibility(View.VISIBLE);
                japanLayout.setVisibility(View.VISIBLE);
                southkoreaLayout.setVisibility(View.VISIBLE);
                polandLayout.setVisibility(View.VISIBLE);
                australiaLink = "http://www.consultancy-k.example/australia/";
                usaLink = "http://www.consultancy-k.example/usa/";
                canadaLink = "http://www.consultancy-k.example/canada/";
                ukLink = "http://www.consultancy-k.example/248-2/";
                newzealandLink = "http://www.consultancy-k.example/new-zealand/";
                indiaLink = "http://www.consultancy-k.example/india/";
                franceLink = "http://www.consultancy-k.example/france/";
                japanLink = "http://www.consultancy-k.example/japan/";
                southkoreaLink = "http://www.consultancy-k.example/south-korea/";
                polandLink = "http://www.consultancy-k.example/276-2/";
                break;
            // Shows the India, Japan and Europe tiles, hides Thailand, and sets eight links
            // covering the main five and the three tiles it shows.
            case "globalCambridgeCollege":
                indiaLayout.setVisibility(View.VISIBLE);
                thailandLayout.setVisibility(View.GONE);
                japanLayout.setVisibility(View.VISIBLE);
                europeLayout.setVisibility(View.VISIBLE);
                australiaLink = "https://consultancy-e.example/australia/";
                ukLink = "https://consultancy-e.example/uk/";
                canadaLink = "https://consultancy-e.example/canada/";
                usaLink = "https://consultancy-e.example/usa/";
                newzealandLink = "https://consultancy-e.example/new-zealand/";
                indiaLink = "https://consultancy-e.example/india/";
                japanLink = "https://consultancy-e.example/japan/";
                europeLink = "https://consultancy-e.example/europe/";
                break;
            // Shows Japan and hides Canada, then links Australia, New Zealand, USA, UK and Japan.
            case "careerWings":
                japanLayout.setVisibility(View.VISIBLE);
                canadaLayout.setVisibility(View.GONE);
                australiaLink = "http://www.consultancy-n.example/study-in-australia";
                newzealandLink = "http://www.consultancy-n.example/study-in-newzelands";
                usaLink = "http://www.consultancy-n.example/study-in-usaaa";
                ukLink = "http://www.consultancy-n.example/study-in-usa";
                japanLink = "http://www.consultancy-n.example/study-in-japan";
                maltaLink = "";
                break;
            // Shows Japan and hides Thailand, Canada and UK. Only the four countries still visible
            // get links.
            case "kingEducation":
                japanLayout.setVisibility(View.VISIBLE);
                thailandLayout.setVisibility(View.GONE);
                canadaLayout.setVisibility(View.GONE);
                ukLayout.setVisibility(View.GONE);
                australiaLink = "https://consultancy-r.example/study-abroad/study-in-australia/";
                newzealandLink = "https://consultancy-r.example/study-abroad/study-in-new-zealand/";
                usaLink = "https://consultancy-r.example/study-abroad/study-in-usa/";
                japanLink = "https://consultancy-r.example/study-abroad/study-in-japan/";
                break;
            // Relabels the Europe tile as Latvia and routes europeLink to a Latvia page. It also
            // hides Thailand, UK, USA and Canada, shows Malta, Poland, Switzerland and Hungary,
            // and gives each of those its own link.
            case "shefHawan":
                europeLayout.setVisibility(View.VISIBLE);
                txtEurope.setText("Latvia");
                thailandLayout.setVisibility(View.GONE);
                ukLayout.setVisibility(View.GONE);
                usaLayout.setVisibility(View.GONE);
                canadaLayout.setVisibility(View.GONE);
                maltaLayout.setVisibility(View.VISIBLE);
                polandLayout.setVisibility(View.VISIBLE);
                switzerlandLayout.setVisibility(View.VISIBLE);
                hungaryLayout.setVisibility(View.VISIBLE);
                newzealandLink = "https://www.consultancy-q.example/study_abroad/study-in-newzealand/";
                australiaLink = "https://www.consultancy-q.example/study_abroad/study-in-australia/";
                polandLink = "https://www.consultancy-q.example/study_abroad/study-in-poland/";
                maltaLink = "https://www.consultancy-q.example/study_abroad/study-in-malta/";
                switzerlandLink = "https://www.consultancy-q.example/study_abroad/study-in-switzerland/";
                europeLink = "https://www.consultancy-q.example/study_abroad/study-in-latvia/";
                hungaryLink = "https://www.consultancy-q.example/study_abroad/study-in-hungrey/";
                break;
            // Hides New Zealand, shows India, and sets links for UK, USA, India, Canada and
            // Australia.
            case "ucan":
                newzealandLayout.setVisibility(View.GONE);
                indiaLayout.setVisibility(View.VISIBLE);
                ukLink = "http://www.consultancy-l.example/pages/201/uk";
                usaLink = "http://www.consultancy-l.example/pages/202/usa";
                indiaLink = "http://www.consultancy-l.example/pages/203/india";
                canadaLink = "http://www.consultancy-l.example/pages/204/canada";
                australiaLink = "http://www.consultancy-l.example/pages/205/australia";
                break;
            // Hides Thailand and USA and links the other four main countries.
            case "matesEducation":
                thailandLayout.setVisibility(View.GONE);
                usaLayout.setVisibility(View.GONE);
                ukLink = "https://www.consultancy-t.example/study_abroad/study-in-uk";
                australiaLink = "https://www.consultancy-t.example/study_abroad/study-in-australia";
                canadaLink = "https://www.consultancy-t.example/study_abroad/study-in-canada";
                newzealandLink = "https://www.consultancy-t.example/study_abroad/study-in-new-zealand";
                break;
            // Hides Canada and Thailand and links UK, Australia, USA and New Zealand.
            case "teamEducation":
                canadaLayout.setVisibility(View.GONE);
                thailandLayout.setVisibility(View.GONE);
                ukLink = "https://www.consultancy-s.example/ukstudy.html";
                australiaLink = "https://www.consultancy-s.example/australiastudy.html";
                usaLink = "https://www.consultancy-s.example/usastudy.html";
                newzealandLink = "https://www.consultancy-s.example/newzealandstudy.html";
                break;
            case "execIt":
                canadaLayout.setVisibility(View.GONE);
                thailandLayout.setVisibility(View.GONE);
                ukLink = "https://consultancy-m.example/?page_id=681";
                usaLink = "https://consultancy-m.example/?page_id=510";
                australiaLink = "https://consultancy-m.example/?page_id=495";
                newzealandLink = "https://consultancy-m.example/?page_id=512";
                break;
            // Shows the Denmark and Japan tiles, hides UK, Canada and USA, and sets links for
            // Denmark, Australia, New Zealand and Japan.
            case "nrsConsultancy":
                denmarkLayout.setVisibility(View.VISIBLE);
                japanLayout.setVisibility(View.VISIBLE);
                ukLayout.setVisibility(View.GONE);
                canadaLayout.setVisibility(View.GONE);
                usaLayout.setVisibility(View.GONE);
                denmarkLink = "https://consultancy-p.example/destinations/denmark/";
                australiaLink = "https://consultancy-p.example/destinations/australia/";
                newzealandLink = "https://consultancy-p.example/destinations/newzealand/";
                japanLink = "https://consultancy-p.example/destinations/japan/";
                break;

            case "aboutabroad":
                canadaLayout.setVisibility(View.GONE);
                thailandLayout.setVisibility(View.GONE);
                ukLink = "";
                usaLink = "";
                australiaLink = "";
                newzealandLink = "";
                break;
            // Sets Canada to VISIBLE explicitly, shows Japan, hides UK, and links Canada, USA,
            // Australia and New Zealand.
            case "intellectEducation":
                japanLayout.setVisibility(View.VISIBLE);
                canadaLayout.setVisibility(View.VISIBLE);
                ukLayout.setVisibility(View.GONE);
                canadaLink = "https://consultancy-o.example/study-abroad/canada";
                usaLink = "https://consultancy-o.example/study-abroad/usa";
                australiaLink = "https://consultancy-o.example/study-abroad/australia";
                newzealandLink = "https://consultancy-o.example/study-abroad/new-zealand";
                break;
        }
    }

    private void init() {
        australiaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on Australia opens australiaLink, whatever initFlavor stored there, under
                // the title Australia.
                openWebView(australiaLink, "Australia");
            }
        });
        ukLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWebView(ukLink, "UK");
            }
        });
        usaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWebView(usaLink, "USA");
            }
        });
        canadaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWebView(canadaLink, "Canada");
            }
        });
        newzealandLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWebView(newzealandLink, "New Zealand");
            }
        });
        southkoreaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title is the tile's label, so a flavor that relabels it India or Poland
                // gets that title.
                openWebView(southkoreaLink, txtSouthKorea.getText().toString());
            }
        });
        indiaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWebView(indiaLink, "India");
            }
        });
        // The listener is registered on neatherlandsLayout but reads netherlandsLink, which only
        // the case that shows this tile assigns.
        neatherlandsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWebView(netherlandsLink, "Netherlands");
            }
        });
        singaporeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWebView(singaporeLink, "Singapore");
            }
        });
        // spainLink, portugalLink, irelandLink, chinaLink and thailandLink are assigned only in
        // the case that shows dynamicDestinationLayout. Under other flavors these tiles open
        // whatever initial value the field holds.
        spainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWebView(spainLink, "Spain");
            }
        });
        portugalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWebView(portugalLink, "Portugal");
            }
        });
        irelandLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWebView(irelandLink, "Ireland");
            }
        });
        franceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWebView(franceLink, "France");
            }
        });
        switzerlandLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWebView(switzerlandLink, "Switzerland");
            }
        });
        chinaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWebView(chinaLink, "China");
            }
        });
        japanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWebView(japanLink, "Japan");
            }
        });
        thailandLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWebView(thailandLink, "Thailand");
            }
        });
        europeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Europe tile always passes this fixed title, whatever text txtEurope shows.
                openWebView(europeLink, "European Country");
            }
        });
        hungaryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWebView(hungaryLink, "Hungary");
            }
        });
        polandLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWebView(polandLink, "Poland");
            }
        });
        maltaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWebView(maltaLink, "Malta");
            }
        });
    }

    /**
     * Builds a new KiecWebViewFragment on every tap, with the title and URL passed as arguments
     * under TITLE and WEB_URL. It then replaces whatever is in main_container.
     * addToBackStack(null) records the transaction, so pressing back reverses it and brings this
     * screen back with its view re-created. commit schedules the change and does not run it at
     * once.
     */
    private void openWebView(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        bundle.putString("WEB_URL", url);
        KiecWebViewFragment fragment = new KiecWebViewFragment();
        // Arguments have to be attached before the fragment is added, which is why this comes
        // before the transaction below.
        fragment.setArguments(bundle);
        ((MainActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment)
                .addToBackStack(null).commit();
    }

    /**
     * Runs before onCreateView, so context already holds the host when the view is built.
     * onCreateView then replaces it with getActivity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
