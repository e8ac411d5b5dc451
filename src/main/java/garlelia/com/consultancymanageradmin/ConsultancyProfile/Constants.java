/*
 * Holds the single shared string constant KIEC.
 */
package garlelia.com.consultancymanageradmin.ConsultancyProfile;

public class Constants {
    public static final String KIEC = "kiec";
}
