/*
 * Stand-in for the sign-in service, which is not rebuilt here: it signs in whatever account the user
 * entered, answering a new access token each time.
 */
package signin;

import java.util.UUID;

public class SignInService {

    public static String signIn(String email) {
        return UUID.randomUUID().toString();
    }
}
