// Stand-in for the Facebook SDK's AccessToken: a token for one signed-in account, which the
// GraphRequest stand-in reads the account's profile from.
package com.facebook;

public class AccessToken {
    final String token;
    final String userId;
    final String name;
    /** null for an account that does not share its email */
    final String email;

    public AccessToken(String token, String userId, String name, String email) {
        this.token = token;
        this.userId = userId;
        this.name = name;
        this.email = email;
    }
}
