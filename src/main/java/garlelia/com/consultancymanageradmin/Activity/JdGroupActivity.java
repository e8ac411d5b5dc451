/*
 * Shows four tappable cards, each with a logo that Glide loads from a drawable. Tapping a card
 * builds a fixed Branch record and stores it under "BRANCH" in App.db(). The handler then keeps
 * the branch name, opens MainActivity, closes this screen and sets "BRANCH_SELECTED" to true.
 * onCreate must call setContentView, then ButterKnife.bind, then init, because init uses the bound
 * view fields and bind fills them from the inflated layout.
 */
package garlelia.com.consultancymanageradmin.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Branches.Branch;
import garlelia.com.consultancymanageradmin.R;

public class JdGroupActivity extends AppCompatActivity {

    @BindView(R.id.jd_global)
    LinearLayout jdGlobal;
    @BindView(R.id.kc_overseas)
    LinearLayout kcOverSeas;
    @BindView(R.id.dams)
    LinearLayout dams;
    @BindView(R.id.franchis)
    LinearLayout franchis;
    @BindView(R.id.jd_image)
    ImageView jdImage;
    @BindView(R.id.kc_image)
    ImageView kcImage;
    @BindView(R.id.dams_image)
    ImageView damsImage;
    @BindView(R.id.franchise_image)
    ImageView franchisImage;

    /**
     * Name of the most recently tapped branch, copied from Branch.name in each click handler; it
     * starts as an empty string until a card is tapped.
     */
    private String branchName = "";
    List<Branch> branchList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jd_group);
        // Fills every @BindView field from the layout set on the line above; calling init before
        // this would leave the views null.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Glide.with(this) ties each image request to this activity's lifecycle, so a load still
        // running is dropped when the screen is destroyed.
        Glide.with(this).load(R.drawable.jd_global_logo).into(jdImage);
        Glide.with(this).load(R.drawable.kc_overseas).into(kcImage);
        Glide.with(this).load(R.drawable.dams_cover_image).into(damsImage);
        Glide.with(this).load(R.drawable.franchise).into(franchisImage);
        // Each of the four click handlers follows the same order. The Branch is written to the
        // store before callIntent, so MainActivity is started only after the selected branch is
        // saved.
        jdGlobal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Branch branch = new Branch("Northwind Ventures (Head office)",
                        "Opp. to City Museum - East Gate) Example Road",
                        "Nepal", "", "", "9770000000001", "/northwind.example/",
                        0.00, 0.0, "https://maps.example/branch-1",
                        "Northwind Ventures is one of Nepal’s biggest Business Conglomerates that is poised to take " +
                                "Nepal by storm, to set benchmarks, to create history and to serve our people be it Education," +
                                " Training or Human Resource or Business Services.", R.drawable.jd_global_logo, R.drawable.jd_cover_image,
                        "http://northwind.example/");
                // Writing under the same "BRANCH" key replaces any branch stored earlier, so only
                // the last tapped card is kept.
                App.db().putObject("BRANCH", branch);
                JdGroupActivity.this.branchName = branch.name;
                callIntent();
                // Runs after startActivity and finish have been called; both only schedule work,
                // so this write still happens inside the same click.
                App.db().putBoolean("BRANCH_SELECTED", true);
            }
        });
        // Same flow as the first card, with different contact details, images and links passed to
        // the Branch constructor.
        kcOverSeas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Branch branch = new Branch("Bluefield Abroad",
                        "62, Example Courtyard, Example Street, Kathmandu, Nepal",
                        "Nepal", "+97710000002", "branch@bluefield.example",
                        "977 9800000003", "bluefieldabroad", 0.00, 0.0,
                        "https://maps.example/branch-2",
                        "Bluefield Advisors, a pioneer in overseas education, with global tie-ups and national presence," +
                                " is a one stop solution for all your overseas education needs. We strive to bring overseas education within " +
                                "your reach through our extensive experience of more than two decades.",
                        R.drawable.kc_overseas, R.drawable.kc_cover_image,
                        "https://www.bluefield.example/");
                App.db().putObject("BRANCH", branch);
                JdGroupActivity.this.branchName = branch.name;
                callIntent();
                App.db().putBoolean("BRANCH_SELECTED", true);
            }
        });
        // Same flow again; this card passes the same drawable for both image arguments and an
        // empty last argument.
        dams.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Branch branch = new Branch("Crestview Prep", "Example Museum North Gate Road",
                        "Nepal", "+97710000004", "contact@crestview.example",
                        "977 9800000005", "/crestviewprep/", 0.00, 0.0,
                        "https://maps.example/branch-3",
                        "Crestview Entrance Prep (CEP), Nepal a well-established name in the field of PG Medical Entrance Education for over 2 decade now. " +
                                "CEP is recognized for its impeccable foresight, enviable expertise and innate acumen. We are the number 1 coaching institute for the PG " +
                                "medical entrance examinations CEP provides specialized courses which are designed by experts. We assure to provide best coaching by our sincere effort.",
                        R.drawable.dams_cover_image, R.drawable.dams_cover_image, "");
                App.db().putObject("BRANCH", branch);
                JdGroupActivity.this.branchName = branch.name;
                callIntent();
                App.db().putBoolean("BRANCH_SELECTED", true);
            }
        });
        // Same flow for the fourth card, which also passes one drawable for both image arguments.
        franchis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Branch branch = new Branch("Lakeside Licensing",
                        "Kathmandu", "Nepal", "", "", "9770000000001",
                        "/northwind.example/", 0.00, 0.0,
                        "https://maps.example/branch-1",
                        "Lakeside Licensing Partners is Asia's largest integrated franchise solution company since 1999, " +
                                "and an absolute authority on franchising and licensing. LLP has helped hundreds of investors in selecting " +
                                "the right franchise and, in turn, assisted numerous organisations in international and domestic franchise expansion. " +
                                "Knowledge, Opportunity, Network and Success are LLP's key ingredients." ,
                        R.drawable.franchise, R.drawable.franchise,
                        "https://www.lakeside.example/");
                App.db().putObject("BRANCH", branch);
                JdGroupActivity.this.branchName = branch.name;
                callIntent();
                App.db().putBoolean("BRANCH_SELECTED", true);
            }
        });
    }

    /**
     * Opens MainActivity with animation turned off twice, through overridePendingTransition(0, 0)
     * and FLAG_ACTIVITY_NO_ANIMATION. finish() then removes this screen from the back stack, so
     * pressing Back in MainActivity does not return to the card list.
     */
    private void callIntent() {
        Intent intent = new Intent(this, MainActivity.class);
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();
    }

    /**
     * Reloads this screen by restarting it with the intent that launched it. Transitions are
     * cleared before and after finish, so neither closing nor reopening animates.
     */
    public void refresh() {
        Intent intent = getIntent();
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }
}
