/*
 * Stand-in replacement of the shop REST server, for the tests and the start (see ShopServer).
 *
 * This file: per-user shopping - cart (list, add, cart/delete), coupon, order (placed from the
 * server-side cart, with the coupon last accepted for it), customer/order, and wishlist (GET in
 * both shapes, POST like, DELETE wishlist/{entry id}).
 */
package shopapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import shopapi.ShopServer.Fail;
import shopapi.ShopServer.Req;
import shopapi.Store.CartLine;
import shopapi.Store.Combination;
import shopapi.Store.Coupon;
import shopapi.Store.Currency;
import shopapi.Store.Order;
import shopapi.Store.OrderLine;
import shopapi.Store.Product;
import shopapi.Store.User;
import shopapi.Store.WishEntry;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import static shopapi.ShopServer.ok;

final class Shopping {
    private final Store store;
    private final Catalogue catalogue;

    Shopping(Store store, Catalogue catalogue) {
        this.store = store;
        this.catalogue = catalogue;
    }

    void register(ShopServer s) {
        s.route("GET", "cart", this::cart);
        s.route("POST", "cart", this::addToCart);
        s.route("DELETE", "cart/delete", this::deleteFromCart);
        s.route("POST", "coupon", this::coupon);
        s.route("POST", "order", this::placeOrder);
        s.route("GET", "customer/order", this::orders);
        s.route("GET", "wishlist", this::wishlist);
        s.route("POST", "wishlist", this::like);
        s.route("DELETE", "wishlist/*", this::unlike);
    }

    // ---- cart ----
    private List<CartLine> cartOf(User u) { return store.carts.computeIfAbsent(u.id, k -> new ArrayList<>()); }

    private JsonObject cart(Req r) {
        User u = store.requireUser(r);
        int lang = store.lang(r);
        Currency cur = store.currency(r, "currency");
        JsonArray a = new JsonArray();
        for (CartLine line : cartOf(u)) {
            Product p = store.product(line.productId);
            if (p == null) continue;
            JsonObject full = catalogue.product(p, lang, cur);
            double price = full.get("product_price").getAsDouble();
            double sale = full.get("product_discount_price").getAsDouble();
            JsonObject o = new JsonObject();
            o.addProperty("product_id", p.id);
            o.addProperty("product_type", p.type);
            o.addProperty("product_weight", p.weight);
            o.addProperty("product_combination_id", line.combinationId == null ? null : String.valueOf(line.combinationId));
            JsonArray combination = new JsonArray();
            Combination c = Store.combination(p, line.combinationId);
            if (c != null) combination.add(Catalogue.combinationJson(c));
            o.add("combination", combination);
            o.addProperty("qty", line.qty);
            o.add("product_detail", full.get("detail"));
            o.add("product_gallary", full.get("product_gallary"));
            o.add("category_detail", full.get("category"));
            o.addProperty("price", price);
            o.addProperty("product_price_symbol", full.get("product_price_symbol").getAsString());
            o.addProperty("discount_price", sale);
            o.add("product_discount_price_symbol", full.get("product_discount_price_symbol"));
            o.addProperty("total", Store.round2((sale > 0 ? sale : price) * line.qty));
            a.add(o);
        }
        return ok(a.isEmpty() ? "Your cart is empty" : "Cart loaded", a);
    }

    private JsonObject addToCart(Req r) {
        User u = store.requireUser(r);
        Product p = store.requireProduct(r);
        Integer qty = r.intParam("qty");
        if (qty == null || qty < 1) throw new Fail("Quantity must be at least 1");
        Integer combinationId = null;
        int stock = p.stock;
        if ("variable".equals(p.type)) {
            Combination c = Store.combination(p, r.intParam("product_combination_id"));
            if (c == null) throw new Fail("Please choose the product's options");
            combinationId = c.id;
            stock = c.stock;
        }
        CartLine line = null;
        for (CartLine l : cartOf(u))
            if (l.productId == p.id && Objects.equals(l.combinationId, combinationId)) line = l;
        int newQty = qty + (line == null ? 0 : line.qty);
        if (newQty > stock) throw new Fail(stock <= 0 ? "This product is out of stock" : "Only " + stock + " left in stock");
        if (newQty < p.minOrder) throw new Fail("You must order at least " + p.minOrder + " of this product");
        if (newQty > p.maxOrder) throw new Fail("You can order at most " + p.maxOrder + " of this product");
        if (line == null) {
            line = new CartLine();
            line.productId = p.id;
            line.combinationId = combinationId;
            cartOf(u).add(line);
        }
        line.qty = newQty;
        return ok("Product added to cart", null);
    }

    private JsonObject deleteFromCart(Req r) {
        User u = store.requireUser(r);
        Integer productId = r.intParam("product_id");
        Integer combinationId = r.intParam("product_combination_id");
        boolean removed = cartOf(u).removeIf(l -> productId != null && l.productId == productId
                && Objects.equals(l.combinationId, combinationId));
        if (!removed) throw new Fail("This item is not in your cart");
        return ok("Item removed from cart", null);
    }

    // ---- coupon ----
    private Coupon validCoupon(String code, User u) {
        for (Coupon c : store.seed.coupons) {
            if (!c.code.equalsIgnoreCase(code)) continue;
            if (!c.active || c.userId != null && c.userId != u.id || c.usesLeft != null && c.usesLeft <= 0)
                throw new Fail("This coupon is no longer valid");
            if (c.expires != null && LocalDate.parse(c.expires).isBefore(LocalDate.now()))
                throw new Fail("This coupon has expired");
            return c;
        }
        throw new Fail("Invalid coupon");
    }

    private JsonObject coupon(Req r) {
        User u = store.requireUser(r);
        Coupon c = validCoupon(r.need("coupon_code", "Coupon code"), u);
        Currency cur = store.currency(r, "currency");
        store.cartCoupon.put(u.id, c.code);
        JsonObject o = new JsonObject();
        o.addProperty("code", c.code);
        o.addProperty("type", c.type);
        o.addProperty("amount", "fixed".equals(c.type) ? Store.money(c.amount, cur) : c.amount);
        return ok("Coupon applied", o);
    }

    // ---- orders ----
    private JsonObject placeOrder(Req r) {
        User u = store.requireUser(r);
        List<CartLine> cart = cartOf(u);
        if (cart.isEmpty()) throw new Fail("Your cart is empty");
        for (String f : new String[]{"billing_first_name", "billing_last_name", "billing_street_aadress", "billing_city",
                "billing_phone", "delivery_first_name", "delivery_street_aadress", "delivery_city"})
            r.need(f, f.replace('_', ' ').replace("aadress", "address"));
        Integer countryId = r.intParam("billing_country");
        if (countryId == null || store.country(countryId) == null) throw new Fail("Please choose a valid country");
        Integer stateId = r.intParam("billing_state");
        if (stateId == null || store.state(store.country(countryId), stateId) == null)
            throw new Fail("Please choose a state of " + store.country(countryId).name);
        String method = r.need("payment_method", "Payment method");
        Store.PaymentMethod pm = null;
        for (Store.PaymentMethod m : store.seed.paymentMethods) if (m.enabled && m.name.equalsIgnoreCase(method)) pm = m;
        if (pm == null) throw new Fail("Unknown payment method: " + method);

        Order o = new Order();
        double total = 0;
        for (CartLine line : cart) {
            Product p = store.product(line.productId);
            if (p == null) throw new Fail("A product in your cart is no longer available");
            Combination c = Store.combination(p, line.combinationId);
            int stock = c != null ? c.stock : p.stock;
            if (line.qty > stock) throw new Fail("Only " + stock + " left of " + store.text(p.title, 1));
            OrderLine ol = new OrderLine();
            ol.productId = p.id;
            ol.combinationId = line.combinationId;
            ol.qty = line.qty;
            ol.price = p.price;
            ol.discountPrice = p.discountPrice != null && p.discountPrice > 0 ? p.discountPrice : 0;
            total += Store.effectivePrice(p) * line.qty;
            o.lines.add(ol);
        }
        String code = store.cartCoupon.get(u.id);
        if (code != null) {
            Coupon c = validCoupon(code, u);
            total = "percentage".equals(c.type) ? total * (1 - c.amount / 100) : Math.max(0, total - c.amount);
            if (c.usesLeft != null) c.usesLeft--;
            o.couponCode = c.code;
        }
        for (OrderLine ol : o.lines) {
            Product p = store.product(ol.productId);
            Combination c = Store.combination(p, ol.combinationId);
            if (c != null) {
                c.stock -= ol.qty;
                c.sold += ol.qty;
            } else {
                p.stock -= ol.qty;
            }
            p.sold += ol.qty;
        }
        o.id = store.nextId("order");
        o.userId = u.id;
        o.currencyId = store.currency(r, "currency_id").id;
        o.totalBase = Store.round2(total);
        o.date = Store.today();
        o.status = "Pending";
        o.paymentMethod = pm.name;
        for (String k : r.params.keySet())
            if (k.startsWith("billing_") || k.startsWith("delivery_") || k.equals("latlong"))
                o.addressFields.put(k.replace("aadress", "address"), r.params.get(k));
        o.history.add(new String[]{"Pending", Store.now(), "Order placed"});
        store.orders.add(o);
        cart.clear();
        store.cartCoupon.remove(u.id);
        int points = (int) Math.floor(o.totalBase);
        if (points > 0) {
            u.points += points;
            Store.PointsEntry e = new Store.PointsEntry();
            e.date = o.date;
            e.points = points;
            e.description = "Order #" + o.id;
            u.pointsHistory.add(e);
        }
        JsonObject d = new JsonObject();
        d.addProperty("order_id", o.id);
        d.addProperty("order_price", Store.money(o.totalBase, store.currency(o.currencyId)));
        return ok("Your order has been placed", d);
    }

    private JsonObject orders(Req r) {
        User u = store.requireUser(r);
        int lang = store.lang(r);
        JsonArray a = new JsonArray();
        for (int i = store.orders.size() - 1; i >= 0; i--) {
            Order o = store.orders.get(i);
            if (o.userId != u.id) continue;
            Currency cur = store.currency(o.currencyId);
            JsonObject j = new JsonObject();
            j.addProperty("order_id", o.id);
            j.addProperty("order_price", Store.money(o.totalBase, cur));
            j.addProperty("order_date", o.date);
            j.addProperty("order_status", o.status);
            j.addProperty("payment_method", o.paymentMethod);
            j.addProperty("coupon_code", o.couponCode);
            o.addressFields.forEach(j::addProperty);
            j.add("currency", Catalogue.currencyJson(cur));
            JsonArray history = new JsonArray();
            for (String[] h : o.history) {
                JsonObject ho = new JsonObject();
                ho.addProperty("order_status", h[0]);
                ho.addProperty("updated_at", h[1]);
                ho.addProperty("comments", h[2]);
                history.add(ho);
            }
            j.add("order_history", history);
            JsonArray detail = new JsonArray();
            for (OrderLine ol : o.lines) {
                Product p = findAny(ol.productId);
                JsonObject product = catalogue.product(p, lang, cur);
                // The product as it was sold: the line's prices, not today's catalogue prices.
                product.addProperty("product_price", Store.money(ol.price, cur));
                product.addProperty("product_discount_price", Store.money(ol.discountPrice, cur));
                JsonObject d = new JsonObject();
                d.addProperty("product_id", ol.productId);
                d.add("product_combination_id", ol.combinationId == null ? JsonNull.INSTANCE : new JsonPrimitive(ol.combinationId));
                d.addProperty("product_qty", ol.qty);
                d.addProperty("product_price", Store.money(ol.price, cur));
                d.addProperty("product_discount", Store.money(ol.discountPrice, cur));
                d.add("product", product);
                detail.add(d);
            }
            j.add("order_detail", detail);
            a.add(j);
        }
        return ok(a.isEmpty() ? "You have no orders yet" : "Orders loaded", a);
    }

    private Product findAny(int id) {
        for (Product p : store.seed.products) if (p.id == id) return p;
        throw new Fail("Product not found");
    }

    // ---- wishlist ----
    private List<WishEntry> wishlistOf(User u) {
        List<WishEntry> list = new ArrayList<>();
        for (WishEntry e : store.wishlist) if (e.userId == u.id && store.product(e.productId) != null) list.add(e);
        return list;
    }

    /** The whole list as [{wishlist, product_id}], and with products:{...} when full is set. */
    private JsonArray entries(List<WishEntry> list, Req r, boolean full) {
        int lang = store.lang(r);
        Currency cur = store.currency(r, "currency");
        JsonArray a = new JsonArray();
        for (WishEntry e : list) {
            JsonObject o = new JsonObject();
            o.addProperty("wishlist", e.id);
            o.addProperty("product_id", e.productId);
            if (full) o.add("products", catalogue.product(store.product(e.productId), lang, cur));
            a.add(o);
        }
        return a;
    }

    private JsonObject wishlist(Req r) {
        User u = store.requireUser(r);
        List<WishEntry> list = wishlistOf(u);
        // Paged only when the request asks for a page (the wishlist tab); the plain call gets all.
        if (r.has("page") || r.has("limit")) list = Catalogue.page(list, r, 10);
        return ok(wishlistOf(u).isEmpty() ? "Your wishlist is empty" : "Wishlist loaded", entries(list, r, true));
    }

    private JsonObject like(Req r) {
        User u = store.requireUser(r);
        int productId = store.requireProduct(r).id;
        boolean present = store.wishlist.stream().anyMatch(e -> e.userId == u.id && e.productId == productId);
        if (!present) {
            WishEntry e = new WishEntry();
            e.id = store.nextId("wishlist");
            e.userId = u.id;
            e.productId = productId;
            store.wishlist.add(e);
        }
        return ok("Added to your wishlist", entries(wishlistOf(u), r, false));
    }

    private JsonObject unlike(Req r) {
        User u = store.requireUser(r);
        int id = r.partInt(1, "Wishlist item");
        if (!store.wishlist.removeIf(e -> e.id == id && e.userId == u.id)) throw new Fail("Wishlist item not found");
        return ok("Removed from your wishlist", entries(wishlistOf(u), r, false));
    }
}
