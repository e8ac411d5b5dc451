package garlelia.com.consultancymanageradmin.EventBus;

/**
 * Posted when the user's profile is (re)loaded, with the name and e-mail for the drawer header.
 */
public class UserMergeEvent {
    public String name, email;

    public UserMergeEvent(String name, String email) {
        this.name = name;
        this.email = email;
    }
}
