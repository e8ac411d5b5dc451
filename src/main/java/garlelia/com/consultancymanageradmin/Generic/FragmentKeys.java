/*
 * Constant string keys, each equal to its own name, shared by any class that refers to this
 * interface.
 */
package garlelia.com.consultancymanageradmin.Generic;

public interface FragmentKeys {

    String ISCONSULTANCY = "ISCONSULTANCY";
    String UNIVERSITY = "UNIVERSITY";
    String VISA_DETAIL = "VISA_DETAIL";
    String DELEGATE = "DELEGATE";

    String RESULT = "RESULT";
    String DATA = "DATA";
    String FRAGMENTNAME = "FRAGMENTNAME";

}
