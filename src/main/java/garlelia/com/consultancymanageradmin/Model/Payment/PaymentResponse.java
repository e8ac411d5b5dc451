/*
 * Response holder: a success flag, a message and a list of Payment.
 */
package garlelia.com.consultancymanageradmin.Model.Payment;

import java.util.List;

public class PaymentResponse {
    public boolean success;
    public String message;
    public List<Payment> data;
}
