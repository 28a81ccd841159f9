/*
 * Stand-in replacement of the shop REST server, for the tests and the start (see ShopServer).
 *
 * This file: the in-memory state, loaded from the seed file, and what every area shares: the
 * requested language and currency, money conversion by the currency's rate, localised text, users
 * and bearer tokens. Every request runs while holding this object's lock (ShopServer.serve).
 */
package shopapi;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    // ---- seed shapes (snake_case keys in seed.json) ----
    static final class Language { int id; String name; String code; int isDefault; }
    static final class Currency { int id; String title; String code; String symbolPosition = "left"; double exchangeRate = 1; int isDefault; }
    static final class State { int id; String name; }
    static final class Country { int id; String name; String isoCode; List<State> states = new ArrayList<>(); }
    static final class PaymentMethod { int id; String name; String title; String type; boolean enabled = true; boolean isDefault; }
    static final class Page { int id; String slug; Map<String, String> title; Map<String, String> description; }
    static final class Category { int id; Integer parent; Map<String, String> name; String image; }
    static final class Variation { int id; Map<String, String> name; }
    static final class Attribute { int id; Map<String, String> name; List<Variation> variations = new ArrayList<>(); }
    static final class Combination { int id; List<Integer> variations = new ArrayList<>(); int stock; int sold; }
    static final class Review { int id; Integer userId; String name; int rating; String title; String comment; String createdAt; }
    static final class Product {
        int id; String type = "simple"; double price; Double discountPrice; boolean featured;
        List<Integer> categories = new ArrayList<>(); String image; List<String> gallery = new ArrayList<>();
        Map<String, String> title; Map<String, String> desc; String seo = ""; String status = "1";
        int stock; int sold; int views; String createdAt; int minOrder = 1; int maxOrder = 10; String weight = "0";
        List<Combination> combinations = new ArrayList<>(); List<Review> reviews = new ArrayList<>();
    }
    static final class Banner { int id; Map<String, String> title; String image; String type; int refId; String status = "active"; }
    static final class Coupon { String code; String type; double amount; String expires; boolean active = true; Integer userId; Integer usesLeft; }
    static final class PointsEntry { String date; int points; String description; }
    static final class User {
        int id; String firstName; String lastName; String email; String password; int points;
        List<PointsEntry> pointsHistory = new ArrayList<>();
    }
    static final class Seed {
        Map<String, String> settings = new LinkedHashMap<>();
        List<Language> languages; List<Currency> currencies; List<Country> countries;
        List<PaymentMethod> paymentMethods; List<Page> pages; List<Category> categories;
        List<Attribute> attributes; List<Product> products; List<Banner> banners;
        List<Coupon> coupons = new ArrayList<>(); List<User> users = new ArrayList<>();
    }

    // ---- runtime state, beyond the seed ----
    static final class CartLine { int productId; Integer combinationId; int qty; }
    static final class WishEntry { int id; int userId; int productId; }
    static final class Address {
        int id; int userId; String firstName, lastName, gender, company, street, suburb, postcode, dob, city, phone, latlong;
        int countryId; int stateId; boolean isDefault;
    }
    static final class OrderLine { int productId; Integer combinationId; int qty; double price; double discountPrice; }
    static final class Order {
        int id; int userId; int currencyId; double totalBase; String date; String status; String paymentMethod;
        String couponCode; Map<String, String> addressFields = new LinkedHashMap<>();
        List<OrderLine> lines = new ArrayList<>(); List<String[]> history = new ArrayList<>();
    }

    final Seed seed;
    final Map<Integer, List<CartLine>> carts = new HashMap<>();
    final Map<Integer, String> cartCoupon = new HashMap<>();
    final List<WishEntry> wishlist = new ArrayList<>();
    final List<Address> addresses = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<Map<String, String>> contactMessages = new ArrayList<>();
    final List<String> passwordResets = new ArrayList<>();
    final Map<String, Integer> socialLinks = new HashMap<>();
    final Set<String> revokedTokens = new HashSet<>();
    private final Map<String, Integer> nextIds = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private static final byte[] TOKEN_KEY = "shop-api stand-in token key".getBytes(StandardCharsets.UTF_8);

    Store(String seedPath) {
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        try (Reader in = Files.newBufferedReader(Path.of(seedPath), StandardCharsets.UTF_8)) {
            seed = gson.fromJson(in, Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + seedPath, e);
        }
        int reviewId = 0;
        for (Product p : seed.products)
            for (Review r : p.reviews) r.id = ++reviewId;
        nextIds.put("review", reviewId);
        nextIds.put("user", seed.users.stream().mapToInt(u -> u.id).max().orElse(0));
    }

    int nextId(String kind) { return nextIds.merge(kind, 1, Integer::sum); }

    // ---- language, currency, text, money ----
    Language language(Integer id) {
        for (Language l : seed.languages) if (id != null && l.id == id) return l;
        for (Language l : seed.languages) if (l.isDefault == 1) return l;
        return seed.languages.get(0);
    }

    int lang(ShopServer.Req r) { return language(r.intParamOrNull("language_id")).id; }

    Currency currency(Integer id) {
        for (Currency c : seed.currencies) if (id != null && c.id == id) return c;
        for (Currency c : seed.currencies) if (c.isDefault == 1) return c;
        return seed.currencies.get(0);
    }

    Currency currency(ShopServer.Req r, String name) { return currency(r.intParamOrNull(name)); }

    /** A localised text in language lang, else in the default language, else any. */
    String text(Map<String, String> m, int lang) {
        if (m == null || m.isEmpty()) return "";
        String v = m.get(String.valueOf(lang));
        if (v == null) v = m.get(String.valueOf(language(null).id));
        return v != null ? v : m.values().iterator().next();
    }

    /** The languages that text of lang comes back in: lang first, then the others. */
    List<Integer> languageOrder(int lang) {
        List<Integer> ids = new ArrayList<>();
        ids.add(lang);
        for (Language l : seed.languages) if (l.id != lang) ids.add(l.id);
        return ids;
    }

    static double round2(double v) { return Math.round(v * 100.0) / 100.0; }

    /** A base-currency amount in currency c. */
    static double money(double base, Currency c) { return round2(base * c.exchangeRate); }

    static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    static String today() { return LocalDate.now().toString(); }

    // ---- catalogue lookups ----
    Product product(int id) {
        for (Product p : seed.products) if (p.id == id && "1".equals(p.status)) return p;
        return null;
    }

    Category category(Integer id) {
        for (Category c : seed.categories) if (id != null && c.id == id) return c;
        return null;
    }

    Country country(int id) {
        for (Country c : seed.countries) if (c.id == id) return c;
        return null;
    }

    State state(Country c, int id) {
        for (State s : c.states) if (s.id == id) return s;
        return null;
    }

    static double effectivePrice(Product p) {
        return p.discountPrice != null && p.discountPrice > 0 ? p.discountPrice : p.price;
    }

    static Combination combination(Product p, Integer id) {
        for (Combination c : p.combinations) if (id != null && c.id == id) return c;
        return null;
    }

    // ---- users and tokens ----
    User userByEmail(String email) {
        for (User u : seed.users) if (u.email != null && u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    User userById(int id) {
        for (User u : seed.users) if (u.id == id) return u;
        return null;
    }

    User newUser(String first, String last, String email, String password) {
        User u = new User();
        u.id = nextId("user");
        u.firstName = first;
        u.lastName = last;
        u.email = email;
        u.password = password;
        seed.users.add(u);
        return u;
    }

    /**
     * A signed token "id.email.nonce.signature": it stays valid across a restart of the server for
     * users that the seed holds, and logout revokes it.
     */
    String issueToken(User u) {
        byte[] nonce = new byte[9];
        random.nextBytes(nonce);
        String payload = u.id + "." + b64(u.email.toLowerCase().getBytes(StandardCharsets.UTF_8)) + "." + b64(nonce);
        return payload + "." + sign(payload);
    }

    /** The user the token belongs to, or null for a guest or a bad, revoked or stale token. */
    User userForToken(String token) {
        if (token == null || revokedTokens.contains(token)) return null;
        int cut = token.lastIndexOf('.');
        if (cut < 0 || !sign(token.substring(0, cut)).equals(token.substring(cut + 1))) return null;
        String[] f = token.split("\\.");
        try {
            User u = userById(Integer.parseInt(f[0]));
            String email = new String(Base64.getUrlDecoder().decode(f[1]), StandardCharsets.UTF_8);
            return u != null && u.email.equalsIgnoreCase(email) ? u : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    User user(ShopServer.Req r) { return userForToken(r.token()); }

    User requireUser(ShopServer.Req r) {
        User u = user(r);
        if (u == null) throw new ShopServer.Fail("Please log in to continue");
        return u;
    }

    /** The active product that the request's product_id names; else the request fails. */
    Product requireProduct(ShopServer.Req r) {
        Integer id = r.intParam("product_id");
        Product p = id == null ? null : product(id);
        if (p == null) throw new ShopServer.Fail("Product not found");
        return p;
    }

    private static String b64(byte[] b) { return Base64.getUrlEncoder().withoutPadding().encodeToString(b); }

    private static String sign(String payload) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(TOKEN_KEY, "HmacSHA256"));
            return b64(mac.doFinal(payload.getBytes(StandardCharsets.UTF_8))).substring(0, 22);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String sha(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) sb.append(String.format("%02x", d[i]));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
