/*
 * Holds a bare string in data, with no success or message fields.
 */
package garlelia.com.consultancymanageradmin.Model;

public class TokenResponse {
    public String data;
}
