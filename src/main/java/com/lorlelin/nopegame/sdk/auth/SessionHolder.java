/*
 * Holds an AuthService that Dagger injects into the sessionStore field.
 */
package com.lorlelin.nopegame.sdk.auth;

import com.lorlelin.nopegame.sdk.service.AuthService;

import javax.inject.Inject;

public class SessionHolder {
	@Inject
	protected AuthService sessionStore;

	@Inject
	public SessionHolder() { }


}
