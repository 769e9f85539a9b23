/*
 * Value type for a first name, last name and email address, exposed through EntityFilter's
 * getters. Only the email is required: UserBuilder.build reports it missing with
 * IllegalStateException. The constructor also throws NullPointerException if a null email reaches
 * it by any other path. UserBuilder creates the concrete UserImpl, and equals, hashCode and
 * toString all use the three fields.
 */
package net.calbenia.pws.domain.entity;

import com.google.gson.annotations.SerializedName;

abstract class User extends EntityFilter {
    private final String firstName;
    private final String lastName;
    private final String email;

    User(String firstName, String lastName, String email) {
        this.firstName = firstName;
        this.lastName = lastName;
        // Checked here as well as in build because UserImpl can be created without the builder,
        // for example by the JSON adapter. This way every instance has a non-null email.
        if (email == null) {
            throw new NullPointerException("Null email");
        }
        this.email = email;
    }

    @Override
    @SerializedName("name_first")
    public String getFirstName() {
        return firstName;
    }

    @Override
    @SerializedName("name_last")
    public String getLastName() {
        return lastName;
    }

    @Override
    @SerializedName("email_address")
    public String getEmail() {
        return email;
    }

    /**
     * Equal to any EntityFilter with the same three values, not only another User, so different
     * implementations compare by content.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EntityFilter) {
            EntityFilter that = (EntityFilter) o;
            return (firstName == null ? that.getFirstName() == null : firstName.equals(that.getFirstName()))
                    && (lastName == null ? that.getLastName() == null : lastName.equals(that.getLastName()))
                    && email.equals(that.getEmail());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // First name is XORed with a fixed constant and multiplied by 1000003, then XORed with
        // last name and multiplied again, then XORed with email. Null names count as 0, and email
        // needs no null check because the constructor forbids null.
        return (((firstName == null ? 0 : firstName.hashCode()) ^ 0xf4243) * 1000003
                ^ (lastName != null ? lastName.hashCode() : 0)) * 1000003
                ^ email.hashCode();
    }

    @Override
    public String toString() {
        return "User{firstName=" + firstName + ", lastName=" + lastName + ", email=" + email + "}";
    }

    static final class UserBuilder extends EntityFilter.Builder {
        private String firstName;
        private String lastName;
        private String email;

        @Override
        public EntityFilter.Builder setFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        @Override
        public EntityFilter build() {
            // Collects the names of required properties that were never set
            String missing = "";
            // Only email is checked, so first and last name may be left null. With no email set,
            // build throws with the message "Missing required properties: email".
            if (email == null) {
                missing += " email";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new UserImpl(firstName, lastName, email);
        }

        @Override
        public EntityFilter.Builder setLastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        @Override
        public EntityFilter.Builder setEmail(String email) {
            this.email = email;
            return this;
        }
    }
}
