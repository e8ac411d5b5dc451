/*
 * Notification title strings; TEST_SCORE, TEST_DATES and VISA_PROCESSING hold single words such as
 * "score" rather than full titles.
 */
package garlelia.com.consultancymanageradmin.Generic;

public interface NotificationTitle {

    String NOTICE_TITLE = "Notice";

    String ENROLLED_TO_CLASS = "Enrolled To Class";

    String VERIFICATION_TITLE = "Account Linked and Verified";

    String TEST_SCORE = "score";

    String TEST_DATES = "date";

    String VISA_PROCESSING = "Visa";

}
