/*
 * A field-less event that UserVerificationFragment posts on the default EventBus once the account
 * has been merged.
 */
package garlelia.com.consultancymanageradmin.EventBus;

public class UserVerifiedEvent {
}
