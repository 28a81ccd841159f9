/*
 * Stand-in replacement of the shop REST server, for the tests and the start (see ShopServer).
 *
 * This file: accounts - customer_login, customer_register, the Google and Facebook sign-in
 * callbacks (they stand in for the token exchange: the token names the user, who is logged in or
 * created), customer_logout, forget_password and profile/{id}.
 */
package shopapi;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import shopapi.ShopServer.Fail;
import shopapi.ShopServer.Req;
import shopapi.Store.User;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import static shopapi.ShopServer.ok;

final class Accounts {
    private final Store store;

    Accounts(Store store) { this.store = store; }

    void register(ShopServer s) {
        s.route("POST", "customer_login", this::login);
        s.route("POST", "customer_register", this::register);
        s.route("GET", "customer_login/google/callback", r -> social(r, "google", "Google"));
        s.route("GET", "customer_login/facebook/callback", r -> social(r, "facebook", "Facebook"));
        s.route("POST", "customer_logout", this::logout);
        s.route("POST", "forget_password", this::forgotPassword);
        s.route("PUT", "profile/*", this::profile);
    }

    private JsonObject userJson(User u, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("first_name", u.firstName);
        o.addProperty("last_name", u.lastName);
        o.addProperty("email", u.email);
        o.addProperty("status", "1");
        o.addProperty("token", token);
        return o;
    }

    private JsonObject login(Req r) {
        String email = r.need("email", "Email");
        String password = r.need("password", "Password");
        User u = store.userByEmail(email);
        if (u == null || u.password == null || !u.password.equals(password))
            throw new Fail("Invalid email or password");
        return ok("Welcome back, " + u.firstName, userJson(u, store.issueToken(u)));
    }

    private JsonObject register(Req r) {
        String first = r.need("first_name", "First name");
        String last = r.need("last_name", "Last name");
        String email = r.need("email", "Email");
        String password = r.need("password", "Password");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail("Please enter a valid email address");
        if (!password.equals(r.param("confirm_password"))) throw new Fail("Passwords do not match");
        if (store.userByEmail(email) != null) throw new Fail("This email is already registered");
        User u = store.newUser(first, last, email, password);
        return ok("Your account has been created", userJson(u, store.issueToken(u)));
    }

    /**
     * The code is the provider's token. An ID token (a JWT) names the person by its claims, which
     * are read without checking the provider's signature; any other token is linked to the user it
     * first created.
     */
    private JsonObject social(Req r, String provider, String label) {
        String code = r.param("code");
        if (code == null) throw new Fail(label + " sign-in failed: no token was sent");
        JsonObject claims = jwtClaims(code);
        String linkKey = provider + ":" + (claims != null && claims.has("sub") ? claims.get("sub").getAsString() : code);
        User u = store.socialLinks.containsKey(linkKey) ? store.userById(store.socialLinks.get(linkKey)) : null;
        if (u == null && claims != null && claims.has("email")) u = store.userByEmail(claims.get("email").getAsString());
        if (u == null) {
            String email = claims != null && claims.has("email") ? claims.get("email").getAsString()
                    : provider + "-" + Store.sha(code) + "@users.shop-api.local";
            String first = claims != null && claims.has("given_name") ? claims.get("given_name").getAsString() : label;
            String last = claims != null && claims.has("family_name") ? claims.get("family_name").getAsString() : "User";
            u = store.newUser(first, last, email, null);
        }
        store.socialLinks.put(linkKey, u.id);
        return ok("Signed in with " + label, userJson(u, store.issueToken(u)));
    }

    private static JsonObject jwtClaims(String token) {
        String[] parts = token.split("\\.");
        if (parts.length != 3) return null;
        try {
            String json = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
            return JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private JsonObject logout(Req r) {
        if (r.token() != null) store.revokedTokens.add(r.token());
        return ok("You have been logged out", null);
    }

    private JsonObject forgotPassword(Req r) {
        String email = r.need("email", "Email");
        User u = store.userByEmail(email);
        if (u == null) throw new Fail("No account was found for " + email);
        store.passwordResets.add(u.email);
        return ok("A password reset link has been sent to " + u.email, null);
    }

    private JsonObject profile(Req r) {
        User u = store.requireUser(r);
        if (r.partInt(1, "User") != u.id) throw new Fail("You can only update your own profile");
        String first = r.need("first_name", "First name");
        String last = r.need("last_name", "Last name");
        String password = r.need("password", "Password");
        if (!password.equals(r.param("password_confirmation"))) throw new Fail("Passwords do not match");
        u.firstName = first;
        u.lastName = last;
        u.password = password;
        return ok("Your profile has been updated", userJson(u, r.token()));
    }
}
