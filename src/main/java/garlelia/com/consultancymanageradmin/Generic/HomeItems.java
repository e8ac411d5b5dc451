/*
 * Declares no members; implementing it only marks a class as this type.
 */
package garlelia.com.consultancymanageradmin.Generic;

public interface HomeItems {
}
