/*
 * Shows a menu of test-preparation and language-course entries and, when one is tapped, opens that
 * entry's web page inside the app. onCreateView inflates the layout and binds the views.
 * initFlavor then decides, from the build flavor, which URL each entry uses and which entries are
 * shown, and init attaches the click handlers. Each handler passes its entry's link field and a
 * fixed title to openWebView, which swaps a KiecWebViewFragment into the main container. The link
 * fields are the state shared between initFlavor and the handlers; the handlers read them when
 * tapped, so a tap uses whatever value a field holds at that moment.
 */
package garlelia.com.consultancymanageradmin.Grace;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.BuildConfig;
import garlelia.com.consultancymanageradmin.KIECWebView.KiecWebViewFragment;
import garlelia.com.consultancymanageradmin.R;

/**
 * Must be hosted by MainActivity, because both the toolbar title update and the navigation cast
 * the context to it.
 */
public class TestPreparationFragment extends Fragment {

    /**
     * Assigned in onAttach and again in onCreateView; later code casts it to MainActivity to reach
     * the action bar and the fragment manager.
     */
    private Context context;

    /**
     * ButterKnife assigns these fields from the inflated view by id, so they stay non-private and
     * are null until bind runs in onCreateView.
     */
    @BindView(R.id.ieltsLayout)
    LinearLayout ieltsLayout;

    @BindView(R.id.satLayout)
    LinearLayout satLayout;

    @BindView(R.id.tofelLayout)
    LinearLayout tofelLayout;

    @BindView(R.id.gmatLayout)
    LinearLayout gmatLayout;

    @BindView(R.id.dynamicTestLayout)
    LinearLayout dynamicTestLayout;

    @BindView(R.id.englishLanguageLayout)
    LinearLayout englishLanguageLayout;

    @BindView(R.id.japaneseLanguageLayout)
    LinearLayout japaneseLanguageLayout;

    @BindView(R.id.germanLayout)
    LinearLayout germanLayout;

    @BindView(R.id.italianLayout)
    LinearLayout italianLayout;

    @BindView(R.id.greLayout)
    LinearLayout greLayout;

    @BindView(R.id.pteLayout)
    LinearLayout pteLayout;

    @BindView(R.id.natLayout)
    LinearLayout natLayout;

    @BindView(R.id.jlptLayout)
    LinearLayout jlptLayout;

    @BindView(R.id.ged)
    LinearLayout gedLayout;

    @BindView(R.id.cmat)
    LinearLayout cmatLayout;

    /**
     * The field name differs from the id: scoreLayout is bound from R.id.scoreCompare.
     */
    @BindView(R.id.scoreCompare)
    LinearLayout scoreLayout;

    /**
     * Per-entry target URLs, one for each clickable layout. A field keeps this initial value
     * unless the case for the current flavor in initFlavor overwrites it, so most entries get a
     * link in only some flavors.
     */
    String scoreCompareLink = "";
    String ieltsLink = "";
    String satLink = "";
    String tofelLink = "";
    String gmatLink = "";
    String englishLanguageLink = "";
    String japaneseLanguageLink = "";
    String germanLanguageLink = "";
    String italianLanguageLink = "";
    String greLink = "";
    String pteLink = "";
    String natLink = "";
    String jlptLink = "";
    String gedLink = "";
    String cmatLink = "";


    /**
     * Order matters here: inflate, bind, fetch the host, set the title, apply flavor settings,
     * then attach listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View rootView = inflater.inflate(R.layout.fragment_exam_prep, container, false);
        // Must come before initFlavor and init, since both dereference the bound layouts; calling
        // them earlier would throw a NullPointerException.
        ButterKnife.bind(this, rootView);
        context = getActivity();
        ((MainActivity) context).getSupportActionBar().setTitle("Test Preparations");
        // Running initFlavor before init matters only for the view setup, not for the links: the
        // listeners read the link fields when tapped, not when they are registered.
        initFlavor();
        init();
        return rootView;
    }

    /**
     * Registers one click listener per entry, each pairing a layout with its link field and the
     * title shown on the opened page. Entries that initFlavor sets to GONE still get a listener
     * but cannot be tapped while hidden, because views that are gone receive no touch events.
     */
    private void init() {

        // Each anonymous listener reads the outer field at click time, so reassigning a link field
        // after init still changes where that entry goes.
        ieltsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWebView(ieltsLink,"IELTS");
            }
        });
        tofelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWebView(tofelLink,"TOEFL");
            }
        });
        satLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWebView(satLink,"SAT");
            }
        });
        gmatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWebView(gmatLink,"GMAT");

            }
        });
        greLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWebView(greLink,"GRE");
            }
        });
        pteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWebView(pteLink,"PTE");

            }
        });
        jlptLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWebView(jlptLink,"JLPT");

            }
        });natLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWebView(natLink,"NAT");

            }
        });
        gedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWebView(gedLink,"GED");

            }
        });
        cmatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWebView(cmatLink,"CMAT");

            }
        });englishLanguageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWebView(englishLanguageLink,"English Language");

            }
        });
        japaneseLanguageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWebView(japaneseLanguageLink,"Japanese Language");

            }
        });
        germanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWebView(germanLanguageLink,"German Language");

            }
        });
        italianLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWebView(italianLanguageLink,"Italian Language");

            }
        });
        // Opens scoreCompareLink, which only one case in initFlavor assigns; in every other flavor
        // this entry keeps the field's initial value.
        scoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWebView(scoreCompareLink,"Score Comparison");

            }
        });

    }

    // Sets the test links and shown options for the current build flavor
    private void initFlavor() {

        // BuildConfig.FLAVOR is the product flavor name generated by the Gradle build, and a
        // String switch matches it with equals. There is no default branch, so a flavor not listed
        // here leaves every link at its initial value and every entry at the visibility set in
        // fragment_exam_prep.
        switch (BuildConfig.FLAVOR) {

            // Each case sets only the links it offers and changes the visibility only of the
            // entries it names; every other entry keeps its visibility from the layout file. In
            // this case, for example, GMAT and SAT are hidden and PTE is shown, while IELTS and
            // TOEFL are left as inflated.
            case "portal":
                ieltsLink = "https://www.consultancy-b.example/ielts/";
                tofelLink = "https://www.consultancy-b.example/toefl/";
                pteLink = "https://www.consultancy-b.example/pte-a/";
                gmatLayout.setVisibility(View.GONE);
                satLayout.setVisibility(View.GONE);
                pteLayout.setVisibility(View.VISIBLE);
                break;

            // Besides the six main test links, this case shows the JLPT and NAT entries and gives
            // them links; the links are assigned after the visibility calls, which is harmless
            // because nothing reads them until a tap.
            case "student":
                ieltsLink = "http://consultancy-s.example/test-preparation-classes/ielts/";
                satLink = "http://consultancy-s.example/test-preparation-classes/sat/";
                tofelLink = "http://consultancy-s.example/test-preparation-classes/toefl/";
                gmatLink = "http://consultancy-s.example/test-preparation-classes/gmat/";
                greLink = "http://consultancy-s.example/test-preparation-classes/gre/";
                pteLink = "http://consultancy-s.example/pte/";
                jlptLayout.setVisibility(View.VISIBLE);
                natLayout.setVisibility(View.VISIBLE);
                pteLayout.setVisibility(View.VISIBLE);
                natLink = "http://consultancy-s.example/test-preparation-classes/nat/";
                jlptLink = "http://consultancy-s.example/test-preparation-classes/jlpt/";

                break;

            case "aipedu":
                ieltsLink = "http://consultancy-c.example/test_preparation/ielts/";
                satLink = "http://consultancy-c.example/test_preparation/sat/";
                tofelLink = "http://consultancy-c.example/test_preparation/toefl/";
                gmatLink = "http://consultancy-c.example/test_preparation/gmat/";
                greLink = "http://consultancy-c.example/test_preparation/gre/";
                pteLink = "http://consultancy-c.example/test_preparation/pte/";
                greLayout.setVisibility(View.VISIBLE);
                pteLayout.setVisibility(View.VISIBLE);
                satLayout.setVisibility(View.GONE);
                tofelLayout.setVisibility(View.GONE);
                gmatLayout.setVisibility(View.GONE);
                greLayout.setVisibility(View.GONE);
                break;

            // No PTE link and no PTE visibility change here, so the PTE entry shows or hides as
            // the layout file says and, if shown, opens its initial link.
            case "enlighten":
                ieltsLink = "http://consultancy-d.example/preparationclass/3.html";
                satLink = "http://consultancy-d.example/preparationclass/2.html";
                tofelLink = "http://consultancy-d.example/preparationclass/1.html";
                gmatLink = "http://consultancy-d.example/preparationclass/6.html";
                greLink = "http://consultancy-d.example/preparationclass/5.html";
                greLayout.setVisibility(View.VISIBLE);
                break;

            case "ucan":
                ieltsLink = "http://www.consultancy-m.example/pages/192/ielts";
                satLink = "http://www.consultancy-m.example/pages/195/sat";
                tofelLink = "http://www.consultancy-m.example/pages/191/toefl";
                gmatLink = "http://www.consultancy-m.example/pages/194/gmat";
                greLayout.setVisibility(View.VISIBLE);
                greLink="http://www.consultancy-m.example/pages/199/gre";
                break;

            case "global":
                ieltsLink = "http://consultancy-e.example/test_preparation/testpreparation_ielts";
                satLink = "http://consultancy-e.example/test_preparation/testpreparation_sat";
                tofelLink = "http://consultancy-e.example/test_preparation/testpreparation_toefl";
                gmatLink = "http://consultancy-e.example/test_preparation/testpreparation_gmat";
                greLink = "http://consultancy-e.example/test_preparation/testpreparation_gre";
                pteLink = "http://consultancy-e.example/test_preparation/testpreparation_pte";
                pteLayout.setVisibility(View.VISIBLE);
                greLayout.setVisibility(View.VISIBLE);
                break;

            // Shows NAT and the Japanese language entry as well as the usual tests and gives them
            // links; SAT is hidden and gets no link. The JLPT link is set but the JLPT entry's
            // visibility is not changed here.
            case "cambridge":
                ieltsLink = "https://consultancy-f.example/test-preparation/ielts/";
                tofelLink = "https://consultancy-f.example/test-preparation/toefl/";
                gmatLink = "https://consultancy-f.example/test_preparation/gmat/";
                greLink = "https://consultancy-f.example/test-preparation/gre/";
                pteLink = "https://consultancy-f.example/test-preparation/pte/";
                jlptLink = "https://consultancy-f.example/test_preparation/jlpt/";
                natLink = "https://consultancy-f.example/test-preparation/nat/";
                japaneseLanguageLink = "https://consultancy-f.example/japanese-language/";
                greLayout.setVisibility(View.VISIBLE);
                pteLayout.setVisibility(View.VISIBLE);
                natLayout.setVisibility(View.VISIBLE);
                satLayout.setVisibility(View.GONE);
                japaneseLanguageLayout.setVisibility(View.VISIBLE);
                break;

            // Sets an SAT link and leaves SAT visibility alone, while GMAT is hidden and gets no
            // link.
            case "ics":
                ieltsLink = "http://www.consultancy-l.example/testpreparation_post/ielts/";
                tofelLink = "http://www.consultancy-l.example/testpreparation_post/toefl/";
                satLink = "http://www.consultancy-l.example/testpreparation_post/sat/";
                pteLink = "http://www.consultancy-l.example/testpreparation_post/pte/";
                pteLayout.setVisibility(View.VISIBLE);
                gmatLayout.setVisibility(View.GONE);
                break;

            case "orbit":
                ieltsLink = "https://consultancy-o.example/courses/ielts";
                tofelLink = "https://consultancy-o.example/courses/toefl";
                pteLink = "https://consultancy-o.example/courses/pte";
                greLink = "https://consultancy-o.example/courses/gre";
                gmatLink = "https://consultancy-o.example/courses/gmat";
                satLink = "https://consultancy-o.example/courses/sat";
                pteLayout.setVisibility(View.VISIBLE);
                greLayout.setVisibility(View.VISIBLE);
                break;

            case "option":
                ieltsLink = "https://consultancy-n.example/?page_id=517";
                tofelLink = "https://consultancy-n.example/?page_id=522";
                pteLink = "https://consultancy-n.example/?page_id=520";
                gmatLayout.setVisibility(View.GONE);
                satLayout.setVisibility(View.GONE);
                pteLayout.setVisibility(View.VISIBLE);
                break;

            case "careerwings":
                ieltsLink ="http://www.consultancy-p.example/ielts";
                tofelLink ="http://www.consultancy-p.example/toefl";
                gmatLink ="http://www.consultancy-p.example/gmat";
                satLink ="http://www.consultancy-p.example/sat";
                greLink ="http://www.consultancy-p.example/gre";
                greLayout.setVisibility(View.VISIBLE);
                break;

            // Only IELTS and PTE get links; GMAT, SAT and TOEFL are hidden so their unset links
            // cannot be tapped.
            case "intellect":
                ieltsLink ="https://consultancy-q.example/page/ielts";
                pteLink ="https://consultancy-q.example/page/pte";
                pteLayout.setVisibility(View.VISIBLE);
                gmatLayout.setVisibility(View.GONE);
                satLayout.setVisibility(View.GONE);
                tofelLayout.setVisibility(View.GONE);
                break;

            // Sets the four main test links and changes no visibility, so every entry is shown or
            // hidden exactly as the layout file says.
            case "grace":
                ieltsLink ="https://consultancy-a.example/ielts/";
                satLink ="https://consultancy-a.example/sat/";
                tofelLink ="https://consultancy-a.example/toefl/";
                gmatLink ="https://consultancy-a.example/gmat/";
                break;

            case "iglobal":
                ieltsLink ="https://consultancy-k.example/ielts/";
                gmatLayout.setVisibility(View.GONE);
                satLayout.setVisibility(View.GONE);
                tofelLayout.setVisibility(View.GONE);
                break;

            case "afcg":
                ieltsLink ="";
                tofelLink ="";
                satLink ="";
                gmatLayout.setVisibility(View.GONE);
                break;

            // Shows dynamicTestLayout and is the only case that assigns the English, German and
            // Italian language links; the Japanese language link is set here too.
            case "iisd":
                dynamicTestLayout.setVisibility(View.VISIBLE);
                gmatLayout.setVisibility(View.GONE);
                ieltsLink ="http://www.consultancy-h.example/test_preparation/english";
                satLink ="http://www.consultancy-h.example/test_preparation/sat";
                tofelLink ="http://www.consultancy-h.example/test_preparation/toefl";
                englishLanguageLink ="http://www.consultancy-h.example/test_preparation/english-language";
                japaneseLanguageLink ="http://www.consultancy-h.example/test_preparation/japanese-language";
                germanLanguageLink ="http://www.consultancy-h.example/test_preparation/german-language";
                italianLanguageLink ="http://www.consultancy-h.example/test_preparation/italian-language";

                break;

            // The only case that shows GED and CMAT and assigns their links; GMAT and GRE are
            // hidden.
            case "capitalintl":
                ieltsLink ="https://consultancy-i.example/ielts/";
                satLink ="https://consultancy-i.example/sat/";
                tofelLink ="https://consultancy-i.example/toefl/";
                gmatLayout.setVisibility(View.GONE);
                greLayout.setVisibility(View.GONE);
                gedLayout.setVisibility(View.VISIBLE);
                cmatLayout.setVisibility(View.VISIBLE);
                gedLink ="https://consultancy-i.example/ged/";
                cmatLink ="https://consultancy-i.example/cmat/";
                break;

            case "brilliant":
                ieltsLink ="http://consultancy-g.example/test-preparation/ielts/";
                satLink ="http://consultancy-g.example/test-preparation/sat/";
                tofelLink ="http://consultancy-g.example/test-preparation/toefl/";
                gmatLink ="http://consultancy-g.example/test-preparation/gmat/";
                greLink ="http://consultancy-g.example/test-preparation/gre/";
                greLayout.setVisibility(View.VISIBLE);
                break;

            case "tiennepal":
                ieltsLink ="https://consultancy-r.example/test-preparation/ielts/";
                gmatLayout.setVisibility(View.GONE);
                satLayout.setVisibility(View.GONE);
                tofelLayout.setVisibility(View.GONE);
                break;

            case "revision":
                ieltsLink ="https://consultancy-j.example/ielts/";
                tofelLink ="https://consultancy-j.example/toefl/";
                satLink ="https://consultancy-j.example/sat/";
                greLink ="https://consultancy-j.example/gre/";
                pteLink ="https://consultancy-j.example/pte/";
                gmatLayout.setVisibility(View.GONE);
                greLayout.setVisibility(View.VISIBLE);
                pteLayout.setVisibility(View.VISIBLE);
                scoreLayout.setVisibility(View.GONE);
                scoreCompareLink ="https://consultancy-j.example/score-comparison/";
                break;

            // Shows PTE and hides GMAT, GRE and SAT, so only IELTS, TOEFL and PTE among the main
            // tests can be tapped unless other entries are visible in the layout file.
            case "mates":
                ieltsLink ="https://www.consultancy-t.example/test_preparation/ielts";
                tofelLink ="https://www.consultancy-t.example/test_preparation/toefl";
                pteLink ="https://www.consultancy-t.example/test_preparation/pte";
                pteLayout.setVisibility(View.VISIBLE);
                gmatLayout.setVisibility(View.GONE);
                greLayout.setVisibility(View.GONE);
                satLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Builds a new KiecWebViewFragment for each tap, so no page state carries over between
     * entries.
     */
    private void openWebView(String link, String title) {
        // The title and URL go into the new fragment's arguments under the keys TITLE and WEB_URL;
        // the receiving fragment must read the same keys.
        Bundle args = new Bundle();
        args.putString("TITLE", title);
        args.putString("WEB_URL", link);
        KiecWebViewFragment fragment = new KiecWebViewFragment();
        // Replacing the contents of main_container removes this fragment's view from it;
        // addToBackStack(null) lets the back button reverse the transaction and bring this menu
        // back. commit schedules the transaction instead of running it at once.
        fragment.setArguments(args);
        ((MainActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).addToBackStack(null).commit();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
