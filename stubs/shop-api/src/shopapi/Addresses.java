/*
 * Stand-in replacement of the shop REST server, for the tests and the start (see ShopServer).
 *
 * This file: the address book (customer_address_book: list, add, update, delete, per user, with
 * one default address), reward points (points, redeem) and contact-us.
 */
package shopapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import shopapi.ShopServer.Fail;
import shopapi.ShopServer.Req;
import shopapi.Store.Address;
import shopapi.Store.Country;
import shopapi.Store.State;
import shopapi.Store.User;

import java.util.LinkedHashMap;
import java.util.Map;

import static shopapi.ShopServer.ok;

final class Addresses {
    /** Points worth one unit of the default currency when redeemed. */
    private static final int POINTS_PER_UNIT = 100;
    private final Store store;

    Addresses(Store store) { this.store = store; }

    void register(ShopServer s) {
        s.route("GET", "customer_address_book", this::list);
        s.route("POST", "customer_address_book", r -> save(r, null));
        s.route("PUT", "customer_address_book/*", r -> save(r, r.partInt(1, "Address")));
        s.route("DELETE", "customer_address_book/*", this::delete);
        s.route("GET", "points", this::points);
        s.route("POST", "redeem", this::redeem);
        s.route("POST", "contact-us", this::contactUs);
    }

    private Address owned(User u, int id) {
        for (Address a : store.addresses) if (a.id == id && a.userId == u.id) return a;
        throw new Fail("Address not found");
    }

    private void makeDefault(User u, Address chosen) {
        for (Address a : store.addresses) if (a.userId == u.id) a.isDefault = a == chosen;
    }

    private JsonObject list(Req r) {
        User u = store.requireUser(r);
        JsonArray list = new JsonArray();
        for (Address a : store.addresses) {
            if (a.userId != u.id) continue;
            Country c = store.country(a.countryId);
            State st = store.state(c, a.stateId);
            JsonObject o = new JsonObject();
            o.addProperty("id", a.id);
            o.addProperty("first_name", a.firstName);
            o.addProperty("last_name", a.lastName);
            o.addProperty("gender", a.gender);
            o.addProperty("company", a.company);
            o.addProperty("street_address", a.street);
            o.addProperty("suburb", a.suburb);
            o.addProperty("postcode", a.postcode);
            o.addProperty("dob", a.dob);
            o.addProperty("city", a.city);
            o.addProperty("phone", a.phone);
            o.addProperty("latlong", a.latlong);
            o.addProperty("is_default", a.isDefault ? 1 : 0);
            JsonObject co = new JsonObject();
            co.addProperty("country_id", c.id);
            co.addProperty("country_name", c.name);
            o.add("country_id", co);
            JsonObject so = new JsonObject();
            so.addProperty("id", st.id);
            so.addProperty("name", st.name);
            so.addProperty("country_id", c.id);
            o.add("state_id", so);
            list.add(o);
        }
        return ok(list.isEmpty() ? "You have no saved addresses" : "Addresses loaded", list);
    }

    private JsonObject save(Req r, Integer id) {
        User u = store.requireUser(r);
        Address a = id == null ? new Address() : owned(u, id);
        String first = r.need("first_name", "First name"), last = r.need("last_name", "Last name");
        String street = r.need("street_address", "Street address"), city = r.need("city", "City");
        String postcode = r.need("postcode", "Postcode"), phone = r.need("phone", "Phone");
        Integer countryId = r.intParam("country_id"), stateId = r.intParam("state_id");
        Country c = countryId == null ? null : store.country(countryId);
        if (c == null) throw new Fail("Please choose a country");
        if (stateId == null || store.state(c, stateId) == null) throw new Fail("Please choose a state of " + c.name);
        a.firstName = first;
        a.lastName = last;
        a.street = street;
        a.city = city;
        a.postcode = postcode;
        a.phone = phone;
        a.countryId = c.id;
        a.stateId = stateId;
        a.gender = r.param("gender");
        a.company = r.param("company");
        a.suburb = r.param("suburb");
        a.dob = r.param("dob");
        a.latlong = r.param("latlong");
        if (id == null) {
            a.id = store.nextId("address");
            a.userId = u.id;
            store.addresses.add(a);
        }
        boolean noOtherDefault = store.addresses.stream().noneMatch(x -> x.userId == u.id && x.isDefault && x != a);
        if ("1".equals(r.param("is_default")) || noOtherDefault) makeDefault(u, a);
        return ok(id == null ? "Address added" : "Address updated", null);
    }

    private JsonObject delete(Req r) {
        User u = store.requireUser(r);
        Address a = owned(u, r.partInt(1, "Address"));
        store.addresses.remove(a);
        if (a.isDefault)
            for (Address x : store.addresses)
                if (x.userId == u.id) {
                    makeDefault(u, x);
                    break;
                }
        return ok("Address deleted", null);
    }

    private JsonObject points(Req r) {
        User u = store.requireUser(r);
        Store.Currency cur = store.currency(r, "currency");
        JsonObject o = new JsonObject();
        o.addProperty("points", u.points);
        o.addProperty("value", Store.money((double) u.points / POINTS_PER_UNIT, cur));
        JsonArray history = new JsonArray();
        for (Store.PointsEntry e : u.pointsHistory) {
            JsonObject h = new JsonObject();
            h.addProperty("date", e.date);
            h.addProperty("points", e.points);
            h.addProperty("description", e.description);
            history.add(h);
        }
        o.add("history", history);
        return ok("Points loaded", o);
    }

    /** Turns the whole balance into a one-use fixed coupon for this user. */
    private JsonObject redeem(Req r) {
        User u = store.requireUser(r);
        if (u.points < POINTS_PER_UNIT) throw new Fail("You need at least " + POINTS_PER_UNIT + " points to redeem");
        Store.Coupon c = new Store.Coupon();
        c.code = "REWARD" + u.id + "-" + store.nextId("reward");
        c.type = "fixed";
        c.amount = (double) u.points / POINTS_PER_UNIT;
        c.userId = u.id;
        c.usesLeft = 1;
        store.seed.coupons.add(c);
        Store.PointsEntry e = new Store.PointsEntry();
        e.date = Store.today();
        e.points = -u.points;
        e.description = "Redeemed for coupon " + c.code;
        u.pointsHistory.add(e);
        u.points = 0;
        Store.Currency cur = store.currency(r, "currency");
        JsonObject o = new JsonObject();
        o.addProperty("coupon_code", c.code);
        o.addProperty("amount", Store.money(c.amount, cur));
        o.addProperty("points", 0);
        return ok("Your points were turned into coupon " + c.code, o);
    }

    private JsonObject contactUs(Req r) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("first_name", r.need("first_name", "First name"));
        m.put("last_name", r.need("last_name", "Last name"));
        String email = r.need("email", "Email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail("Please enter a valid email address");
        m.put("email", email);
        m.put("message", r.need("message", "Message"));
        m.put("received_at", Store.now());
        store.contactMessages.add(m);
        return ok("Thank you, we will get back to you soon", null);
    }
}
