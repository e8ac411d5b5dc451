package garlelia.com.consultancymanageradmin.Model;

/**
 * Reply of the verify-by-code and request-appointment calls.
 */
public class VerifyResponse {
    public boolean success;
    public String message;
}
