package androidx.lifecycle.runtime;

/**
 * Class to host resource identifiers specific to Lifecycle library.
 */
public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static int view_tree_lifecycle_owner = 0x7f0a05f0;
    }
}
