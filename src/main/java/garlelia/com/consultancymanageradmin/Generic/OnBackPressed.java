/*
 * Single-method callback for handing a back press to an implementing class.
 */
package garlelia.com.consultancymanageradmin.Generic;

public interface OnBackPressed {
    public void onBackPressed();
}
