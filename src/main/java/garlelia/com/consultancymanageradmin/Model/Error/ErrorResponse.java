/*
 * Carries just an error message string; with no constructor it starts as null.
 */
package garlelia.com.consultancymanageradmin.Model.Error;

public class ErrorResponse {

    public String message;
}
