// Stand-in for Realm's io.realm.RealmConfiguration (Realm can't be had here; see README).
package io.realm;

/**
 * Names an in-memory store: every Realm opened with the same name (in the folder given to
 * Realm.init) shares it. The initial data transaction runs once, when the store is first opened
 * (and again after a wipe).
 */
public class RealmConfiguration {
    final String name;
    final long schemaVersion;
    final boolean deleteIfMigrationNeeded;
    final Realm.Transaction initialData;

    private RealmConfiguration(Builder builder) {
        name = builder.name;
        schemaVersion = builder.schemaVersion;
        deleteIfMigrationNeeded = builder.deleteIfMigrationNeeded;
        initialData = builder.initialData;
    }

    public static class Builder {
        private String name = "default.realm";
        private long schemaVersion;
        private boolean deleteIfMigrationNeeded;
        private Realm.Transaction initialData;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            // Negative versions are kept here; Realm throws IllegalArgumentException for them.
            this.schemaVersion = schemaVersion;
            return this;
        }

        /** A store opened before with another schema version is wiped instead of failing. */
        public Builder deleteRealmIfMigrationNeeded() {
            deleteIfMigrationNeeded = true;
            return this;
        }

        public Builder initialData(Realm.Transaction transaction) {
            initialData = transaction;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
