/*
 * Stand-in replacement of the shop REST server, for the tests and the start (see ShopServer).
 *
 * This file: the public catalogue and shop settings - setting, language, currency, country,
 * payment_method, pages/{id}, category, banner, attributes, products (filters, sorting, pages of
 * 10), products/{id}, review (read and post), available_qty - and the product JSON shape that the
 * cart, wishlist and orders reuse.
 */
package shopapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import shopapi.ShopServer.Fail;
import shopapi.ShopServer.Req;
import shopapi.Store.Attribute;
import shopapi.Store.Category;
import shopapi.Store.Combination;
import shopapi.Store.Currency;
import shopapi.Store.Product;
import shopapi.Store.Review;
import shopapi.Store.Variation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static shopapi.ShopServer.ok;

final class Catalogue {
    private final Store store;

    Catalogue(Store store) { this.store = store; }

    void register(ShopServer s) {
        s.route("GET", "setting", this::settings);
        s.route("GET", "language", this::languages);
        s.route("GET", "currency", this::currencies);
        s.route("GET", "country", this::countries);
        s.route("GET", "payment_method", this::paymentMethods);
        s.route("GET", "pages/*", this::page);
        s.route("GET", "category", this::categories);
        s.route("GET", "banner", this::banners);
        s.route("GET", "attributes", this::attributes);
        s.route("GET", "products", this::products);
        s.route("GET", "products/*", this::productDetail);
        s.route("GET", "review", this::reviews);
        s.route("POST", "review", this::postReview);
        s.route("GET", "available_qty", this::stock);
    }

    // ---- settings and reference lists ----
    private JsonObject settings(Req r) {
        if (store.seed.settings == null || store.seed.settings.isEmpty()) throw new Fail("The shop's settings are not set up");
        JsonObject o = new JsonObject();
        store.seed.settings.forEach(o::addProperty);
        return ok("Settings loaded", o);
    }

    private JsonObject languages(Req r) {
        JsonArray a = new JsonArray();
        for (Store.Language l : store.seed.languages) {
            JsonObject o = new JsonObject();
            o.addProperty("id", l.id);
            o.addProperty("name", l.name);
            o.addProperty("language_name", l.name);
            o.addProperty("code", l.code);
            o.addProperty("is_default", l.isDefault);
            a.add(o);
        }
        return ok("Languages loaded", a);
    }

    static JsonObject currencyJson(Currency c) {
        JsonObject o = new JsonObject();
        o.addProperty("currency_id", c.id);
        o.addProperty("title", c.title);
        o.addProperty("code", c.code);
        o.addProperty("symbol_position", c.symbolPosition);
        o.addProperty("exchange_rate", c.exchangeRate);
        o.addProperty("decimal_place", "2");
        o.addProperty("is_default", c.isDefault);
        o.addProperty("status", "1");
        return o;
    }

    private JsonObject currencies(Req r) {
        JsonArray a = new JsonArray();
        for (Currency c : store.seed.currencies) a.add(currencyJson(c));
        return ok("Currencies loaded", a);
    }

    private JsonObject countries(Req r) {
        JsonArray a = new JsonArray();
        for (Store.Country c : store.seed.countries) {
            JsonObject o = new JsonObject();
            o.addProperty("country_id", c.id);
            o.addProperty("country_name", c.name);
            o.addProperty("country_code", c.isoCode);
            JsonArray states = new JsonArray();
            for (Store.State st : c.states) {
                JsonObject so = new JsonObject();
                so.addProperty("id", st.id);
                so.addProperty("name", st.name);
                so.addProperty("country_id", c.id);
                states.add(so);
            }
            o.add("states", states);
            a.add(o);
        }
        return ok("Countries loaded", a);
    }

    private JsonObject paymentMethods(Req r) {
        JsonArray a = new JsonArray();
        for (Store.PaymentMethod m : store.seed.paymentMethods) {
            if (!m.enabled) continue;
            JsonObject o = new JsonObject();
            o.addProperty("payment_method_id", m.id);
            o.addProperty("payment_method_name", m.name);
            o.addProperty("payment_method_title", m.title);
            o.addProperty("payment_method_type", m.type);
            o.addProperty("payment_method_status", 1);
            o.addProperty("payment_method_environment", 0);
            o.addProperty("payment_method_default", m.isDefault ? 1 : 0);
            a.add(o);
        }
        return ok("Payment methods loaded", a);
    }

    private JsonObject page(Req r) {
        int id = r.partInt(1, "Page");
        int lang = store.lang(r);
        for (Store.Page p : store.seed.pages) {
            if (p.id != id) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", p.id);
            o.addProperty("slug", p.slug);
            JsonArray detail = new JsonArray();
            for (int l : store.languageOrder(lang)) {
                JsonObject d = new JsonObject();
                d.addProperty("title", store.text(p.title, l));
                d.addProperty("description", store.text(p.description, l));
                d.addProperty("language_id", l);
                detail.add(d);
            }
            o.add("detail", detail);
            return ok("Page loaded", o);
        }
        throw new Fail("Page not found");
    }

    // ---- categories, banners, attributes ----
    private JsonObject categories(Req r) {
        int lang = store.lang(r);
        List<Category> list = new ArrayList<>(store.seed.categories);
        list.sort(Comparator.comparingInt(c -> c.id));
        if ("DESC".equalsIgnoreCase(r.param("sortType"))) Collections.reverse(list);
        JsonArray a = new JsonArray();
        for (Category c : page(list, r, 100)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", c.id);
            o.addProperty("name", store.text(c.name, lang));
            o.add("parent", c.parent == null ? JsonNull.INSTANCE : new JsonPrimitive(c.parent));
            o.addProperty("gallary", c.image);
            a.add(o);
        }
        return ok("Categories loaded", a);
    }

    private JsonObject banners(Req r) {
        int lang = store.lang(r);
        List<Store.Banner> list = new ArrayList<>();
        for (Store.Banner b : store.seed.banners) if ("active".equals(b.status)) list.add(b);
        Comparator<Store.Banner> by = "title".equals(r.param("sortBy"))
                ? Comparator.comparing(b -> store.text(b.title, lang)) : Comparator.comparingInt(b -> b.id);
        list.sort("DESC".equalsIgnoreCase(r.param("sortType")) ? by.reversed() : by);
        JsonArray a = new JsonArray();
        for (Store.Banner b : page(list, r, 100)) {
            JsonObject o = new JsonObject();
            o.addProperty("banner_id", b.id);
            o.addProperty("banner_title", store.text(b.title, lang));
            o.addProperty("banner_ref_id", b.refId);
            o.addProperty("banner_status", b.status);
            JsonObject nav = new JsonObject();
            nav.addProperty("type", b.type);
            nav.addProperty("banner_ref_id", b.refId);
            o.add("banner_navigation", nav);
            o.addProperty("gallary", b.image);
            o.addProperty("language", lang);
            a.add(o);
        }
        return ok("Banners loaded", a);
    }

    private JsonObject attributes(Req r) {
        int lang = store.lang(r);
        JsonArray a = new JsonArray();
        for (Attribute at : page(store.seed.attributes, r, 1000)) {
            JsonObject o = new JsonObject();
            o.addProperty("attribute_id", at.id);
            o.add("detail", names(at.name, lang));
            JsonArray vars = new JsonArray();
            for (Variation v : at.variations) {
                JsonObject vo = new JsonObject();
                vo.addProperty("id", v.id);
                vo.addProperty("attribute_id", at.id);
                vo.add("detail", names(v.name, lang));
                vars.add(vo);
            }
            o.add("variations", vars);
            a.add(o);
        }
        return ok("Attributes loaded", a);
    }

    /** [{name, language_id}] in the requested language. */
    private JsonArray names(Map<String, String> m, int lang) {
        JsonArray a = new JsonArray();
        JsonObject d = new JsonObject();
        d.addProperty("name", store.text(m, lang));
        d.addProperty("language_id", lang);
        a.add(d);
        return a;
    }

    /** The page of list that the request's page and limit name (page from 1). */
    static <T> List<T> page(List<T> list, Req r, int defaultLimit) {
        Integer limit = r.intParam("limit");
        Integer page = r.intParam("page");
        int size = limit == null || limit < 1 ? defaultLimit : limit;
        int from = (page == null || page < 1 ? 0 : page - 1) * size;
        return from >= list.size() ? List.of() : list.subList(from, Math.min(list.size(), from + size));
    }

    // ---- products ----
    private JsonObject products(Req r) {
        int lang = store.lang(r);
        Currency cur = store.currency(r, "currency");
        String type = r.param("productType");
        boolean featured = "1".equals(r.param("isFeatured"));
        boolean topSelling = "1".equals(r.param("topSelling"));
        String search = r.param("searchParameter");
        Integer categoryId = r.intParam("productCategories");
        Double from = r.doubleParam("price_from");
        Double to = r.doubleParam("price_to");
        Set<Integer> wanted = new HashSet<>();
        if (r.param("variations") != null)
            for (String v : r.param("variations").split(","))
                if (!v.isBlank()) {
                    try {
                        wanted.add(Integer.parseInt(v.trim()));
                    } catch (NumberFormatException e) {
                        throw new Fail("Invalid variations: " + r.param("variations"));
                    }
                }
        Set<Integer> inCategory = categoryId == null ? null : descendants(categoryId);

        List<Product> list = new ArrayList<>();
        for (Product p : store.seed.products) {
            if (!"1".equals(p.status)) continue;
            if (type != null && !type.equalsIgnoreCase(p.type)) continue;
            if (featured && !p.featured) continue;
            if (inCategory != null && p.categories.stream().noneMatch(inCategory::contains)) continue;
            if (search != null && !matches(p, search, lang)) continue;
            double price = Store.money(Store.effectivePrice(p), cur);
            if (from != null && price < from || to != null && price > to) continue;
            if (!variationIds(p).containsAll(wanted)) continue;
            list.add(p);
        }
        list.sort(order(r.param("sortBy"), "DESC".equalsIgnoreCase(r.param("sortType")), topSelling, lang));
        JsonArray a = new JsonArray();
        for (Product p : page(list, r, 10)) a.add(product(p, lang, cur));
        return ok(a.isEmpty() ? "No products found" : "Products loaded", a);
    }

    private boolean matches(Product p, String search, int lang) {
        String s = search.toLowerCase(Locale.ROOT);
        return store.text(p.title, lang).toLowerCase(Locale.ROOT).contains(s)
                || store.text(p.desc, lang).toLowerCase(Locale.ROOT).contains(s);
    }

    /** The category and every category below it. */
    private Set<Integer> descendants(int id) {
        Set<Integer> ids = new HashSet<>();
        if (store.category(id) == null) return ids;
        ids.add(id);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (Category c : store.seed.categories)
                if (c.parent != null && ids.contains(c.parent)) grew |= ids.add(c.id);
        }
        return ids;
    }

    static Set<Integer> variationIds(Product p) {
        Set<Integer> ids = new HashSet<>();
        for (Combination c : p.combinations) ids.addAll(c.variations);
        return ids;
    }

    private Comparator<Product> order(String sortBy, boolean desc, boolean topSelling, int lang) {
        Comparator<Product> c;
        if ("discount_price".equals(sortBy)) {
            // Products on sale first, by sale price; those without a sale always come last.
            Comparator<Product> byPrice = Comparator.comparingDouble(p -> p.discountPrice);
            Comparator<Product> onSale = desc ? byPrice.reversed() : byPrice;
            c = (x, y) -> {
                boolean sx = x.discountPrice != null && x.discountPrice > 0, sy = y.discountPrice != null && y.discountPrice > 0;
                return sx && sy ? onSale.compare(x, y) : Boolean.compare(sy, sx);
            };
        } else {
            Map<String, Comparator<Product>> keys = new LinkedHashMap<>();
            keys.put("price", Comparator.comparingDouble(Store::effectivePrice));
            keys.put("product_type", Comparator.comparing(p -> p.type));
            keys.put("product_status", Comparator.comparing(p -> p.status));
            keys.put("product_view", Comparator.comparingInt(p -> p.views));
            keys.put("seo_desc", Comparator.comparing(p -> p.seo));
            keys.put("created_at", Comparator.comparing(p -> p.createdAt));
            c = keys.getOrDefault(sortBy, Comparator.comparingInt(p -> p.id));
            if (desc) c = c.reversed();
        }
        c = c.thenComparingInt(p -> p.id);
        return topSelling ? Comparator.<Product>comparingInt(p -> -p.sold).thenComparing(c) : c;
    }

    private JsonObject productDetail(Req r) {
        Product p = store.product(r.partInt(1, "Product"));
        if (p == null) throw new Fail("Product not found");
        p.views++;
        return ok("Product loaded", product(p, store.lang(r), store.currency(r, "currency")));
    }

    /** The full product shape the app's lists and detail screen read (prices in currency cur). */
    JsonObject product(Product p, int lang, Currency cur) {
        JsonObject o = new JsonObject();
        o.addProperty("product_id", p.id);
        o.addProperty("product_type", p.type);
        o.addProperty("product_slug", store.text(p.title, 1).toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-"));
        double price = Store.money(p.price, cur);
        double sale = p.discountPrice != null && p.discountPrice > 0 ? Store.money(p.discountPrice, cur) : 0;
        o.addProperty("product_price", price);
        o.addProperty("product_price_symbol", cur.code + String.format(Locale.ROOT, "%.2f", price));
        o.addProperty("product_discount_price", sale);
        o.addProperty("product_discount_price_symbol", sale > 0 ? cur.code + String.format(Locale.ROOT, "%.2f", sale) : null);
        JsonObject co = new JsonObject();
        co.addProperty("code", cur.code);
        co.addProperty("exchange_rate", cur.exchangeRate);
        co.addProperty("symbol_position", cur.symbolPosition);
        o.add("currency", co);
        o.addProperty("product_weight", p.weight);
        o.addProperty("product_status", p.status);
        o.addProperty("is_featured", p.featured ? 1 : 0);
        o.addProperty("product_min_order", p.minOrder);
        o.addProperty("product_max_order", p.maxOrder);
        o.addProperty("seo_meta_tag", p.seo);
        o.addProperty("product_view", p.views);
        o.addProperty("created_at", p.createdAt);
        o.addProperty("remaining_stock", stockLeft(p));
        o.addProperty("product_rating", rating(p));
        JsonObject g = new JsonObject();
        g.addProperty("gallary_name", p.image);
        o.add("product_gallary", g);
        JsonArray gallery = new JsonArray();
        for (String img : p.gallery.isEmpty() ? List.of(p.image) : p.gallery) {
            JsonObject gi = new JsonObject();
            gi.addProperty("gallary_name", img);
            gallery.add(gi);
        }
        o.add("product_gallary_detail", gallery);
        JsonArray detail = new JsonArray();
        for (int l : store.languageOrder(lang)) {
            JsonObject d = new JsonObject();
            d.addProperty("title", store.text(p.title, l));
            d.addProperty("desc", store.text(p.desc, l));
            d.addProperty("language_id", l);
            detail.add(d);
        }
        o.add("detail", detail);
        o.add("category", productCategories(p, lang));
        o.add("reviews", reviewList(p));
        o.add("attribute", productAttributes(p, lang));
        o.add("product_combination", combinations(p));
        return o;
    }

    static int stockLeft(Product p) {
        if (!"variable".equals(p.type)) return p.stock;
        return p.combinations.stream().mapToInt(c -> c.stock).sum();
    }

    static String rating(Product p) {
        if (p.reviews.isEmpty()) return null;
        double avg = p.reviews.stream().mapToInt(rv -> rv.rating).average().orElse(0);
        return String.format(Locale.ROOT, "%.1f", avg);
    }

    /** [{category_id, category_detail:{id, parent_name, detail:[{name}]}}], one per category of p. */
    JsonArray productCategories(Product p, int lang) {
        JsonArray a = new JsonArray();
        for (int id : p.categories) {
            Category c = store.category(id);
            if (c == null) continue;
            Category parent = store.category(c.parent);
            JsonObject cd = new JsonObject();
            cd.addProperty("id", c.id);
            cd.addProperty("parent_name", parent == null ? "" : store.text(parent.name, lang));
            cd.add("detail", names(c.name, lang));
            JsonObject o = new JsonObject();
            o.addProperty("category_id", c.id);
            o.add("category_detail", cd);
            a.add(o);
        }
        return a;
    }

    private JsonArray reviewList(Product p) {
        JsonArray a = new JsonArray();
        for (int i = p.reviews.size() - 1; i >= 0; i--) {
            Review rv = p.reviews.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("id", rv.id);
            o.addProperty("product_id", p.id);
            o.addProperty("rating", rv.rating);
            o.addProperty("title", rv.title);
            o.addProperty("comment", rv.comment);
            o.addProperty("customer_name", rv.name);
            o.addProperty("created_at", rv.createdAt);
            a.add(o);
        }
        return a;
    }

    /** One entry per attribute that p's combinations use, with the variations they use, by id. */
    private JsonArray productAttributes(Product p, int lang) {
        Set<Integer> used = variationIds(p);
        JsonArray a = new JsonArray();
        for (Attribute at : store.seed.attributes) {
            JsonArray vars = new JsonArray();
            for (Variation v : at.variations) {
                if (!used.contains(v.id)) continue;
                JsonObject pv = new JsonObject();
                pv.addProperty("id", v.id);
                pv.add("detail", names(v.name, lang));
                JsonObject vo = new JsonObject();
                vo.add("product_variation", pv);
                vars.add(vo);
            }
            if (vars.isEmpty()) continue;
            JsonObject ad = new JsonObject();
            ad.addProperty("attribute_id", at.id);
            ad.add("detail", names(at.name, lang));
            JsonObject o = new JsonObject();
            o.addProperty("product_id", p.id);
            o.add("attributes", ad);
            o.add("variations", vars);
            a.add(o);
        }
        return a;
    }

    static JsonArray combinations(Product p) {
        JsonArray a = new JsonArray();
        for (Combination c : p.combinations) a.add(combinationJson(c));
        return a;
    }

    static JsonObject combinationJson(Combination c) {
        JsonObject o = new JsonObject();
        o.addProperty("product_combination_id", c.id);
        JsonArray vs = new JsonArray();
        for (int v : c.variations) {
            JsonObject vo = new JsonObject();
            vo.addProperty("variation_id", v);
            vs.add(vo);
        }
        o.add("combination", vs);
        o.addProperty("stock", c.stock);
        return o;
    }

    // ---- reviews and stock ----
    private JsonObject reviews(Req r) {
        Product p = store.requireProduct(r);
        return ok("Reviews loaded", reviewList(p));
    }

    private JsonObject postReview(Req r) {
        Store.User u = store.requireUser(r);
        Product p = store.requireProduct(r);
        String title = r.need("title", "Title");
        String comment = r.need("comment", "Comment");
        Integer rating = r.intParam("rating");
        if (rating == null || rating < 1 || rating > 5) throw new Fail("Rating must be from 1 to 5");
        Review rv = new Review();
        rv.id = store.nextId("review");
        rv.userId = u.id;
        rv.name = u.firstName + " " + u.lastName;
        rv.rating = rating;
        rv.title = title;
        rv.comment = comment;
        rv.createdAt = Store.now();
        p.reviews.add(rv);
        JsonObject d = new JsonObject();
        d.addProperty("product_id", p.id);
        d.addProperty("product_rating", rating(p));
        return ok("Thank you for your review", d);
    }

    private JsonObject stock(Req r) {
        Product p = store.requireProduct(r);
        Integer combinationId = r.intParam("product_combination_id");
        JsonObject o = new JsonObject();
        o.addProperty("product_id", p.id);
        o.addProperty("product_type", p.type);
        o.addProperty("warehouse_id", 1);
        int left, out;
        if ("variable".equals(p.type)) {
            Combination c = Store.combination(p, combinationId);
            if (c == null) throw new Fail("Choose one of the product's options");
            o.addProperty("product_combination_id", c.id);
            left = c.stock;
            out = c.sold;
        } else {
            o.add("product_combination_id", JsonNull.INSTANCE);
            left = p.stock;
            out = p.sold;
        }
        o.addProperty("stock_in", String.valueOf(left + out));
        o.addProperty("stock_out", String.valueOf(out));
        o.addProperty("remaining_stock", String.valueOf(left));
        o.addProperty("price", (int) Math.round(p.price));
        o.addProperty("discount_price", p.discountPrice == null ? "0" : String.valueOf(p.discountPrice));
        JsonArray a = new JsonArray();
        a.add(o);
        return ok(left > 0 ? "In stock" : "Out of stock", a);
    }
}
