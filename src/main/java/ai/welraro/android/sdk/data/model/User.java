package ai.welraro.android.sdk.data.model;

/**
 * Details of the signed-up user (the fields SignUpData collects), cached by WelraroCache and
 * stored as JSON by PrefUtils. Copies are made through {@link Builder}.
 */
public final class User {
    private String name;
    private String phone;
    private String email;
    private String city;
    private String cityAirportCode;

    User() {
    }

    public String getName() {
        return name;
    }

    /** First word of the name (the "[user.name]" placeholder and form prefills use it). */
    public String getFirstName() {
        if (name == null) {
            return null;
        }
        String trimmed = name.trim();
        int space = trimmed.indexOf(' ');
        return space < 0 ? trimmed : trimmed.substring(0, space);
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getCity() {
        return city;
    }

    public String getCityAirportCode() {
        return cityAirportCode;
    }

    public static final class Builder {
        private final User user = new User();

        public Builder() {
        }

        /** Starts from a copy of the given user. */
        public Builder(User source) {
            if (source != null) {
                user.name = source.name;
                user.phone = source.phone;
                user.email = source.email;
                user.city = source.city;
                user.cityAirportCode = source.cityAirportCode;
            }
        }

        public Builder setName(String name) {
            user.name = name;
            return this;
        }

        public Builder setPhone(String phone) {
            user.phone = phone;
            return this;
        }

        public Builder setEmail(String email) {
            user.email = email;
            return this;
        }

        public Builder setCity(String city) {
            user.city = city;
            return this;
        }

        public Builder setCityAirportCode(String cityAirportCode) {
            user.cityAirportCode = cityAirportCode;
            return this;
        }

        public User build() {
            User copy = new User();
            copy.name = user.name;
            copy.phone = user.phone;
            copy.email = user.email;
            copy.city = user.city;
            copy.cityAirportCode = user.cityAirportCode;
            return copy;
        }
    }
}
