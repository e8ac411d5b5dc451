/*
 * An empty class with no fields, so only its type tells its instances apart.
 */
package garlelia.com.consultancymanageradmin.EventBus;

public class UserLogInLogOutEvent {
}
