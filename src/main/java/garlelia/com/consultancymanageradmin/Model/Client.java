/*
 * Holds a client's name, contact, address, logo, id, a Detail and a list of Gallery items.
 */
package garlelia.com.consultancymanageradmin.Model;

import java.util.List;

import garlelia.com.consultancymanageradmin.ConsultancyProfile.Gallery;

public class Client {
    public String address;
    public String client_name;
    public String contact;
    public Detail detail;
    public List<Gallery> galleries;
    public int id;
    public String logo;
}
