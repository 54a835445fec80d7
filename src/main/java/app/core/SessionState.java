/*
 * Shared holder for the login token and the logged-in flag.
 */
package app.core;

public final class SessionState {

    public static final SessionState INSTANCE = new SessionState();

    public String token;
    public boolean loggedIn;

}
