/* Stand-in for Firebase Authentication's AuthResult (firebase-auth is not served by the registries): the result of a sign-in. */
package com.google.firebase.auth;

public interface AuthResult {
}
