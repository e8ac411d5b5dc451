package garlelia.com.consultancymanageradmin.Carousel;

/**
 * One review card of the carousel: a drawable, an optional rating, the reviewer's name, a date or
 * course and institution, and the review text.
 */
public class Review {
    public int image;
    public float rating;
    public String name, date, course, institution, review;

    public Review(int image, String name, String review) {
        this.image = image;
        this.name = name;
        this.review = review;
    }

    public Review(int image, String name, String course, String institution, String review) {
        this(image, name, review);
        this.course = course;
        this.institution = institution;
    }

    public Review(int image, float rating, String name, String date, String review) {
        this(image, name, review);
        this.rating = rating;
        this.date = date;
    }
}
