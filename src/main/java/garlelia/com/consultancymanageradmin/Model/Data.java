/*
 * Holds a user record: identity and contact fields, a StudentDetail, a Client and a token.
 */
package garlelia.com.consultancymanageradmin.Model;

public class Data {
    public String address;
    public Client client;
    public String code;
    public StudentDetail detail;
    public String dob;
    public String email;
    public String gender;
    public int id;
    /**
     * An int flag here, not a boolean.
     */
    public int is_app_verified;
    public String name;
    public String phone;
    public String reference;
    public String token;
}
