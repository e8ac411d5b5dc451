/*
 * Supplies hard-coded testimonial lists for carousels, one method per list. Each call builds a
 * fresh ArrayList of new Review objects, so a caller may change the returned list without
 * affecting later calls. No state is kept between calls and nothing is loaded from outside, so
 * changing a testimonial means editing the constructor arguments here. Three Review constructor
 * shapes are used. One takes an image, a float rating, a name, a fourth string and the text.
 * Another takes an image, a name, two descriptive strings and the text. The last takes an image, a
 * name and the text.
 */
package garlelia.com.consultancymanageradmin.Carousel;

import java.util.ArrayList;
import java.util.List;

import garlelia.com.consultancymanageradmin.R;

public class ReviewSource {

    /**
     * Returns six entries in insertion order, all rated 5.0. The local names skip five, which
     * changes nothing because only the order of add calls matters.
     */
    public List<Review> getCareerReviews() {
        List<Review> list = new ArrayList<>();

        // In this method the fourth argument is a month-day-year date string. It is passed as
        // plain text, so no date parsing or validation happens here.
        Review one = new Review(R.drawable.jina, (float)5.0, "Maya Tamsen Holm","April 16, 2018",
                "It has alwz been great experience to work with Brightpath team, my special thanks goes to all the staffs for ur kind " +
                        "support,guidance,and counselling throughout my visa processing.");
        list.add(one);

        // The name keeps its trailing space, since the constructor receives the literal exactly as
        // written.
        Review two = new Review(R.drawable.sasank, (float)5.0, "Arlo Venkin ","March 6, 2018",
                "A HUGE thank you to Brightpath consultancy for believing on me providing proper guide for my visa documentation.one of" +
                        " the best consultancy in Kathmandu.");
        list.add(two);

        Review three = new Review(R.drawable.saru, (float)5.0, "Lina Horvath","June 4, 2018",
                "Huge thank you to Brightpath family... I request all of you to join this consultancy.. You will get 100% success result.");
        list.add(three);

        Review four = new Review(R.drawable.bikal, (float)5.0, "Tomas Reyel","February 7, 2018",
                "Its one of the most genuine consultancy of ktm.. They almost ensure your visa to be granted.");
        list.add(four);

        Review six = new Review(R.drawable.niroj, (float)5.0, "Dev Orlan","February 6, 2018",
                "The best consultancy. The consultants are all so great ,young, smart and understanding.");
        list.add(six);

        Review seven = new Review(R.drawable.adbesh, (float)5.0, "Kiran Vasko","January 29, 2018",
                "Brightpath consultancy is one of the best consultancy.");
        list.add(seven);
        return list;
    }

    /**
     * Returns six entries rated 5.0. The date strings are not uniform: some lack a year and one
     * lacks the space after the comma, so any code that parses them must accept each form.
     */
    public List<Review> getAIPReviews() {
        List<Review> list = new ArrayList<>();

        Review one = new Review(R.drawable.ananta, (float)5.0, "Elia Marno","July 14",
                "My experience with Lumen Team was extremely overwhelming. I would highly recommend the Lumen Team because of their highly skilled team," +
                        " who are persuasive in nature, reliable and flexible." +
                            "It’s not just about costumer and consultant, you can find home nature environment which makes you easy to go through the complicated visa process into calmness path.");
        list.add(one);

        Review two = new Review(R.drawable.swosti, (float)5.0, "Nora Belling","July 18",
                "Extremely friendly and helpful consultancy. I recommend Lumen for abroad study.");
        list.add(two);

        Review three = new Review(R.drawable.roshanshah, (float)5.0, "Pavel Stroud","June 23,2018",
                "Best consultation, platform and service for abroad study, specially Chandigarh University which is Asia best and fastest growing university.");
        list.add(three);

        Review four = new Review(R.drawable.dawa, (float)5.0, "Ivo Kessen","July 14,2017",
                "Satisfed service & best counselling for studying abroad");
        list.add(four);

        Review five = new Review(R.drawable.shiwangi, (float)5.0, "Rina Pell","November 27",
                "The best consultancy. The consultants are all so great, smart and understanding.");
        list.add(five);

        Review six = new Review(R.drawable.asmin, (float)5.0, "Oren Lathe","March 19",
                "I came to India to pursue my dream of becoming a Computer Science Engineer at Chandigarh University and " +
                        "eventually fetching a job in a reputed company. By the time I finished my graduation I had multiple job " +
                        "offers from Top multinational companies.");
        list.add(six);
        return list;
    }

    /**
     * Returns three entries built with the five-argument constructor that takes no rating. The two
     * strings after the name hold a course and an institution instead of a date.
     */
    public List<Review> getKangarooReview() {
        List<Review> list = new ArrayList<>();

        Review one = new Review(R.drawable.alka, "Selma Virk", "BSc In Business Administration", "Neil’s Brock Business School",
                "I Would Like To Thank Harbor Learning Group Putalisadak For Supporting Throughout Student Visa To Denmark. " +
                        "Currently, I Am Studying American BSc In Business Administration In Neil’s Brock Business School, Denmark.");
        list.add(one);

        Review two = new Review(R.drawable.subash, "Jonah Pell", "Master Of Engineering", "University Of Wollongong",
                "It Is My Privilege To Recommend Harbor Learning Group To All The Potential Students Who Are Planning To Study Abroad; It Is" +
                        " A Crucial Decision Which Must Be Made From The Thorough Research And Consultation.");
        list.add(two);

        Review three = new Review(R.drawable.timila, "Ada Wrenfield", "Bachelor Of Business", "Melbourne Institute Of Technology",
                "I Would Like To Thank Harbor Learning Group (HLG), Putalisadak For All The Guidance And Support. My Search For Good Consultant" +
                        " End When I Entered Harbor Learning Group.");
        list.add(three);

        return list;
    }

    /**
     * Returns four entries rated 5.0. One date string ends with a space and the third entry passes
     * an empty string, so a view showing this field must cope with blank values.
     */
    public List<Review> getAIECReview() {
        List<Review> list = new ArrayList<>();

        Review one = new Review(R.drawable.rajesh_aiec, (float)5.0, "Marco Ilden Sastre","August 8 ",
                "To all students searching for a future in abroad study, chosing Vertex Worldwide will be your best decision." +
                        "Vertex Worldwide assists students on scoring good marks on IELTS preparation, PTE classes with exprienced instructors.!");
        list.add(one);

        Review two = new Review(R.drawable.binod_aiec, (float)5.0, "Felix","April 29",
                "We can surely feel the safeness while applying by this institute.Really had a family type environment." +
                        "Feels Great to be engaged with Vertex Worldwide.");
        list.add(two);

        // Uses a generic drawable and a placeholder name, and an empty string fills the date slot.
        Review three = new Review(R.drawable.student, (float)5.0, "Student","",
                "A class! I really appreciate all the help and support rendered by Vertex for my admission process.Thank you!");
        list.add(three);

        Review four = new Review(R.drawable.barun_aiec, (float)5.0, "Hugo Talvane","June 16, 2017",
                "Its objective find the right academic destinations.");
        list.add(four);

        return list;
    }

    /**
     * Returns six entries rated 5.0 whose fourth argument is a place rather than a date. The same
     * constructor slot therefore carries different kinds of text depending on the list.
     */
    public List<Review> getMatesReview() {
        List<Review> list = new ArrayList<>();

        // This text is identical to the third entry's, so the list holds two reviews with the same
        // wording under different names and images.
        Review one = new Review(R.drawable.bhumi, (float)5.0, "Anya Rose Delmar","Sydney, Australia",
                "Thank You Crestwood For All Your Love, Support, and Guidance. I Am Thankful To Every Member Of Crestwood Family and Feel Lucky To Be A Part of It.");
        list.add(one);

        Review two = new Review(R.drawable.ajup, (float)5.0, "Leo Wrenfield","Sydney, Australia",
                "For the process to study in Australia, Crestwood is one of the best consultancies. I thank Crestwood for everything. The environment is friendly here.");
        list.add(two);

        Review three = new Review(R.drawable.reegu, (float)5.0, "Mia Sol","Sydney, Australia",
                "Thank You Crestwood For All Your Love, Support, and Guidance. I Am Thankful To Every Member Of Crestwood Family and Feel Lucky To Be A Part of It.");
        list.add(three);

        Review four = new Review(R.drawable.pramila, (float)5.0, "Vera holm", "Sydney, Australia",
                "One of the best consultancy who provide the proper guidance as well as friendly environmet to their students.");
        list.add(four);

        // Reuses the drawable of the second entry, so two entries show the same image.
        Review five = new Review(R.drawable.ajup, (float)5.0, "Cyrus Dane", "Sydney, Australia",
                "Awesome consultancy..\"\n" +
                        "\"Thank you Crestwood for ur support and effective counseling ....today m here at sydney and studying at TAFE NSW all bcoz of ur support and guidence.");
        list.add(five);

        Review six = new Review(R.drawable.bir, (float)5.0, "Rafe Morrow ", "Sydney, Australia",
                "Thank Crestwood....its more than our guardians.");
        list.add(six);

        return list;
    }

    /**
     * Returns five entries built with the three-argument constructor, giving only an image, a name
     * and the text. Every entry shares one generic drawable, and none carries a rating or a date.
     */
    public List<Review> getOptionReview() {
        List<Review> list = new ArrayList<>();

        Review one = new Review(R.drawable.user, "Ines Calder",
                "Well , Meadowlane is one of the best consultancy which provide full of guidance and also has free mock test . I feel lucky to visit here.");
        list.add(one);

        Review two = new Review(R.drawable.user, "Omar Fenwick",
                "One of the best educational consultancy in the market. I really like the way they provides free mock tests to students in a manner close to British Council. The instructors are co-operative and professional as well. I’ve been there once and immediately impressed with the environment.");
        list.add(two);

        Review three = new Review(R.drawable.user, "Jo Lenz",
                "I think Meadowlane is one of the best consultancy in ktm. They provide lovely environment and guide us. I would love to recommend you to visit once.");
        list.add(three);

        Review four = new Review(R.drawable.user, "Clara Voss",
                "To be honest , i love the way jonah sir gives us enthusiasm .Its really helpful for us to get us out of our rids.Here teaching and non teaching are friendly and we feel really blessed to be here.");
        list.add(four);

        Review five = new Review(R.drawable.user, "Nina Hart",
                "i had given mock test here and i found Meadowlane is one of the best with friendly environment . All of the staff are so motivated specially the tutor .");
        list.add(five);

        return list;
    }
}
