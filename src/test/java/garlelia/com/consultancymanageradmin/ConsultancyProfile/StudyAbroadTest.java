/*
 * Tests the study-abroad listing reached from the home grid. setUp() taps the tile at position 7
 * and waits for the countries adapter, and each test reads the rows through StandInRule.texts,
 * which puts '|' after every shown text. The tests cover the university counts, search by country
 * and by course, the arrow of a reused row, and opening a university with its courses. One test
 * edits the server's store, goes back and calls setUp() again so the list reloads with the change.
 */
package garlelia.com.consultancymanageradmin.ConsultancyProfile;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SearchView;

import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.StandInRule;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StudyAbroadTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    /**
     * Both fields are set by setUp(), which one test runs a second time, replacing them then.
     */
    private MainActivity activity;
    private RecyclerView countries;

    /** Taps the Courses tile (no login needed) and waits for the countries. */
    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.categories);
        grid.findViewHolderForAdapterPosition(7).itemView.performClick();
        ShadowLooper.idleMainLooper();
        countries = activity.findViewById(R.id.recyclerView);
        StandInRule.await(() -> countries.getAdapter() != null);
    }

    @Test
    public void countriesShowTheirNumberOfUniversities() {
        // A count of one takes the singular "university", any other count the plural.
        assertEquals("Australia|2 universities|Canada|1 university|", StandInRule.texts(countries));
    }

    @Test
    public void searchKeepsTheMatchingCountry() {
        ((SearchView) activity.findViewById(R.id.searchCountry)).setQuery("CAN", false);
        // The query is set without submitting; "CAN" keeping Canada shows that matching ignores
        // case.
        ShadowLooper.idleMainLooper();

        assertEquals("Canada|1 university|", StandInRule.texts(countries));
    }

    @Test
    public void aCountryWithUniversitiesShowsItsArrowInARowThatShowedOneWithout() {
        // Adds a country with an empty universities array straight into client 1's stored data;
        // the app sees it only after the list reloads.
        standIn.server().store().byId("clients", 1).getAsJsonArray("abroad_sections")
                .add(new JsonParser().parse("{\"country_name\": \"Japan\", \"universities\": []}"));
        // Going back and running setUp() again reopens the listing, so it fetches all three
        // countries.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        setUp();
        StandInRule.await(() -> countries.getAdapter().getItemCount() == 3);
        SearchView search = activity.findViewById(R.id.searchCountry);
        search.setQuery("japan", false);
        ShadowLooper.idleMainLooper();
        // With the search narrowed to Japan, row 0 holds the country without universities, and its
        // arrow must be INVISIBLE.
        assertEquals(View.INVISIBLE, countries.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list_children_country_arrow).getVisibility());

        search.setQuery("", false);
        ShadowLooper.idleMainLooper();
        assertEquals("Australia|2 universities|Canada|1 university|Japan|0 universities|", StandInRule.texts(countries));
        // Clearing the search puts Australia back into the row that just showed Japan; its arrow
        // must return to VISIBLE rather than keep the row's previous state.
        assertEquals(View.VISIBLE, countries.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list_children_country_arrow).getVisibility());
    }

    @Test
    public void aUniversityOpensWithItsCourses() {
        countries.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // Tapping country 0 expands it, so row 1 now holds a university card; tapping its
        // subTopicCardLayout opens that university.
        countries.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.subTopicCardLayout).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("Harbour University|Sydney|A city university|", StandInRule.texts(activity.findViewById(R.id.university_name))
                + StandInRule.texts(activity.findViewById(R.id.university_location)) + StandInRule.texts(activity.findViewById(R.id.university_description)));
        RecyclerView courses = activity.findViewById(R.id.courseList);
        // the list is laid out on a tall area, so that every course has its row
        courses.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        courses.layout(0, 0, 1000, 5000);
        assertEquals("Bachelor of IT|Level: Bachelor|Intake: February|Criteria: IELTS 6.5|Year: 3|"
                + "Master of Nursing|Level: Master|Intake: July|Criteria: IELTS 7|Year: 2|", StandInRule.texts(courses));

        ((SearchView) activity.findViewById(R.id.searchCourse)).setQuery("nursing", false);
        ShadowLooper.idleMainLooper();
        // "nursing" matching "Master of Nursing" shows that course search also ignores case.
        assertEquals("Master of Nursing|Level: Master|Intake: July|Criteria: IELTS 7|Year: 2|", StandInRule.texts(courses));
    }
}
