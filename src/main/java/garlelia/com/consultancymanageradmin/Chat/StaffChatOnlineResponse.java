/*
 * Holds one staff account as read from JSON by Gson, with each annotated field filled from the key
 * named in its annotation. onlineStatus and session have no annotation, so they are matched by
 * their own names, and onlineStatus stays 0 when its key is absent. toString lists the JSON fields
 * but leaves out onlineStatus and session.
 */
package garlelia.com.consultancymanageradmin.Chat;

import com.google.gson.annotations.SerializedName;

import garlelia.com.consultancymanageradmin.Model.Chat.Session;

public class StaffChatOnlineResponse {
    /**
     * current_role, blocked and client_id land in doubles, so a JSON 2 prints as 2.0 in toString.
     */
    @SerializedName("current_role")
    public double currentRole;
    @SerializedName("code")
    public String code;
    @SerializedName("blocked")
    public double blocked;
    @SerializedName("is_branch_admin")
    public boolean isBranchAdmin;
    @SerializedName("name")
    public String name;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("id")
    public int id;
    @SerializedName("client_id")
    public double clientId;
    @SerializedName("email")
    public String email;
    @SerializedName("guardType")
    public String guardType;
    public Integer onlineStatus=0;
       public Session session;

    @Override
    public String toString() {
        return "StaffChatOnlineResponse{" +
                "current_role = '" + currentRole + '\'' +
                ",code = '" + code + '\'' +
                ",blocked = '" + blocked + '\'' +
                ",is_branch_admin = '" + isBranchAdmin + '\'' +
                ",name = '" + name + '\'' +
                ",created_at = '" + createdAt + '\'' +
                ",id = '" + id + '\'' +
                ",client_id = '" + clientId + '\'' +
                ",email = '" + email + '\'' +
                ",guardType = '" + guardType + '\'' +
                "}";
    }
}
