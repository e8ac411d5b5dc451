/*
 * Holds one gallery entry, built empty, from an image URL string, or from an integer image id.
 */
package garlelia.com.consultancymanageradmin.ConsultancyProfile;

public class Gallery {

    public String image;
    public int id;
    public int client_id;
    public int imageId;

    public Gallery() {

    }

    public Gallery(String imageUrl) {
        image = imageUrl;
    }

    public Gallery(int imageId) {
        this.imageId = imageId;
    }

}
