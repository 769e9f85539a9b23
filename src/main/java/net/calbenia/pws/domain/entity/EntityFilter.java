package net.calbenia.pws.domain.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The signed-in user: email and name, stored as JSON with the keys email_address, name_first and
 * name_last. User and UserImpl are the implementation.
 */
public abstract class EntityFilter {

    public static Builder builder() {
        return new User.UserBuilder();
    }

    public static TypeAdapter<EntityFilter> typeAdapter(Gson gson) {
        return new UserImpl.UserTypeAdapter(gson);
    }

    public abstract String getFirstName();

    public abstract String getLastName();

    public abstract String getEmail();

    public abstract static class Builder {

        public abstract Builder setFirstName(String firstName);

        public abstract Builder setLastName(String lastName);

        public abstract Builder setEmail(String email);

        public abstract EntityFilter build();
    }
}
