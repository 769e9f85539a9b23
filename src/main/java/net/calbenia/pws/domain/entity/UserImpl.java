/*
 * Concrete User that only forwards its three values to the User constructor, plus a Gson
 * TypeAdapter that reads a JSON object into a UserImpl and writes any EntityFilter back out. read
 * walks the object's members in any order, keeps the last non-null value seen for each known key,
 * and passes the results to the constructor. That constructor throws NullPointerException when no
 * email was found. write emits the three keys in a fixed order.
 */
package net.calbenia.pws.domain.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class UserImpl extends User {

    UserImpl(final String firstName, final String lastName, final String email) {
        super(firstName, lastName, email);
    }

    /**
     * Reads and writes EntityFilter as a JSON object keyed name_first, name_last and email_address,
     * matching the SerializedName keys on User.
     */
    public static final class UserTypeAdapter extends TypeAdapter<EntityFilter> {

        private final TypeAdapter<String> firstNameAdapter;
        private final TypeAdapter<String> lastNameAdapter;
        private final TypeAdapter<String> emailAdapter;

        public UserTypeAdapter(Gson gson) {
            // All three adapters come from the same gson.getAdapter(String.class) lookup and
            // convert a single JSON string value.
            firstNameAdapter = gson.getAdapter(String.class);
            lastNameAdapter = gson.getAdapter(String.class);
            emailAdapter = gson.getAdapter(String.class);
        }

        private String defaultFirstName = null;
        private String defaultLastName = null;
        private String defaultEmail = null;

        @Override
        public EntityFilter read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each result starts from its default, which is null, so a key that is absent or
            // explicitly null leaves that property null.
            String resultFirstName = defaultFirstName;
            String resultLastName = defaultLastName;
            String resultEmail = defaultEmail;
            while (jsonReader.hasNext()) {
                String name_ = jsonReader.nextName();
                // A JSON null is consumed and skipped before the switch, so it never overwrites a
                // value read earlier for the same key. For example,
                // {"name_first":"A","name_first":null} keeps A.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name_) {
                    case "name_first": {
                        resultFirstName = firstNameAdapter.read(jsonReader);
                        break;
                    }
                    case "name_last": {
                        resultLastName = lastNameAdapter.read(jsonReader);
                        break;
                    }
                    case "email_address": {
                        resultEmail = emailAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // The value of an unknown key must still be consumed, otherwise the next
                        // nextName call would find a value instead of a name and fail.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // An object without a non-null email_address reaches the User constructor with a null
            // email, which throws NullPointerException instead of returning an entity.
            return new UserImpl(resultFirstName, resultLastName, resultEmail);
        }

        @Override
        public void write(final JsonWriter jsonWriter, final EntityFilter user) throws IOException {
            // A null entity is written as JSON null, matching read, which returns null when it
            // meets JSON null.
            if (user == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("name_first");
            firstNameAdapter.write(jsonWriter, user.getFirstName());
            jsonWriter.name("name_last");
            lastNameAdapter.write(jsonWriter, user.getLastName());
            jsonWriter.name("email_address");
            emailAdapter.write(jsonWriter, user.getEmail());
            jsonWriter.endObject();
        }
    }
}
