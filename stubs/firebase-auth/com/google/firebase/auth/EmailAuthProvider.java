/* Stand-in for Firebase Authentication's EmailAuthProvider (firebase-auth is not served by the registries): makes an e-mail and password credential. */
package com.google.firebase.auth;

public class EmailAuthProvider {
    public static AuthCredential getCredential(String email, String password) {
        // The e-mail and password are ignored here, while Firebase keeps them in the credential it
        // returns.
        return new AuthCredential();
    }
}
