/*
 * Pairs a page of GetMessage chats with its Meta paging counts.
 */
package garlelia.com.consultancymanageradmin.Model.Chat;

import java.util.List;

public class GetMessageResponse{
	public List<GetMessage> chats;
	public Meta meta;
}
