/*
 * Plain holder for the user fields returned by login, copied from a UserDetailsResponse.
 */
package com.lorlelin.nopegame.sdk.model;

import com.lorlelin.nopegame.sdk.api.model.UserDetailsResponse;

public class UserDetails {
    public Integer id;
    public String email;
    public String nickname;
    public String name;
    public String loginDate;
    public String facebookId;

    /**
     * Copies six fields one to one; a null argument throws NullPointerException.
     */
    public static UserDetails fromResponse(UserDetailsResponse userDetailsResponse) {
        UserDetails userDetails = new UserDetails();
        userDetails.id = userDetailsResponse.getId();
        userDetails.nickname = userDetailsResponse.getNickname();
        userDetails.name = userDetailsResponse.getName();
        userDetails.facebookId = userDetailsResponse.getFacebookId();
        userDetails.loginDate = userDetailsResponse.getLoginDate();
        userDetails.email = userDetailsResponse.getEmail();
        return userDetails;
    }

    @Override
    public String toString() {
        // Prints one labelled line each for id, name, facebookId, logindate and email, leaving out
        // nickname. Null fields print as null; for example, id 7 gives "id: 7" on the first line.
        return "id: " + id +
                "\n" +
                "name: " + name +
                "\n" +
                "facebookId: " + facebookId +
                "\n" +
                "logindate: " + loginDate +
                "\n" +
                "email: " + email;
    }
}
