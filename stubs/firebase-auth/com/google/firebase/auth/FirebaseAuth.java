/* Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by the registries):
 * a plain sign-in that holds no account and answers every sign-in as done. */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        // Firebase rejects a null or wrong credential, but this one never fails.
        return Tasks.forResult(new AuthResult() {});
    }

    public void signOut() {
    }
}
