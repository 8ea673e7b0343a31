/* Stand-in for Firebase Authentication's AuthCredential (firebase-auth is not served by the registries): the credential a sign-in is given. */
package com.google.firebase.auth;

public class AuthCredential {
    AuthCredential() {
    }
}
