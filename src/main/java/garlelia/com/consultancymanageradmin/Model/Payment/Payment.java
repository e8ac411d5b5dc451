/*
 * Payment record with amounts as doubles and a childs list of further Payment objects, so payments
 * can nest; with no constructor, fields start at 0, 0.0 or null.
 */
package garlelia.com.consultancymanageradmin.Model.Payment;

import java.util.List;

public class Payment {

    public int id;
    public String issue_date;
    public String description;
    public String file;
    public int parent_id;
    public int payable_id;
    public String payable_type;
    public double total_amount;
    public double paid_amount;
    public double remaining_amount;


    public List<Payment> childs;
}
