/*
 * Shared constants: mostly strings whose values equal their own names, plus two int spacing
 * values.
 */
package garlelia.com.consultancymanageradmin.Generic;

public interface Keys {

    String TITLE = "TITLE";
    String SESSION_ID = "SESSION_ID";
    String SESSION_ID_LIST = "SESSION_ID_LIST";
    String STAFF_ID = "STAFF_ID";

    String USER_ID = "USER_ID";
    String USER_NAME = "USER_NAME";
    String USER_TOKEN = "USER_TOKEN";
    String BRANCH = "BRANCH";
    String DOCUMENTS = "DOCUMENTS";
    String APPLICANT_INFO = "APPLICANT_INFO";
    String NOT_INTERESTED = "NOT_INTERESTED";
    String CLIENT_DETAIL = "CLIENT_DETAIL";
    String BRANCH_SELECTED = "BRANCH_SELECTED";
    String APPOINTMENT_TYPE = "APPOINTMENT_TYPE";
    String DEVICE_TOKEN = "DEVICE_TOKEN";

    String USER_LOGIN_ATTEMPT = "USER_LOGIN_ATTEMPT";
    String USER_LOGGED_IN = "USER_LOGGED_IN";

    String DIALOG_SHOWN = "DIALOG_SHOWN";
    String FROM_VERIFICATION_SUCCESS = "FROM_VERIFICATION_SUCCESS";

    /**
     * Unlike most keys here, the value is lowercase "first", not the constant's name; anything
     * reading the stored key must use this value.
     */
    String FIRST_TIME = "first";

    String CLIENT_MESSAGE_NOTIFICATION = "CLIENT_MESSAGE_NOTIFICATION";

    String NAME = "NAME";
    String EMAIL = "EMAIL";
    String DOB = "DOB";
    String IS_VERIFIED = "IS_VERIFIED";
    String STUDENT_CODE = "STUDENT_CODE";

    /**
     * These two also hold lowercase values that differ from their names' case.
     */
    String FOREGROUND = "foreground";
    String FOREGROUND_COUNT = "foreground_count";

    String NOTICE_CATEGORY = "NOTICE_CATEGORY";

    /**
     * The only int constants here; every other member is a string.
     */
    int VERTICAL_SPACE = 5;
    int LIST_VERTICAL_SPACE = 10;

    String CLIENT_ID = "CLIENT_ID";

    String FROM_HOME_TAB = "FROM_HOME_TAB";
    String OPEN_PROFILE_FRAGMENT = "OPEN_PROFILE_FRAGMENT";

    String NOTIFICATION = "NOTIFICATION";
    String VERSION = "VERSION";

    String WEB_URL = "WEB_URL";
    String VISA_TRACKED = "VISA_TRACKED";
    String DIRECT_VISA_TRACK = "DIRECT_VISA_TRACK";
}
